package com.qualavio.jkyb_onetoone.app.widget.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.qualavio.jkyb_onetoone.data.model.bean.GiftBean

/**
 * Holds the GiftItemLayout slots of the call screen. A line equal to one on screen (same
 * uniquelyIdentifies) refreshes that slot; otherwise it takes a free slot, or the first slot when
 * all are busy.
 */
class GiftRootLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun loadGift(bean: GiftBean) {
        val items = (0 until childCount).map { getChildAt(it) }.filterIsInstance<GiftItemLayout>()
        if (items.isEmpty()) return
        val slot = items.firstOrNull { it.current?.uniquelyIdentifies == bean.uniquelyIdentifies && it.current != null }
            ?: items.firstOrNull { it.current == null }
            ?: items[0]
        slot.show(bean)
    }
}
