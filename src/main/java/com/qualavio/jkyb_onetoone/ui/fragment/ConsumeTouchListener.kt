/*
 * Returns true for every touch, so the view's own touch handling never runs.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import android.view.MotionEvent
import android.view.View

internal class ConsumeTouchListener : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean = true
}
