/*
 * Connects ChatData items to RecyclerView rows built from item_msg_chart_list; convert writes no
 * item fields, so each row shows the layout as inflated.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.model.bean.chart.ChatData

/**
 *  聊天消息
 */
class ChartListAdapter(data: ArrayList<ChatData>) : BaseQuickAdapter<ChatData, BaseViewHolder>(
    R.layout.item_msg_chart_list, data) {

    override fun convert(holder: BaseViewHolder, item: ChatData) {
    }

}
