/*
 * Grid adapter used by DynamicNewestAdapter for feed images, loading each String URL into the
 * background view of item_dynamic_pictures.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.setAdapterAnimion
import com.qualavio.jkyb_onetoone.app.util.SettingUtil
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter

class DynamicPictureGridLayout4Adapter(data:ArrayList<String>): BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dynamic_pictures,data) {

    /**
     * The animation mode is read from SettingUtil once at construction; because the feed adapter
     * builds a new instance on every bind, each bind reads it again.
     */
    init {
        //添加动画
        setAdapterAnimion(SettingUtil.getListAnimMode())
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        CustomBindAdapter.imageUrl(holder.getView(R.id.background), item)
    }
}
