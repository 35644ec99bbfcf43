/*
 * Gives every list item the same side and bottom insets, and adds a top inset only above the first
 * item when includeEdge is set.
 */
package com.qualavio.jkyb_onetoone.app.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项间距：leftRight 为左右间距，topBottom 为上下间距，includeEdge 时首项上方也留间距
 */
class SpaceItemDecoration(
    private val leftRight: Int,
    private val topBottom: Int,
    private val includeEdge: Boolean = true
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = leftRight
        outRect.right = leftRight
        outRect.bottom = topBottom
        // Items after the first get no top inset because the previous item's bottom inset already
        // makes the gap.
        outRect.top = if (includeEdge && position == 0) topBottom else 0
    }
}
