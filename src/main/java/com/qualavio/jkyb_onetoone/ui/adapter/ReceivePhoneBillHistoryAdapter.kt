/*
 * Binds each phone bill history entry to a row showing its avatar, a name line, its description
 * and its creation time, all taken straight from the item.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.PhoneBillHistoryItem

class ReceivePhoneBillHistoryAdapter (data: ArrayList<PhoneBillHistoryItem>) :
    BaseQuickAdapter<PhoneBillHistoryItem, BaseViewHolder>(
        R.layout.item_recevie_phone_bill_history,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: PhoneBillHistoryItem) {

        CustomBindAdapter.imageUrl(holder.getView(R.id.iv_img),item.avatar)
        // Builds the name line as nickname, a space, then the mobile number in parentheses, e.g.
        // "nick (123)"; the view id comes from the com.tencent.qcloud.tim.uikit R class, not the
        // app's own R.
        holder.setText(com.tencent.qcloud.tim.uikit.R.id.tv_name, item.user_nickname+" ("+item.mobile+")")
        holder.setText(R.id.tv_content, item.desc)
        holder.setText(R.id.tv_time, item.create_time)
    }

}
