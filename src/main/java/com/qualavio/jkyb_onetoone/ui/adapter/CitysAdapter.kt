/*
 * Shows city strings and highlights at most one of them, chosen by exact string equality with the
 * value passed to setSelected.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R

/**
 *  选择城市
 */
class CitysAdapter(data: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_citys, data ){

    private var selectedCitys : String? = null

    override fun convert(holder: BaseViewHolder, item: String) {

        val textView = holder.getView<TextView>(R.id.tv_city)
        textView.text = item
        if (selectedCitys != null && selectedCitys.equals(item)){
            textView.setTextColor(context.resources.getColor(R.color.color_fb6f68))
        }else{
            textView.setTextColor(context.resources.getColor(R.color.text_color_534a56))
        }
    }

    /**
     * Passing null clears the highlight; notifyDataSetChanged binds every row again so the old
     * choice loses its color.
     */
    fun setSelected(selectedItems: String?) {
        selectedCitys = selectedItems
        notifyDataSetChanged()
    }

    fun getSelected(): String? {
        return selectedCitys
    }
}
