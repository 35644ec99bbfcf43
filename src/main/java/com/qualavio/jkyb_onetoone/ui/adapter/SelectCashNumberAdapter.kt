/*
 * Shows withdrawal amounts as choosable rows. setChecked stores a position in data and redraws
 * every row; convert compares each row's id with the id of the item at that position to pick gold
 * or plain styling, and getInfoModel returns that item or null. The stored value is a position,
 * not an id, so after data changes it refers to whichever item then sits there.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.setAdapterAnimion
import com.qualavio.jkyb_onetoone.app.util.SettingUtil
import com.qualavio.jkyb_onetoone.data.model.bean.CashWithdrawModel

class SelectCashNumberAdapter(data: ArrayList<CashWithdrawModel>) :
    BaseQuickAdapter<CashWithdrawModel, BaseViewHolder>(R.layout.item_number_apply_cash, data) {
    /**
     * -1 means nothing is chosen; convert and getInfoModel treat any negative value the same way.
     */
    private var checked: Int = -1

    init {
        //添加动画
        setAdapterAnimion(SettingUtil.getListAnimMode())
    }

    override fun convert(holder: BaseViewHolder, item: CashWithdrawModel) {
        holder.setText(com.tencent.qcloud.tim.uikit.R.id.tv_name, item.money)

        if (checked >= 0) {
            // Matching is by id rather than by position, so every row sharing the chosen item's id
            // is drawn as chosen.
            if (data.get(checked).id == item.id) {
                holder.setBackgroundResource(R.id.background_, R.drawable.bg_stroke_gold_line_90)
                holder.getView<TextView>(com.tencent.qcloud.tim.uikit.R.id.tv_name)
                    .setTextColor(context.resources.getColor(R.color.color_main_gold))
                holder.getView<TextView>(R.id.tv_danwei)
                    .setTextColor(context.resources.getColor(R.color.color_main_gold))
            } else {
                holder.setBackgroundResource(R.id.background_, R.drawable.bg_stroke_line_90)
                holder.getView<TextView>(com.tencent.qcloud.tim.uikit.R.id.tv_name)
                    .setTextColor(context.resources.getColor(R.color.text_color_black))
                holder.getView<TextView>(R.id.tv_danwei)
                    .setTextColor(context.resources.getColor(R.color.text_color_B4B2B5))
            }
        } else {
            // With nothing chosen every row is drawn in its unselected state.
            holder.setBackgroundResource(R.id.background_, R.drawable.bg_stroke_line_90)
            holder.getView<TextView>(com.tencent.qcloud.tim.uikit.R.id.tv_name)
                .setTextColor(context.resources.getColor(R.color.text_color_black))
            holder.getView<TextView>(R.id.tv_danwei)
                .setTextColor(context.resources.getColor(R.color.text_color_B4B2B5))
        }

    }


    /**
     * Expects a position below the data size, or a negative value to clear the choice; for example
     * setChecked(2) with five amounts marks the third one.
     */
    fun setChecked(check: Int) {
        this.checked = check
        notifyDataSetChanged()
    }


    /**
     * Returns null while nothing is chosen, otherwise the item at the stored position.
     */
    fun getInfoModel(): CashWithdrawModel? {
        if (checked < 0)
            return null
        else
            return data.get(checked)
    }
}
