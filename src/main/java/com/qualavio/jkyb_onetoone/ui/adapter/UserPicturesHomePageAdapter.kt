/*
 * Loads each picture's `img` into a homepage grid cell and ignores all of the item's other fields.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.setAdapterAnimion
import com.qualavio.jkyb_onetoone.app.util.SettingUtil
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.BurnImgModel

class UserPicturesHomePageAdapter(data: ArrayList<BurnImgModel>, oneself: Boolean) :
    BaseQuickAdapter<BurnImgModel, BaseViewHolder>(R.layout.item__user_pictures_homepage, data) {
    init {
        //添加动画
        setAdapterAnimion(SettingUtil.getListAnimMode())
    }

    override fun convert(holder: BaseViewHolder, item: BurnImgModel) {

        CustomBindAdapter.imageUrl(holder.getView<ImageView>(R.id.iv_img), item.img)
    }

    /**
     * Each position reports its own view type, so RecyclerView keeps a separate holder pool per
     * position and never reuses one row's view for another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
