/*
 * Lists the child work labels and highlights those whose name equals `selected`. Assigning
 * `selected` refreshes every row, so each bind compares the names again and sets the selected
 * state on both the text and the row.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetLabelsWorkResponseChildBean

class WorkLableRightAdapter(data: ArrayList<GetLabelsWorkResponseChildBean>):BaseQuickAdapter<GetLabelsWorkResponseChildBean, BaseViewHolder>(
    R.layout.item_province,data) {

    /**
     * Holds a label name, not an index. Any change triggers `notifyDataSetChanged`, so all rows
     * rebind.
     */
    var selected = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: GetLabelsWorkResponseChildBean) {
        val textPRovince: TextView = holder.getView(R.id.tv_city)
        textPRovince.text = item.name
        // The item's index is looked up only so that `isSelected` can read its name back. Every
        // item whose name equals `selected` is highlighted.
        textPRovince.isSelected = isSelected(data.indexOf(item))
        // The selector color list switches the text color according to the selected state set just
        // above.
        textPRovince.setTextColor(context.resources.getColorStateList(R.color.text_color_white_black_selector))
        holder.itemView.isSelected = isSelected(data.indexOf(item))
    }

    /**
     * Expects a valid index into `data` and compares that item's name with `selected`, so an empty
     * `selected` matches only empty names.
     */
    fun isSelected(position: Int): Boolean {
        return if (selected == data[position].name) {
            true
        } else {
            false
        }
    }
}
