/*
 * Fills each row of item_bosom_friend_list from a BlackUserInfo, showing the avatar, the nickname
 * and an online-status label.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.BlackUserInfo

/**
 *  闺友列表
 */
class BosomFriendListAdapter(data: ArrayList<BlackUserInfo>) : BaseQuickAdapter<BlackUserInfo, BaseViewHolder>(
    R.layout.item_bosom_friend_list, data ){

    override fun convert(holder: BaseViewHolder, item: BlackUserInfo) {
        CustomBindAdapter.imageUrl(holder.getView(R.id.iv_head), item.avatar)
        holder.setText(R.id.tv_name, item.user_nickname)
        // An is_online of 0 shows "离线"; any other value, not only 1, shows "在线".
        holder.setText(R.id.btn_cancel_black, if (item.is_online == 0) "离线" else "在线" )
        // The iv_auth badge is hidden for every row, whatever the item holds.
        holder.setVisible(R.id.iv_auth, false)
    }

}
