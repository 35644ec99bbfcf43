/*
 * Reads the saved theme color from the default shared preferences, falls back to
 * R.color.colorPrimary, and wraps the result in a ColorStateList with one state.
 */
package com.qualavio.jkyb_onetoone.app.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.preference.PreferenceManager
import androidx.core.content.ContextCompat
import com.qualavio.jkyb_onetoone.R

object SettingUtil {

    /**
     * 获取保存的颜色色值
     * @param context
     * @return
     */
    fun getColor(context: Context): Int {
        val mPrefs = PreferenceManager.getDefaultSharedPreferences(context)
        val default = ContextCompat.getColor(context, R.color.colorPrimary)
        val color = mPrefs.getInt("color", default)
        // Keeps the stored value only when it is 0 or fully opaque. For example, 0x80FF0000 has
        // alpha 128, so the default is returned.
        return if (color == 0 || (Color.alpha(color) == 255)) color else default
    }


    fun getOneColorStateList(context: Context): ColorStateList {
        val colors = intArrayOf(getColor(context))
        val states = arrayOfNulls<IntArray>(1)
        // An empty state set matches every state, so the list gives the same color in every state.
        states[0] = IntArray(0)
        return ColorStateList(states, colors)
    }

    /**
     * 过场动画类型
     * @return Int
     */
    fun getListAnimMode(): Int {
        // Always 2, whatever the preferences hold.
        return 2
    }

}
