/*
 * Lists help topics, one row per SignInHelpModel, showing only its title in the view whose id
 * comes from the com.tencent.qcloud.tim.uikit R class.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.model.bean.SignInHelpModel

class SignInHelpAdapter(data: ArrayList<SignInHelpModel>) :
    BaseQuickAdapter<SignInHelpModel, BaseViewHolder>(R.layout.item_help_list, data) {
    override fun convert(holder: BaseViewHolder, item: SignInHelpModel) {
        holder.setText(com.tencent.qcloud.tim.uikit.R.id.tv_name,item.title)
    }

}
