/*
 * Splits the gap among grid columns by column index, so cells in a row get matching total insets;
 * rows are told apart by adapter position.
 */
package com.qualavio.jkyb_onetoone.app.widget.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间距：列与行之间留 space，includeEdge 时四周也留
 */
class GridDividerItemDecoration(
    context: Context,
    private val space: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Falls back to a single column when the layout manager is not a grid.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        if (includeEdge) {
            // With space 30 and 3 columns, left/right insets are 30/10, 20/20 and 10/30, so each
            // gap between cells is 30.
            outRect.left = space - column * space / spanCount
            outRect.right = (column + 1) * space / spanCount
            if (position < spanCount) outRect.top = space
            outRect.bottom = space
        } else {
            // For the same inputs without edges the insets are 0/20, 10/10 and 20/0.
            outRect.left = column * space / spanCount
            outRect.right = space - (column + 1) * space / spanCount
            if (position >= spanCount) outRect.top = space
        }
    }
}
