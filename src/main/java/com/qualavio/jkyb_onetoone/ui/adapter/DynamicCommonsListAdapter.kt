/*
 * Binds each comment into an item_dynamic_common row: the commenter's avatar and nickname come
 * from userInfo, and the time and body come from the comment itself.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.DynamicCommonDataModel

/**
 *  动态评论列表
 *
 */
class DynamicCommonsListAdapter(data: ArrayList<DynamicCommonDataModel>) : BaseQuickAdapter<DynamicCommonDataModel, BaseViewHolder>(
    R.layout.item_dynamic_common, data) {
    override fun convert(holder: BaseViewHolder, item: DynamicCommonDataModel) {
        // userInfo and its avatar must be non-null; otherwise the !! operators throw
        // NullPointerException and the bind stops.
        CustomBindAdapter.imageUrl(holder.getView(R.id.iv_head), item.userInfo!!.avatar!!)
        holder.setText(R.id.tv_name, item.userInfo!!.user_nickname)
        holder.setText(R.id.tv_time, item.addtime)
        holder.setText(R.id.tv_content, item.body)
    }
}
