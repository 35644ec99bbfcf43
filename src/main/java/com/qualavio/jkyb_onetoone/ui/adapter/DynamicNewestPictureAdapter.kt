/*
 * Banner adapter that treats each String page as an image URL and loads it with Glide into the
 * RoundImageView of banner_itemhome.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import com.bumptech.glide.Glide
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

//轮播图
class DynamicNewestPictureAdapter:BaseBannerAdapter<String>() {
    override fun bindData(
        holder: BaseViewHolder<String>?,
        data: String?,
        position: Int,
        pageSize: Int
    ) {
        val bannerImg = holder?.findViewById<RoundImageView>(R.id.bannerhome_img)
        // Nothing is loaded when the holder, the view or the URL is null; the application context
        // ties the Glide request to the application rather than to the hosting screen.
        bannerImg?.let {banner->
            data?.let {
                Glide.with(banner.context.applicationContext).load(it).into(banner)
            }
        }
    }

    override fun getLayoutId(viewType: Int) = R.layout.banner_itemhome
}
