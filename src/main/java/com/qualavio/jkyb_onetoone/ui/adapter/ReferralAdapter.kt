/*
 * Binds TargetUserInfo rows into the item_referral layout. The avatar goes through
 * CustomBindAdapter.imageUrl, the nickname and distance go into text views, and each row's
 * EmptyControlVideo is prepared for its video_url.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.widget.customview.EmptyControlVideo
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.TargetUserInfo

/**
 * 视频推荐列表：每行一个封面视频（滚动到屏幕中间自动播放）、头像、昵称和距离，点击视频进入全屏视频列表
 */
class ReferralAdapter(data: ArrayList<TargetUserInfo>) :
    BaseQuickAdapter<TargetUserInfo, BaseViewHolder>(R.layout.item_referral, data) {

    override fun convert(holder: BaseViewHolder, item: TargetUserInfo) {
        CustomBindAdapter.imageUrl(holder.getView(R.id.iv_avatar), item.avatar)
        holder.setText(R.id.tv_name, item.user_nickname)
        holder.setText(R.id.tv_title_huodong, item.distance)
        // playTag and playPosition are set again on every bind, since a recycled row's player may
        // still carry another row's index; setUpLazy gets the nickname as its last argument.
        holder.getView<EmptyControlVideo>(R.id.video_item_player).apply {
            playTag = TAG
            playPosition = holder.layoutPosition
            setLooping(true)
            setUpLazy(item.video_url, true, null, null, item.user_nickname)
        }
    }

    companion object {
        const val TAG = "ReferralAdapter"
    }
}
