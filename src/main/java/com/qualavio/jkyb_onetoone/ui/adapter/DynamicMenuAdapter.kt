/*
 * Shows a list of DynamicMenuModel entries, each in item_dynamic_menu with its icon loaded by URL
 * through CustomBindAdapter.imageUrl and its name as text.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.setAdapterAnimion
import com.qualavio.jkyb_onetoone.app.util.SettingUtil
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.DynamicMenuModel
import java.util.ArrayList

class DynamicMenuAdapter(data: ArrayList<DynamicMenuModel>) :
    BaseQuickAdapter<DynamicMenuModel, BaseViewHolder>(R.layout.item_dynamic_menu,data) {
    init {
        // The animation mode is read from SettingUtil once, when the adapter is built.
        setAdapterAnimion(SettingUtil.getListAnimMode())
    }
    override fun convert(holder: BaseViewHolder, item: DynamicMenuModel) {
        CustomBindAdapter.imageUrl(holder.getView<ImageView>(R.id.iv_img), item.icon)
        holder.setText(R.id.tv_name,item.name)
    }
}
