/*
 * Shows string tags with multi-choice highlighting. setSelected replaces the chosen set and
 * redraws; convert asks isSelected for the row's position and picks background and text colour
 * from the answer. Tags containing "公开" or equal to "取消" keep fixed colours. selected hands out
 * the live list, so changes made through it affect later binds.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R

class TagAdapter(data: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_evaluation, data
) {
    /**
     * Holds chosen tag strings, not positions, so the choice follows a tag when data is reordered.
     */
    private val selectedCitys: ArrayList<String> = ArrayList()
    override fun convert(holder: BaseViewHolder, item: String) {
        val view = holder.getView<TextView>(R.id.tv_evaluation)
        view.text = item
        // The position comes from indexOf, which gives the first match, so repeated strings share
        // one selection state.
        view.isSelected = isSelected(data.indexOf(item))


        if (item.contains("公开")) {
            view.setTextColor(context.resources.getColor(R.color.color_main_gold))
        } else if (item == "取消"){
            view.setTextColor(context.resources.getColor(R.color.pattern_color))
        }else{
            view.setTextColor(context.resources.getColor(R.color.text_color_black))
        }


        holder.itemView.isSelected = isSelected(data.indexOf(item))
        // Special tags keep the fixed colour set above; all other tags get a colour state list
        // below that overrides it.
        val special = item.contains("公开") || item == "取消"
        if (holder.itemView.isSelected) {
            holder.setBackgroundResource(R.id.tv_evaluation,R.drawable.bg_full_gold_12_selector)
            if (!special) holder.getView<TextView>(R.id.tv_evaluation).setTextColor(context.resources.getColorStateList(R.color.text_color_gold_hint_selector2))
        } else {
            holder.setBackgroundResource(R.id.tv_evaluation,R.drawable.bg_full_hint_12_selector)
            if (!special) holder.getView<TextView>(R.id.tv_evaluation).setTextColor(context.resources.getColorStateList(R.color.text_color_gold_hint_selector))
        }

    }

    fun setSelected(selectedItems: List<String>) {
        selectedCitys.clear()
        selectedCitys.addAll(selectedItems)
        notifyDataSetChanged()
    }

    val selected: ArrayList<String>
        get() = selectedCitys

    /**
     * A tag counts as chosen if any chosen string equals it or contains it, e.g. a chosen "ab"
     * marks both "a" and "ab".
     */
    fun isSelected(position: Int): Boolean {
        for (s in selectedCitys) {
            if (s.contains(data[position]) || s == data[position]) {
                return true
            }
        }
        return false
    }


}
