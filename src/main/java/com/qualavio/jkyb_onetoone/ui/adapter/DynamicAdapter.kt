/*
 * Renders a mixed feed, choosing each row's layout from the item's type field: -1 maps to an empty
 * placeholder card, 1 to a post card and 2 to an activity card. convert then branches on the
 * holder's view type, so rows of type -1 get no binding at all. canshowLocal is fixed at
 * construction and decides whether post cards touch the distance label.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.DynamicDataModel
import com.qualavio.jkyb_onetoone.viewmodel.AppViewModel

/**
 *  动态列表
 *
 */
class DynamicAdapter(data: MutableList<DynamicDataModel>, var shareViewModel:AppViewModel, val canshowLocal: Boolean) : BaseDelegateMultiAdapter<DynamicDataModel, BaseViewHolder>(data )  {
    init {
        // The delegate must be set first, because getMultiTypeDelegate is read right afterwards to
        // register the layouts on it.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<DynamicDataModel>() {
            override fun getItemType(data: List<DynamicDataModel>, position: Int): Int {
                return data[position].type
            }
        })
        getMultiTypeDelegate()?.let{
            it.addItemType(-1, R.layout.item_dynamic_cardview_empoty)
            it.addItemType(1, R.layout.item_dynamic_cardview)
            it.addItemType(2, R.layout.item_dynamic_activity_cardview)
        }

    }
    override fun convert(holder: BaseViewHolder, item: DynamicDataModel) {
        when (holder.itemViewType) {
            1   ->{
                CustomBindAdapter.imageUrl(holder.getView(R.id.iv_head), item.avatar)
                holder.setText(R.id.tv_name, item.user_nickname)
                // Each visibility is written in both branches because rows are recycled; a null or
                // empty video_url hides the video button.
                if (item.video_url.isNullOrEmpty()){
                    holder.setGone(R.id.btn_video, true)
                }else{
                    holder.setGone(R.id.btn_video, false)
                }
                // With no text, tv_content is hidden and the overlay title is cleared so a
                // recycled row cannot show the previous post's text.
                if (item.msg_content.isNullOrEmpty()){
                    holder.setGone(R.id.tv_content, true)
                    holder.setText(R.id.tv_content_title2, "")
                }else{
                    holder.setGone(R.id.tv_content, false)
                    holder.setText(R.id.tv_content, item.msg_content)
                    holder.setText(R.id.tv_content_title2, item.msg_content)
                }

                //is_like 是否点赞，1为点过

                holder.setText(R.id.btn_dianzan, if (item.like_count > 0) item.like_count.toString() else  "")
                val btn_dianzan = holder.getView<TextView>(R.id.btn_dianzan)
                // Any is_like value other than 1 gets the grey icon and color; a zero like_count
                // leaves the label empty rather than showing "0".
                if (item.is_like == 1){
                    holder.setTextColor(R.id.btn_dianzan, context.resources.getColor(R.color.color_fb6f68))
                    btn_dianzan.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ico_dianzan_1,0,0,0)
                }else{
                    holder.setTextColor(R.id.btn_dianzan, context.resources.getColor(R.color.color_ded9dd))
                    btn_dianzan.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ico_dianzan_0,0,0,0)
                }
                // Without images, the text-background drawable is shown and tv_content_title2
                // overlays the post text on it; with images, only the first one is loaded.
                if (item.image_list.isEmpty()){
                    holder.setImageResource(R.id.iv_content_video, R.drawable.ico_dongtai_wenzi_bg)
                }else{
                    CustomBindAdapter.imageUrl(holder.getView(R.id.iv_content_video), item.image_list[0])
                }

                holder.setGone(R.id.tv_content_title2, item.image_list.isNotEmpty())

                // When canshowLocal is false, tv_loc is never touched and keeps its layout state;
                // otherwise an empty distance hides it.
                if (canshowLocal){
                    holder.setGone(R.id.tv_loc, item.distance.isEmpty())
                    holder.setText(R.id.tv_loc, if (item.distance.isNotEmpty()) item.distance else "")
                }

                // Runs after the image step so the video takes priority: a post with both images
                // and a video ends with cover_url in iv_content_video and the overlay hidden.
                if (item.video_url.isNotEmpty()){
                    CustomBindAdapter.imageUrl(holder.getView(R.id.iv_content_video), item.cover_url)
                    holder.setGone(R.id.tv_content_title2, true)
                }
            }
            2 ->{
                CustomBindAdapter.imageUrl(holder.getView(R.id.iv_head), item.avatar)
                holder.setText(R.id.tv_name, item.user_nickname)
                if (item.msg_content.isNullOrEmpty()){
                    holder.setGone(R.id.tv_content, true)
                }else{
                    holder.setGone(R.id.tv_content, false)
                    holder.setText(R.id.tv_content, item.msg_content)
                }
                holder.setText(R.id.tv_title_huodong, item.category_name)
                holder.setText(R.id.tv_place, item.address)
                var tags = ""
                // Builds "time|distance city"; for example publish_time "P", distance "D" and city
                // "C" give "P|D C".
                tags =  item.publish_time + "|" + item.distance + " " + item.city
                if (tags.endsWith("|")){
                    tags.replace("|","")
                }
                holder.setText(R.id.tv_tags, tags)
                var condition = ""
                // Joins with "|" and trims up to two trailing separators: "H|B|" becomes "H|B" and
                // "H||" becomes "H", but an empty middle field keeps "H||M".
                condition =  item.hope_label + "|" + item.bill_type + "|" + item.bill_money
                if (condition.endsWith("|")){
                    condition = condition.removeSuffix("|")
                }
                if (condition.endsWith("|")){
                    condition = condition.removeSuffix("|")
                }
                holder.setText(R.id.tv_condition, condition)
                val view = holder.getView<TextView>(R.id.btn_enroll)
                // An is_enroll of 0 shows the not-enrolled background; any other value shows the
                // enrolled one.
                if (item.is_enroll == 0){
                    view.background = context.resources.getDrawable(R.mipmap.ico_jiemu_baoming_0)
                }else{
                    view.background = context.resources.getDrawable(R.mipmap.ico_jiemu_baoming_1)
                }

            }
        }
    }

    /**
     * Defaults to a no-op so the stored callback is never null; setPictureClick replaces it.
     */
    private  var picturAction: (item: DynamicDataModel , view: View, id : Int)-> Unit = {_,_,_-> }
    fun setPictureClick(picturAction: (item: DynamicDataModel , view: View, id : Int)-> Unit) {
        this.picturAction = picturAction
    }

}
