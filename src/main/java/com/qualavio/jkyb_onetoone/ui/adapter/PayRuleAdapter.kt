/*
 * Binds recharge options showing price, coin amount, an optional tag badge and an optional bonus
 * row.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.PayRuleModel

/**
 * 充值规则的适配器
 */
class PayRuleAdapter(data: ArrayList<PayRuleModel>) :
    BaseQuickAdapter<PayRuleModel, BaseViewHolder>(R.layout.item__pay_rule,data) {
    var sex = 0

    override fun convert(holder: BaseViewHolder, item: PayRuleModel) {
        holder.setText(R.id.tv_pal_money, "￥"+item.money)
        // The tag text is set only when tag is non-null and non-empty, and the line below hides
        // the badge in the other cases.
        if (null == item.tag || item.tag!!.isEmpty()) {
        } else {
            holder.setText(R.id.tv_give, item.tag.toString())
        }
        holder.setGone(R.id.tv_give, item.tag == null || item.tag!!.isEmpty())
        holder.setBackgroundResource(
            R.id.tv_give,
            if (item.is_hf == 1) R.drawable.bg_full_e468fb_360 else R.drawable.bg_full_red_fb6f68_360
        )
        holder.setText(R.id.tv_money, item.coin.toString())
        holder.setText(R.id.tv_pal_money_old, item.give.toString())
        // The bonus row is hidden when give is 0.
        holder.setGone(R.id.li_give, item.give == 0)
    }

}
