/*
 * Banner whose pages are each a list of GiftInfoModel, shown as a five-column grid through
 * GiftsAdapter inside banner_gift_group. Each bindData call builds its own GiftsAdapter, so a
 * selection made by clicking lives only in that page's adapter.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.widget.GiftBannerViewHolder
import com.qualavio.jkyb_onetoone.data.model.bean.GiftInfoModel
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import me.hgj.jetpackmvvm.base.appContext

class GiftBannerAdapter: BaseBannerAdapter<ArrayList<GiftInfoModel>>() {
    /**
     * Pages use GiftBannerViewHolder wrapping the inflated view.
     */
    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): GiftBannerViewHolder {
        return GiftBannerViewHolder(itemView)
    }
    override fun bindData(holder: BaseViewHolder<ArrayList<GiftInfoModel>>?, data:ArrayList<GiftInfoModel>?, position: Int, pageSize: Int) {
        // The lazy delegate is local, so a new GiftsAdapter is still made on every bind, and a
        // rebound page loses its earlier selection.
        val giftadapter by lazy {  GiftsAdapter(arrayListOf(),"")}
        holder?.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            init(GridLayoutManager(appContext,5),giftadapter,true)
        }
        giftadapter.setOnItemClickListener { adapter, view, position ->
            giftadapter.setCheckGift(position)
        }
        // Null data leaves the page's grid empty.
        data?.let {
            giftadapter.setNewInstance(it)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
       return  R.layout.banner_gift_group
    }
}
