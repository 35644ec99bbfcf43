/*
 * Fills each blacklist row of item_black_list from a BlackUserInfo: the avatar loads through
 * CustomBindAdapter.imageUrl into iv_head, the nickname goes to tv_name, and the iv_auth badge
 * follows the VIP flag.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.BlackUserInfo

/**
 *  黑名单
 */
class BlackListAdapter(data: ArrayList<BlackUserInfo>) : BaseQuickAdapter<BlackUserInfo, BaseViewHolder>(
    R.layout.item_black_list, data ){

    override fun convert(holder: BaseViewHolder, item: BlackUserInfo) {
        CustomBindAdapter.imageUrl(holder.getView(R.id.iv_head), item.avatar)
        holder.setText(R.id.tv_name, item.user_nickname)
       // Only an is_vip of 1 shows the VIP badge; the else branch hides it so a recycled row never
       // keeps the previous user's badge.
       if (item.is_vip == 1){
            holder.setVisible(R.id.iv_auth, true)
            holder.setImageResource(R.id.iv_auth, R.drawable.ico_biaoqian_vip)
        }else{
            holder.setVisible(R.id.iv_auth, false)
        }
    }

}
