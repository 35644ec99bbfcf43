/*
 * Binds leaderboard rows with avatar, nickname, rank number and total score. The score's label is
 * chosen by isMeilibang: the charm label when true, the wealth label when false.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.LeaderBoardItem

class LeaderBoardListAdapter(data: ArrayList<LeaderBoardItem>) :
    BaseQuickAdapter<LeaderBoardItem, BaseViewHolder>(R.layout.item_leader_board_list, data) {

    //魅力榜？富豪榜
    var isMeilibang = true

    override fun convert(holder: BaseViewHolder, item: LeaderBoardItem) {
        CustomBindAdapter.imageUrl(holder.getView(R.id.iv_avator), item.avatar)
        holder.setText(R.id.tv_name, item.user_nickname)
        // isMeilibang is read at bind time, so changing it only affects rows bound afterwards. A
        // total of 120 shows as "120  魅力值".
        holder.setText(R.id.tv_total, item.total.toString() + if (isMeilibang) "  魅力值" else "  富豪值")
        holder.setText(R.id.tv_order, item.order_num.toString())
    }


}
