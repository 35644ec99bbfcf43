/*
 * Binds nearby-user cards. Each card gets an avatar with a sex-based placeholder and name coloured
 * by VIP status. The occupation line is also set, as are badges toggled from integer flags and tag
 * texts with fixed fallbacks. On each bind, the card's inner picture grid gets a fresh adapter
 * filled with at most three images, and touches on that grid go to the card. Each position reports
 * its own view type.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.TargetUserInfo

class NearbyAdapter(data: ArrayList<TargetUserInfo>,isNotHomePage:Boolean) :
    BaseQuickAdapter<TargetUserInfo, BaseViewHolder>(R.layout.include_nearby_tags1, data) {
    override fun convert(helper: BaseViewHolder, item: TargetUserInfo) {
        // tv_tag_explan is hidden on every card.
        helper.setGone(R.id.tv_tag_explan,true)
        helper.run {
            setGone(R.id.reOnlinePonit, item.is_online != 1)
            // The sex-based placeholder is set before the avatar URL is loaded, so it shows until
            // that load replaces it.
            setImageResource(R.id.iv_head,if (item.sex ==1)R.drawable.touxiang_nan else R.drawable.touxiang_nv)
            CustomBindAdapter.imageUrl(helper.getView(R.id.iv_head),item.avatar)
            setText(R.id.tv_name, item.user_nickname)
            setTextColor(R.id.tv_name,context.resources.getColor(if (item.is_vip==1) R.color.color_red_ff0000 else R.color.black))
            // Joins three fields with " | " and appends "cm", for example "Teacher | Libra |
            // 170cm".
            setText(R.id.tv_occupation, item.occupation + " | " + item.constellation + " | " + item.height + "cm")
            setGone(R.id.re_new, item.new_reg != 1)
            // Certification is hidden for goddess users and for users whose is_real is not 1.
            setGone(R.id.tv_renzheng, item.goddess == 1 || item.is_real != 1)
            setGone(R.id.tv_vip, item.is_vip != 1)
            // re_tag_goddess is only updated when sex is not 1.
            if (item.sex != 1) {
                setGone(R.id.re_tag_goddess, item.goddess != 1)
            }
            if (item.sex != 1 && item.goddess == 1){
                setGone(R.id.tv_renzheng, true)
            }

            // Empty strings fall back to fixed labels; an empty distance stays empty.
            setText(R.id.tv_choose_relation,if (item.choose_relation.isNotEmpty()) item.choose_relation else "短期关系")
            setText(R.id.tv_love_type,if (item.love_type.isNotEmpty()) item.love_type else "魅力大方")
            setText(R.id.tv_together_type,if (item.together_type.isNotEmpty()) item.together_type else "高端轻奢")
            setText(R.id.tv_tag_6,            if (item.distance.isNotEmpty()) item.distance else "")
            // Being a local, this lazy adapter is new on every bind and is created by its first
            // use in the init call below.
            val userPicturesAdapter1 by lazy { UserPicturesHomePageAdapter(arrayListOf(),true)}

        // The grid is hidden unless if_photo_show is 1, but it is still given an adapter and data.
        setGone(R.id.list_pic,item.if_photo_show !=1)
        val listPic=helper.getView<RecyclerView>(R.id.list_pic)
        // Three-column grid that uses the fresh adapter.
        listPic.init(
            GridLayoutManager(listPic.context,3),
            userPicturesAdapter1,
            false
        )
        // touches on the picture grid are passed on to the item view
        listPic.setOnTouchListener { view, motionEvent ->
            val it=(helper.itemView)
            // Returning true marks the event as handled, so the grid's own touch handling does not
            // run.
            it.onTouchEvent(motionEvent)
            true
        }
            // A null list leaves the new adapter empty. A longer list is cut to a view of its
            // first three, so five images show three.
            if (item.img_list != null){
                if (item.img_list.size > 3) {
                    userPicturesAdapter1.setNewInstance(
                        item.img_list.subList(
                            0,
                            3
                        )
                    )
                } else{

                    userPicturesAdapter1.setNewInstance(item.img_list)
                }
            }
            helper.getView<TextView>(R.id.btn_age).run {
                // Age is shown as text on a background chosen by sex.
                text = item.age.toString()
                setBackgroundResource(
                    if (item.sex == 1) R.drawable.biaoqian_nanxing_nianling else R.drawable.biaoqian_nvxing_nianling
                )
            }
            // is_ds 1 shows the accosted icon; any other value shows the not-accosted icon.
            helper.getView<TextView>(R.id.btn_accost).run {
                setBackgroundResource(
                    if (item.is_ds ==1) R.mipmap.icon_dashanchenggong else R.mipmap.icon_weidashan
                )
            }
        }
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
