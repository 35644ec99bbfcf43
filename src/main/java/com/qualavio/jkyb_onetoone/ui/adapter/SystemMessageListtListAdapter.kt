/*
 * Binds system messages to rows showing the time, the message text and an image loaded from the
 * item's url through CustomBindAdapter.imageUrl. The adapter keeps no state or selection.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.SystemMessageModel

class SystemMessageListtListAdapter (data: ArrayList<SystemMessageModel>) :
    BaseQuickAdapter<SystemMessageModel, BaseViewHolder>(
        R.layout.item_system_message_list, data
    ) {
    override fun convert(holder: BaseViewHolder, item: SystemMessageModel) {
     
        // addtime is shown exactly as given, with no formatting here.
        holder.setText(R.id.tv_msg_time,item.addtime)
        holder.setText(R.id.tv_system_msg_centent,item.centent)


        CustomBindAdapter.imageUrl(holder.getView(R.id.iv_img),item.url)

    }

}
