/*
 * Binds invitation rows into the same item layout used for enrolment lists. The datecount string,
 * given at construction, is written into the pending "agree" label. For items whose style is not
 * 0, sq_status styles the agree and disagree buttons, and sq_img_burn picks the burn icon. The
 * open_burn_image flag swaps the shown picture to sq_img0. btn_right shows either a fixed profile
 * link or the item's own desc, depending on if_link_page.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.MyVisitApplyModel

/*
*邀约
* */
class MyVisitApplyListAdapter(data: ArrayList<MyVisitApplyModel>,private var datecount:String) :
    BaseQuickAdapter<MyVisitApplyModel, BaseViewHolder>(R.layout.item_my_visit_apply_list, data) {

    /**
     * When true, rows whose style is not 0 hide the burn tag and replace the sq_img image with
     * sq_img0.
     */
    var open_burn_image=false
    override fun convert(helper: BaseViewHolder, item: MyVisitApplyModel) {
        CustomBindAdapter.imageUrl(helper.getView(R.id.iv_head),item.avatar)
        CustomBindAdapter.imageUrl(helper.getView(R.id.iv_img),item.sq_img)
        helper.setText(R.id.tv_name,item.title)
        helper.setText(R.id.tv_time,item.create_time)
        // Style 0 collapses the whole apply block, so none of the button styling below runs.
        if (item.style==0){
            helper.setGone(R.id.re_apply_content, true)
        }else{
            helper.setGone(R.id.re_apply_content, false)
            helper.setGone(R.id.btn_disagree,false)
            when(item.sq_status){
                0->{
                    // datecount is inserted as given; for example, "7" yields 同意（有效期7天）.
                    helper.setText(R.id.btn_agree,"同意（有效期${datecount}天）")
                    helper.setBackgroundResource(R.id.btn_agree,R.drawable.bg_full_red_360)
                    helper.getView<TextView>(R.id.btn_agree).setTextColor(context.resources.getColor(R.color.color_white))
                }
                1->{
                    // Agreed and refused rows hide disagree, so it stays visible only while status
                    // is 0.
                    helper.setGone(R.id.btn_disagree,true)
                    helper.setText(R.id.btn_agree,"已同意")
                    helper.setBackgroundResource(R.id.btn_agree,R.drawable.bg_full_red_ffc4c4_360)
                    helper.getView<TextView>(R.id.btn_agree).setTextColor(context.resources.getColor(R.color.color_white))
                }
                2->{
                    helper.setText(R.id.btn_agree,"已拒绝")
                    helper.setGone(R.id.btn_disagree,true)
                    helper.setBackgroundResource(R.id.btn_agree,R.drawable.bg_full_white_360_line)
                    helper.getView<TextView>(R.id.btn_agree).setTextColor(context.resources.getColor(R.color.pattern_color))
                }
            }
            // sq_img_burn 0 maps to the _1 icon and 1 to the _0 icon; other values change nothing.
            when(item.sq_img_burn){
                0->{
                    helper.setBackgroundResource(R.id.tag_burn,R.drawable.ico_zhaopian_yuehoujifen_1)
                }
                1->{
                    helper.setBackgroundResource(R.id.tag_burn,R.drawable.ico_zhaopian_yuehoujifen_0)
                }
            }
            helper.setGone(R.id.tv_tag_burn,true)
            if (open_burn_image){
                helper.setText(R.id.tv_tag_burn,"")
                helper.setGone(R.id.tag_burn,true)
                CustomBindAdapter.imageUrl(helper.getView(R.id.iv_img),item.sq_img0)            }

        }
        // Any value other than 1 shows item.desc as the button text.
        if (item.if_link_page ==1) {
            helper.setText(R.id.btn_right,"Ta的主页 >")

        }else{
            helper.setText(R.id.btn_right,item.desc)
        }
    }
}
