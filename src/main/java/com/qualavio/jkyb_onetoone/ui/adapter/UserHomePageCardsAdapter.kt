/*
 * Renders name and value pairs as cards on a user's home page; a value equal to "点击查看" gets a
 * leading icon.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.UserHomePageCardModel

class UserHomePageCardsAdapter(data: ArrayList<UserHomePageCardModel>) :
    BaseQuickAdapter<UserHomePageCardModel, BaseViewHolder>(R.layout.item_card_of_homepage, data) {

    /**
     * Returning the position gives every row its own view type, so a row's view is never reused
     * for another position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun convert(holder: BaseViewHolder, item: UserHomePageCardModel) {


        holder.setText(R.id.tv_value, item.value)
        holder.setText(com.tencent.qcloud.tim.uikit.R.id.tv_name, item.name)

        val tvValue=holder.getView<TextView>(R.id.tv_value)
        if(item.value == "点击查看"){
            tvValue.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ico_biaoqian_weixin, 0, 0, 0)
        }else{
            // Clears any start drawable, so rebinding this row after its value changes shows no
            // icon.
            tvValue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
    }
}
