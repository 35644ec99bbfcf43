/*
 * Binds notification items into rows with an optional avatar, HTML-rendered content, a time line
 * and a right-hand label. The host sets type before binding to switch the row style.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.MessageNotifyModel

/**
 * 通知 list 公共适配器
 */
class NotifyListAdapter(data: ArrayList<MessageNotifyModel>) :
    BaseQuickAdapter<MessageNotifyModel, BaseViewHolder>(R.layout.item_message_notify, data) {
    /**
     * Read in convert: 3 hides the avatar and makes the right label black fake-bold text, while
     * other values keep the layout defaults.
     */
    var type = 1
    var isVipAuth = true
    override fun convert(holder: BaseViewHolder, item: MessageNotifyModel) {
        if(item.avatar.isNullOrEmpty()){
            holder.setGone(R.id.iv_headimg,true)
        }else{
            holder.setGone(R.id.iv_headimg,false)
            CustomBindAdapter.imageUrl(holder.getView(R.id.iv_headimg), item.avatar)
        }
        // Runs after the avatar branch, so in this mode the avatar stays hidden even when a URL is
        // present.
        if (type == 3) {
            holder.setGone(R.id.iv_headimg, true)
            val btnRight = holder.getView<TextView>(R.id.btn_right)
            btnRight.setTextColor(btnRight.context.resources.getColor(R.color.black_font_color))
            val paint = btnRight.paint
            paint.isFakeBoldText = true
        }
        holder.getView<TextView>(R.id.tv_content).text =
            HtmlCompat.fromHtml(item.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
        holder.setText(R.id.tv_time, item.create_time)
        holder.setGone(R.id.tv_time, item.create_time.isEmpty())
        // If if_link is 1 the label is the fixed text; any other value shows the item's own desc.
        if (item.if_link == 1) {
            holder.setText(R.id.btn_right, "立刻查看")
        } else {
            holder.setText(R.id.btn_right, item.desc)
        }
    }
}
