/*
 * A ViewFlipper that shows one line of text at a time, switching every 3000 ms with a fade in and
 * a fade out.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.invite

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import com.qualavio.jkyb_onetoone.R

/**
 * 邀请页的滚动播报：每条邀请记录一行，轮流向上翻动显示
 */
class TankView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs) {

    init {
        flipInterval = 3000
        setInAnimation(context, android.R.anim.fade_in)
        setOutAnimation(context, android.R.anim.fade_out)
    }

    /**
     * Each call replaces the previous lines; flipping restarts only with two or more lines, so a
     * null, empty or single-item list shows a still view.
     */
    fun setLists(list: List<String>?) {
        stopFlipping()
        removeAllViews()
        list?.forEach { text ->
            addView(TextView(context).apply {
                this.text = text
                gravity = Gravity.CENTER
                textSize = 12f
                setSingleLine()
                setTextColor(ContextCompat.getColor(context, R.color.white))
            })
        }
        if (childCount > 1) startFlipping()
    }
}
