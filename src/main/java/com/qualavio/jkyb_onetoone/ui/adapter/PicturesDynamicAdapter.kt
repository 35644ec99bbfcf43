/*
 * Shows a post's image list, with one layout for the whole list chosen by how many images it
 * holds. The delegate maps the list size to a type key, each key is registered to a layout in
 * init, and convert loads each path into iv_dynamic_1.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.setAdapterAnimion
import com.qualavio.jkyb_onetoone.app.util.SettingUtil
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter

/**
 * description ：多条动态 多个动图/图片适配器
 */
class PicturesDynamicAdapter(data: ArrayList<String>) :
    BaseDelegateMultiAdapter<String, BaseViewHolder>(data) {

    /**
     * These values are compared in convert, but the layouts are registered under the literal keys
     * 1, 2 and 3, so the two must stay equal.
     */
    var one = 1
    var two = 2
    var three = 3


    init {
        setAdapterAnimion(SettingUtil.getListAnimMode())

        setMultiTypeDelegate(object : BaseMultiTypeDelegate<String>() {
            // The type depends on the list size, not on position, so every item shares one layout.
            // One image gives type one, two give two, and three or more (or an empty list) give
            // three.
            override fun getItemType(data: List<String>, position: Int): Int {
                return if (data.size == 1) {
                    one
                } else if (data.size == 2) {
                    two
                } else if (data.size > 2) {
                    three
                } else {
                    three
                }
            }
        })
        // The keys here must match what getItemType returns, or a type would have no layout.
        getMultiTypeDelegate()?.addItemType(1, R.layout.item__pictures_dynamic182)
            ?.addItemType(2, R.layout.item__pictures_dynamic156)
            ?.addItemType(3, R.layout.item__pictures_dynamic104)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // Every branch loads the path into the same view id, so only the layout chosen above
        // differs between the counts.
        when (holder.itemViewType) {
            one -> { //1 张图片
                CustomBindAdapter.imageUrl(holder.getView(R.id.iv_dynamic_1), item)
            }
            two -> { //2 张图片
                CustomBindAdapter.imageUrl(holder.getView(R.id.iv_dynamic_1), item)
            }
            three -> { //3 张图片
                CustomBindAdapter.imageUrl(holder.getView(R.id.iv_dynamic_1), item)
            }
        }
    }

}
