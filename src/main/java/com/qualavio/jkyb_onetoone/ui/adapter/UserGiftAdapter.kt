/*
 * Shows the gifts a user holds as rows of image and count. The list animation mode is read from
 * SettingUtil when the adapter is built.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.setAdapterAnimion
import com.qualavio.jkyb_onetoone.app.util.SettingUtil
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GiftSampleModel

class UserGiftAdapter(data: ArrayList<GiftSampleModel>) :
    BaseQuickAdapter<GiftSampleModel, BaseViewHolder>(R.layout.item_gift_user, data) {


    init {
        //添加动画
        setAdapterAnimion(SettingUtil.getListAnimMode())
    }

    override fun convert(holder: BaseViewHolder, item: GiftSampleModel) {



        CustomBindAdapter.imageUrl(holder.getView(R.id.iv_img), item.img)

        // count is turned into a string because setText with an Int would be read as a string
        // resource id.
        holder.setText(R.id.tv_count, item.count.toString())



    }
}
