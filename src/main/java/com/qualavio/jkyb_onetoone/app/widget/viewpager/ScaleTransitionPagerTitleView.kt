/*
 * Tab title that keeps the inherited colour fade and also scales linearly with swipe progress
 * between minScale and full size, snapping to either end on select and deselect.
 */
package com.qualavio.jkyb_onetoone.app.widget.viewpager

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 选中时放大的标签标题：颜色渐变，大小在 minScale 与 1 之间跟随滑动
 */
class ScaleTransitionPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
    var minScale = 0.75f

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        // With an enterPercent of 0.5 and a minScale of 0.75, the scale is 0.875.
        setScale(minScale + (1f - minScale) * enterPercent)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        // Mirrors onEnter: a leavePercent of 0 keeps the scale at 1, and a leavePercent of 1
        // reaches minScale.
        setScale(1f + (minScale - 1f) * leavePercent)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        setScale(1f)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        setScale(minScale)
    }

    /**
     * Scales both axes equally so the text keeps its proportions.
     */
    private fun setScale(scale: Float) {
        scaleX = scale
        scaleY = scale
    }
}
