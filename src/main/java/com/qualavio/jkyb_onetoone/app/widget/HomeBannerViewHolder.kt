package com.qualavio.jkyb_onetoone.app.widget

import android.view.View
import com.qualavio.jkyb_onetoone.data.model.bean.HomePageBanner
import com.zhpan.bannerview.BaseViewHolder

/**
 * 首页轮播图的条目
 */
class HomeBannerViewHolder(itemView: View) : BaseViewHolder<HomePageBanner>(itemView)
