/*
 * Shows task rows with title, reward, description and an action label. The action button is styled
 * by item.status: only status 0 gets a clickable button with pink text and a pink outline. Any
 * other status gets the disabled colour and a grey outline.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.model.bean.MissionInfo

class MissionAdapter(data: ArrayList<MissionInfo>) :
    BaseQuickAdapter<MissionInfo, BaseViewHolder>(
        R.layout.item_mission, data
    ) {

    /**
     * Appended to the reward, so give_coin 50 shows "+50钻石". Set it before the rows bind to change
     * the unit.
     */
    var currency_name = "钻石"

    override fun convert(helper: BaseViewHolder, item: MissionInfo) {
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_coin, "+" + item.give_coin + currency_name)
        helper.setText(R.id.tv_content, item.content)
        helper.setText(R.id.btn_action, item.link_name)

        val button = helper.getView<TextView>(R.id.btn_action)

        // Rows with any other status still show their link_name, but the button ignores taps.
        button.isClickable = item.status == 0
        button.setTextColor(button.context.resources.getColor(if (item.status == 0) R.color.color_ec698e else R.color.color_disable))
        button.setBackground(
            button.context.resources.getDrawable(
                if (item.status == 0)
                    R.drawable.bg_stroke_line_ec698e_90
                else
                    R.drawable.bg_stroke_line_999999_90
            )
        )
    }

}
