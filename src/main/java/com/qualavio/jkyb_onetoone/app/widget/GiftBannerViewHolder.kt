package com.qualavio.jkyb_onetoone.app.widget

import android.view.View
import com.qualavio.jkyb_onetoone.data.model.bean.GiftInfoModel
import com.zhpan.bannerview.BaseViewHolder

/**
 * Holder of one gift banner page (banner_gift_group); GiftBannerAdapter fills its grid.
 */
class GiftBannerViewHolder(itemView: View) : BaseViewHolder<ArrayList<GiftInfoModel>>(itemView)
