/*
 * Binds visitor rows with avatar, last-visit time, visit count and nickname, and can blur the
 * nickname. `mustMohu` switches between a blurred and a plain nickname along with the view's layer
 * type, and `type` hides the right-hand area when it is not 0. Both fields are read on each bind,
 * so changing them needs a refresh.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import android.graphics.BlurMaskFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.MaskFilterSpan
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.VisitUserInfo

class VisitListAdapter(data: ArrayList<VisitUserInfo>):BaseQuickAdapter<VisitUserInfo, BaseViewHolder>(
    R.layout.item_visit_list,data) {

    /**
     * Zero keeps `li_right` visible, and any other value makes it gone.
     */
    var type = 0
    var mustMohu = true

    override fun convert(holder: BaseViewHolder, item: VisitUserInfo) {
        CustomBindAdapter.imageUrl(holder.getView(R.id.iv_avatar),item.avatar)
        // The visit time is shown after the "最近访问 " prefix as given, without any formatting.
        holder.setText(R.id.tv_time,"最近访问 "+item.create_time)
        holder.setText(R.id.tv_num,item.num)
        holder.setGone(R.id.li_right,type!=0)

        // The nickname view is found by an id from the TIM UI kit R class, not the app's own R.
        val tvName = holder.getView<TextView>(com.tencent.qcloud.tim.uikit.R.id.tv_name)
        //昵称模糊功能
        tvName.setLayerType(
            if (mustMohu) {
                 View.LAYER_TYPE_SOFTWARE
            }
            else {
                View.LAYER_TYPE_NONE
            }, null
        )
        // VIP users (`is_vip` 1) get red text, and everyone else gets the default text color.
        if (item.is_vip == 1){
            tvName.setTextColor(tvName.context.getResources().getColor(R.color.color_red_ff0000))
        }else{
            tvName.setTextColor(tvName.context.getResources().getColor(R.color.text_color_534a56))
        }

        if(mustMohu) {
            val ss =   SpannableString(item.user_nickname)
            // A blur mask with radius 20 covers the whole nickname, from index 0 to its length.
            ss.setSpan(
                MaskFilterSpan(
                    BlurMaskFilter(
                        20f,
                        BlurMaskFilter.Blur.NORMAL
                    )
                ), 0, ss.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            holder.setText(com.tencent.qcloud.tim.uikit.R.id.tv_name, ss)

        }else{
            holder.setText(com.tencent.qcloud.tim.uikit.R.id.tv_name, item.user_nickname)
        }
    }
}
