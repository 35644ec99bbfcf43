/*
 * Supplies banner pages built from banner_itemhome, each wrapped in a HomeBannerViewHolder.
 * bindData loads the HomePageBanner image into the page's rounded image view with Glide.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.widget.HomeBannerViewHolder
import com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView
import com.qualavio.jkyb_onetoone.data.model.bean.HomePageBanner
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerAdapter() : BaseBannerAdapter<HomePageBanner>() {


    override fun bindData(
        holder: BaseViewHolder<HomePageBanner>?,
        data: HomePageBanner?,
        position: Int,
        pageSize: Int
    ) {

        // A null data item skips loading, so the page keeps any image it already held. Glide is
        // bound to the application context, so the load follows the app's lifecycle rather than a
        // screen's.
        val bannerImage = holder?.findViewById<RoundImageView>(R.id.bannerhome_img)
        if (data != null) {
            Glide
                .with(bannerImage?.context?.applicationContext!!)
                .load(data.image)
                .into(bannerImage!!)
        }
    }




    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_itemhome
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View?,
        viewType: Int
    ): HomeBannerViewHolder {
        // The banner library passes the inflated item view, and a null view would throw here.
        return HomeBannerViewHolder(itemView!!);
    }

}
