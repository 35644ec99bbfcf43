/*
 * Banner adapter whose pages are Int values handed to Glide as the image source. They are shown in
 * the banner_itemhome_vip_dialog image view, using the banner library's plain BaseViewHolder.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.qualavio.jkyb_onetoone.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeVipDialogBannerAdapter() : BaseBannerAdapter<Int>() {

    override fun bindData(holder: BaseViewHolder<Int>?, data: Int?, position: Int, pageSize: Int) {
        val bannerImage = holder?.findViewById<ImageView>(R.id.bannerhome_img)
        // A null value leaves the page as it was. Glide's load of an Int treats it as a drawable
        // resource id.
        if (data != null) {
            Glide
                .with(bannerImage?.context?.applicationContext!!)
                .load(data)
                .into(bannerImage!!)
        }
        // 数据绑定
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_itemhome_vip_dialog
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View?,
        viewType: Int
    ): BaseViewHolder<Int> {
        // Fails with a null pointer if the library passes no item view.
        return BaseViewHolder(itemView!!)
    }
}
