/*
 * Shows gifts as rows with a name, a coin amount and an icon, and highlights at most one chosen
 * gift. setCheckGift stores a list index and redraws every row. convert then compares the id at
 * that index with each bound item's id to choose a gold outline and white name, or a dark
 * background and grey name. It also rewrites item.checked on every bind. getGiftInfoModel reads
 * the same index back.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.setAdapterAnimion
import com.qualavio.jkyb_onetoone.app.util.SettingUtil
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.GiftInfoModel

class GiftsAdapter (
    data: ArrayList<GiftInfoModel>,
    private var coin_: String
) :

    BaseQuickAdapter<GiftInfoModel, BaseViewHolder>(
        R.layout.item_gift_info,
        data
    ) {

    init {
        setAdapterAnimion(SettingUtil.getListAnimMode())

    }


    override fun convert(helper: BaseViewHolder, item: GiftInfoModel) {
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_coin, item.coin)
        CustomBindAdapter.imageUrlNoDef(helper.getView(R.id.iv_icon), item.img)

        // Matching is by id, not by position. Every row whose id equals the one at the chosen
        // index gets highlighted.
        if (check_gift >= 0) {
            if (data[check_gift].id == item.id) {
                helper.setBackgroundResource(R.id.background_, R.drawable.bg_stroke_gold_line_90)
                helper.setTextColorRes(R.id.tv_name, R.color.white)
                item.checked = true
            } else {
                helper.setBackgroundResource(R.id.background_, R.color.color_262331)
                helper.setTextColorRes(R.id.tv_name, R.color.color_6c6b71)
                item.checked = false
            }
        } else {
            item.checked = false
            helper.setBackgroundResource(R.id.background_, R.color.color_262331)
            helper.setTextColorRes(R.id.tv_name, R.color.color_6c6b71)
        }
    }

    /**
     * -1 means no gift is chosen, and any negative value acts the same.
     */
    private var check_gift = -1

    /**
     * Passing the same index again keeps it selected, because there is no toggle.
     */
    fun setCheckGift(check: Int) {
        check_gift = check
        notifyDataSetChanged()
    }

    /**
     * Reads the current data at the stored index, so a list replaced after selection yields
     * whatever now sits at that index.
     */
    fun getGiftInfoModel() : GiftInfoModel? {
        if (check_gift < 0) {
            return null
        } else {
            return data[check_gift]
        }
    }

}
