/*
 * Binds consumption records from GetConsumeModel into item_consume_list rows, showing avatar,
 * title, description, time and coin amount. The adapter-wide showIcon flag decides whether tv_coin
 * keeps the compound drawable from its layout.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetConsumeModel

/**
 *  消费记录
 */
class ConsumeAdapter(data: ArrayList<GetConsumeModel>) : BaseQuickAdapter<GetConsumeModel, BaseViewHolder>(
    R.layout.item_consume_list, data ){

    /**
     * Read only at bind time, so a change affects rows bound afterwards unless the caller
     * refreshes the list.
     */
    var showIcon: Boolean = true
    override fun convert(holder: BaseViewHolder, item: GetConsumeModel) {
        CustomBindAdapter.imageUrl(holder.getView(R.id.iv_head), item.avatar)
        holder.setText(R.id.tv_name, item.title)
        holder.setText(R.id.tv_info, item.desc)

        holder.setText(R.id.tv_time, item.create_time)

        holder.setText(R.id.tv_coin, item.coin)
        val textview = holder.getView<TextView>(R.id.tv_coin)
        if (!showIcon){
            textview.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
        }

        // The sign in the coin text picks the color: "+5" gets the highlight color, while "-5" or
        // "5" gets the plain text color.
        holder.setTextColor(R.id.tv_coin, if (item.coin.contains("+")) context.resources.getColor(R.color.color_fb6f68) else context.resources.getColor(R.color.text_color_534a56))

    }

}
