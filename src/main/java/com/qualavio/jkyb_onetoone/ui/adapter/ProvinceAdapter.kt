/*
 * Shows province names in a list and marks the row at a stored position as selected. selectItem
 * stores that position and redraws every row, and selectedItem reads back the model at that
 * position.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.model.bean.ProvinceModel

class ProvinceAdapter(data: ArrayList<ProvinceModel>) :
    BaseQuickAdapter<ProvinceModel, BaseViewHolder>(
        R.layout.item_province, data
    ) {
    /**
     * Starts at 0, so the first row is selected before any call to selectItem.
     */
    private var selectedPosition: Int? = 0
    override fun convert(holder: BaseViewHolder, item: ProvinceModel) {

        holder.setText(R.id.tv_city, item.name)

        holder.itemView.isSelected = selectedPosition == data.indexOf(item)
    }

    fun selectItem(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    val selectedItem: ProvinceModel
        get() = data.get(selectedPosition!!)


}
