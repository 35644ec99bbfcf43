/*
 * Sets the status bar colour through window flags and the icon contrast through decor-view UI
 * flags. setLightMode and setDarkMode only set or clear the light-status-bar bit, leaving other
 * flags as they are.
 */
package com.qualavio.jkyb_onetoone.app.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt

/**
 * 状态栏着色与图标深浅
 */
object StatusBarUtil {
    private const val FAKE_STATUS_BAR_TAG = "fake_status_bar_view"

    /**
     * 状态栏设为 color，alpha(0~255) 为叠在上面的黑色透明度
     */
    fun setColor(activity: Activity, @ColorInt color: Int, alpha: Int = 0) {
        val window = activity.window
        // Translucent status has to be cleared and system-bar backgrounds drawn, or statusBarColor
        // has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = calculateStatusColor(color, alpha)
    }

    /** 浅色状态栏：深色图标 */
    fun setLightMode(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** 深色状态栏：浅色图标 */
    fun setDarkMode(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    /** 隐藏沉浸式页面留下的假状态栏 */
    fun hideFakeStatusBarView(activity: Activity) {
        // Hides only the first view with this tag; does nothing when there is none.
        activity.window.decorView.findViewWithTag<View>(FAKE_STATUS_BAR_TAG)?.visibility = View.GONE
    }

    private fun calculateStatusColor(@ColorInt color: Int, alpha: Int): Int {
        if (alpha == 0) return color
        // Darkens each channel by alpha/255. For example, (200,100,50) with alpha 51 keeps 80% and
        // gives (160,80,40); the result is always opaque.
        val a = 1 - alpha / 255f
        return Color.rgb(
            (Color.red(color) * a + 0.5).toInt(),
            (Color.green(color) * a + 0.5).toInt(),
            (Color.blue(color) * a + 0.5).toInt()
        )
    }
}
