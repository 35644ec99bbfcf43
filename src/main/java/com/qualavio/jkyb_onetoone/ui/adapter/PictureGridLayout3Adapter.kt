/*
 * Shows a grid of picture or video paths, where the item "create" acts as an add tile.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.setAdapterAnimion
import com.qualavio.jkyb_onetoone.app.util.SettingUtil
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter

/**
 * description ：动图/图片九宫格适配器
 */
class PictureGridLayout3Adapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_picture_grid3, data) {

    init {
        setAdapterAnimion(SettingUtil.getListAnimMode())
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // Reset first because holders are reused; otherwise a video overlay or a hidden delete
        // button could carry over from another item.
        holder.setVisible(R.id.play_video, false)
        holder.setVisible(R.id.delete_picture, true)

        // The sentinel gets the add icon as its background, with its image cleared and no delete
        // button.
        if (item == "create") {
            holder.setImageDrawable(R.id.iv_dynamic_1, null)
            holder.setBackgroundResource(R.id.iv_dynamic_1, R.mipmap.icon_fbtj)
            holder.setVisible(R.id.delete_picture, false)
        } else {
            // Paths ending in "mp4" get the play overlay, and the white background covers the add
            // icon left on a reused holder.
            holder.setVisible(R.id.play_video, item.endsWith("mp4"))
            holder.setBackgroundResource(R.id.iv_dynamic_1, R.color.white)
            CustomBindAdapter.imageUrl(holder.getView(R.id.iv_dynamic_1), item)
            holder.setVisible(R.id.delete_picture, true)
        }
    }
}
