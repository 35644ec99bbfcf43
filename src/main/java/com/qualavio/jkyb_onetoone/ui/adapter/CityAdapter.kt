/*
 * Shows a list of city strings and keeps two independent selection states. The first is a list of
 * selected city strings, set through setSelected and read by isSelected to color and select each
 * row's text. The second is a single selectedPosition, set by selectItem, that marks the whole row
 * view. Both setters call notifyDataSetChanged so every visible row is bound again.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R

/**
 *  选择城市
 */
class CityAdapter(data: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_city, data ){

    private val selectedCitys = ArrayList<String>()
    /**
     * Starts at 0, so the first row is marked selected until selectItem is called.
     */
    private var selectedPosition  : Int? = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        val textView = holder.getView<TextView>(R.id.tv_city)
        textView.text = item
        // indexOf returns the first match, so duplicate strings all share the selection state of
        // the first copy.
        textView.isSelected = isSelected(data.indexOf(item))
        // Entries containing "公开" always use the highlight color and "取消" always uses the muted
        // one, even when selected; only other entries take their color from the selection.
        if (item.contains("公开")){
            textView.setTextColor(context.resources.getColor(R.color.color_fb6f68))
        }else if (item == "取消"){
            textView.setTextColor(context.resources.getColor(R.color.text_color_bfb9be))
        }else if (isSelected(data.indexOf(item))){
            textView.setTextColor(context.resources.getColor(R.color.color_fb6f68))
        }else{
            textView.setTextColor(context.resources.getColor(R.color.text_color_534a56))
        }
        holder.itemView.isSelected = (selectedPosition != null && selectedPosition == data.indexOf(item))
    }

    fun setSelected(selectedItems: List<String>) {
        selectedCitys.clear()
        selectedCitys.addAll(selectedItems)
        notifyDataSetChanged()
    }
    fun selectItem(position: Int){
        selectedPosition = position
        notifyDataSetChanged()
    }
    /**
     * Returns the adapter's own list rather than a copy, so changes made by the caller alter what
     * isSelected sees.
     */
    fun getSelected(): ArrayList<String> {
        return selectedCitys
    }

    fun isSelected(position: Int): Boolean {
        for (city in selectedCitys) {
            // Matches by substring: a selected entry "AB" marks the item "A" as selected, and an
            // empty selection list gives false for every row.
            if (city.contains(data[position]) || city == data[position]) {
                return true
            }
        }
        return false
    }
}
