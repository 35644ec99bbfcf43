/*
 * Shows each EvaluationModel as a "label_name(number)" chip whose background and text colour
 * depend on whether number is positive.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.EvaluationModel

class EvaluationAdapter(data:ArrayList<EvaluationModel>): BaseQuickAdapter<EvaluationModel, BaseViewHolder>(R.layout.item_evaluation,data) {

    override fun convert(holder: BaseViewHolder, item: EvaluationModel) {
        // For example, a label with number 3 reads "label(3)" and gets the gold style.
        holder.setText(R.id.tv_evaluation,"${item.label_name}(${item.number})")
        // Any number above zero uses the gold selector background and text colours; zero or
        // negative falls back to the hint selectors, which also resets recycled chips.
        if (item.number>0){
            holder.setBackgroundResource(R.id.tv_evaluation,R.drawable.bg_full_gold_12_selector)
            holder.getView<TextView>(R.id.tv_evaluation).setTextColor(context.resources.getColorStateList(R.color.text_color_gold_hint_selector2))
        }else{
            holder.setBackgroundResource(R.id.tv_evaluation,R.drawable.bg_full_hint_12_selector)
            holder.getView<TextView>(R.id.tv_evaluation).setTextColor(context.resources.getColorStateList(R.color.text_color_gold_hint_selector))
        }
    }
}
