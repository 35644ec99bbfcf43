/*
 * Lists report reasons as a title with a round check mark, allowing one choice that can be
 * cleared. setCheckpaytype stores the chosen index and redraws the list. convert then shows the
 * filled mark only where the item's id equals the id at that index.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.model.bean.InformerReasonModel

class InfomerReasonAdapter(data: ArrayList<InformerReasonModel>) :
    BaseQuickAdapter<InformerReasonModel, BaseViewHolder>(
        R.layout.item_informer_reason, data
    ) {

    override fun convert(holder: BaseViewHolder, item: InformerReasonModel) {
        holder.setText(R.id.text_title, item.title)

        if (check_paytype >= 0) {
            if (data[check_paytype].id == item.id) {
                holder.setBackgroundResource(R.id.image_check, R.drawable.ico_xuanfuang_yuan_1)
            } else {
                holder.setBackgroundResource(R.id.image_check, R.drawable.ico_xuanfuang_yuan_0)
            }
        } else {
            holder.setBackgroundResource(R.id.image_check, R.drawable.ico_xuanfuang_yuan_0)
        }


    }

    /**
     * -1 means nothing is chosen. The field is public, so callers can read the current choice
     * directly.
     */
    var check_paytype = -1

    fun setCheckpaytype(check: Int) {

        // Choosing the index that is already selected clears it. For example, calling with 2 and
        // then 2 again leaves -1, while any other index replaces the choice.
        if (check == check_paytype) {
            check_paytype = -1
        } else {
            check_paytype = check
        }

        notifyDataSetChanged()
    }

}
