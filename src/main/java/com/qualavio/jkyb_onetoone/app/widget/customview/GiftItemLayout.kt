package com.qualavio.jkyb_onetoone.app.widget.customview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.qualavio.jkyb_onetoone.data.model.bean.GiftBean

/**
 * One slot of GiftRootLayout: "name 送出/收到 2个玫瑰" with the gift icon, or "name: text" for a
 * chat line. It hides itself SHOW_MILLIS after the last line it was given.
 */
class GiftItemLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val textView = TextView(context)
    private val iconView = ImageView(context)
    private val hide = Runnable { visibility = GONE; current = null }

    /** The line shown now, null while the slot is free. */
    var current: GiftBean? = null
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        textView.setTextColor(0xffffffff.toInt())
        addView(textView)
        addView(iconView, LayoutParams(dp(32), dp(32)))
        visibility = GONE
    }

    fun show(bean: GiftBean) {
        current = bean
        textView.text = if (bean.senderORRecipient == null) "${bean.userName ?: ""}: ${bean.giftcontentORtextcontent ?: ""}"
        else "${bean.userName ?: ""} ${bean.senderORRecipient} ${bean.giftcontentORtextcontent ?: ""}"
        if (TextUtils.isEmpty(bean.giftImage)) {
            iconView.visibility = GONE
        } else {
            iconView.visibility = VISIBLE
            Glide.with(context.applicationContext).load(bean.giftImage).into(iconView)
        }
        visibility = VISIBLE
        removeCallbacks(hide)
        postDelayed(hide, SHOW_MILLIS)
    }

    private fun dp(v: Int) = (v * resources.displayMetrics.density).toInt()

    companion object {
        const val SHOW_MILLIS = 3000L
    }
}
