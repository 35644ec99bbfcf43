/*
 * Backs a ListView of map search results (PoiItem), showing title and snippet per row and marking
 * one selected row.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.sendLocation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.amap.api.services.core.PoiItem
import com.qualavio.jkyb_onetoone.R

/**
 * 选择位置页的地点列表，选中的一行打勾
 */
class SearchResultAdapter(private val context: Context) : BaseAdapter() {

    private var data: List<PoiItem> = arrayListOf()

    /**
     * Starts at 0, so the first row is marked as soon as data arrives.
     */
    private var selectedPosition = 0

    /**
     * Neither this nor setSelectedPosition calls notifyDataSetChanged; the list redraws only when
     * the caller notifies it.
     */
    fun setData(list: List<PoiItem>) {
        data = list
    }

    fun getSelectedPosition() = selectedPosition

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun getCount() = data.size

    /** 越界时为 null（列表还没有数据） */
    override fun getItem(position: Int): PoiItem? = data.getOrNull(position)

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses the recycled row when one is given; every field is set on each call, so nothing
        // from the old row remains.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_location_search_result, parent, false)
        val item = data[position]
        view.findViewById<TextView>(R.id.tv_location_title).text = item.title
        view.findViewById<TextView>(R.id.tv_address).text = item.snippet
        // INVISIBLE keeps the tick's space, so row contents do not shift when the selection moves.
        view.findViewById<TextView>(R.id.tv_selected).visibility = if (position == selectedPosition) View.VISIBLE else View.INVISIBLE
        return view
    }
}
