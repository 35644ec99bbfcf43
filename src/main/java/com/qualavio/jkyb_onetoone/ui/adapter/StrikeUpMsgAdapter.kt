/*
 * Shows a list of StrikeUpMsgModel items with two row layouts. The layout is picked from each
 * item's type: 1 uses the words layout and 2 uses the sounds layout.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.model.bean.StrikeUpMsgModel

class StrikeUpMsgAdapter(data: ArrayList<StrikeUpMsgModel>) :
    BaseDelegateMultiAdapter<StrikeUpMsgModel, BaseViewHolder>(data) {

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<StrikeUpMsgModel>() {
            override fun getItemType(data: List<StrikeUpMsgModel>, position: Int): Int {
                // The model's type is used directly as the view type, so it must match a type
                // registered below.
                return data[position].type
            }
        })
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_strikeup_msg_words)
            ?.addItemType(2, R.layout.item_strikeup_msg_sounds)
    }

    /**
     * For type 1, fills the message and status text. For type 2, shows the status and sets its
     * background to icon_bf while isPlay is false and icon_zt while it is true, so the icon
     * follows the item's isPlay value each time the row is bound.
     */
    override fun convert(holder: BaseViewHolder, item: StrikeUpMsgModel) {
        when (holder.itemViewType) {
            1 -> {
                holder.setText(R.id.tv_msg,item.msg)
                holder.setText(R.id.tv_status,item.status)
            }
            2 -> {
                holder.setText(R.id.tv_status,item.status)
                holder.setBackgroundResource(R.id.tv_status,
                    if (!item.isPlay ) R.mipmap.icon_bf else R.mipmap.icon_zt)
            }
        }
    }
}
