/*
 * Renders official notices as HTML content with a time line.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.MessageNotifyModel

/**
 * 公共适配器
 */
class NotifyOffcialListAdapter(data: ArrayList<MessageNotifyModel>) :
    BaseQuickAdapter<MessageNotifyModel, BaseViewHolder>(R.layout.item_message_offcial_notify,data) {
    override fun convert(holder: BaseViewHolder, item: MessageNotifyModel) {
        // Every "br" substring becomes a tag, so "a br b" parses to two lines.
        val content = item.content.replace("br", "<br>")
        holder.getView<TextView>(R.id.tv_content).text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_COMPACT)
        holder.setText(R.id.tv_time, item.create_time)
    }
}
