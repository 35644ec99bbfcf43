/*
 * Shows a user picture grid, where the item "create" acts as an add tile and other items load an
 * image, with a play overlay for video paths.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.setAdapterAnimion
import com.qualavio.jkyb_onetoone.app.util.SettingUtil
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter

/**
 * description ：动图/图片九宫格适配器
 */
class PictureGridLayout4Adapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item__user_pictures, data) {
    var moreNumber=0

    init {
        setAdapterAnimion(SettingUtil.getListAnimMode())
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // Holders are reused, so the fire icon, play overlay, delete button and the more label's
        // size, visibility and typeface are reset before the item's own state is applied.
        holder.setVisible(R.id.iv_fire, false)
        holder.setVisible(R.id.play_video, false)
        holder.setVisible(R.id.delete_picture, true)
        val tv_more = holder.getView<TextView>(R.id.tv_more)
        tv_more.setTextSize(14f)
        tv_more.setVisibility(View.GONE)
        tv_more.setTypeface(Typeface.DEFAULT)

        if (item == "create") {
            holder.setImageDrawable(R.id.iv_dynamic_1, null)
            // The add tile uses a background drawable after its image is cleared, hides delete,
            // and keeps the more label hidden.
            holder.setBackgroundResource(R.id.iv_dynamic_1, R.drawable.ico_dongtai_tianjia)
            holder.setVisible(R.id.delete_picture, false)
            holder.setVisible(R.id.tv_more,false)
        } else {
            // Names ending in "mp4" get the play overlay, and the white background replaces the
            // add drawable from a reused holder.
            holder.setVisible(R.id.play_video, item.endsWith("mp4"))
            holder.setBackgroundResource(R.id.iv_dynamic_1, R.color.white)
            holder.setVisible(R.id.tv_more,false)
            CustomBindAdapter.imageUrl(holder.getView(R.id.iv_dynamic_1), item)
            holder.setVisible(R.id.delete_picture, true)
        }
    }
}
