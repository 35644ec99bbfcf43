/*
 * Lists top-level work label groups and tracks one selected index, which starts at 0. `selectItem`
 * stores the index and rebinds every row to move the highlight, and `getSelectedItem` returns the
 * group at that index.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetLabelsWorkResponseFatherBean

class WorkLableLeftAdapter (data: ArrayList<GetLabelsWorkResponseFatherBean>):BaseQuickAdapter<GetLabelsWorkResponseFatherBean, BaseViewHolder>(
    R.layout.item_province,data) {

    //select 默认为第一项
    private var selectedPosition: Int? = 0


    override fun convert(holder: BaseViewHolder, item: GetLabelsWorkResponseFatherBean) {
        holder.setText(R.id.tv_city,item.name)
        // Selection is matched by the item's index in `data`, so equal items resolve to the first
        // match.
        holder.itemView.isSelected = selectedPosition == data.indexOf(item)
    }

    fun selectItem(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * The stored position must be inside `data`, otherwise the lookup throws.
     */
    fun getSelectedItem(): GetLabelsWorkResponseFatherBean {
        return data[selectedPosition!!]
    }
}
