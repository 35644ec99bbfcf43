/*
 * Binds each found user to a row showing the avatar, loaded through CustomBindAdapter.imageUrl,
 * and the nickname.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.TargetUserInfo

class SearchResultAdapter (data: ArrayList<TargetUserInfo>) :
    BaseQuickAdapter<TargetUserInfo, BaseViewHolder>(
        R.layout.item_search_result, data
    ) {
    override fun convert(holder: BaseViewHolder, item: TargetUserInfo) {

        CustomBindAdapter.imageUrl(holder.getView(R.id.iv_img),item.avatar)
        // The name view id is taken from the com.tencent.qcloud.tim.uikit R class, so the
        // item_search_result layout has to carry a view with that id.
        holder.setText(com.tencent.qcloud.tim.uikit.R.id.tv_name, item.user_nickname)
    }

}
