package com.telvebex.mobile.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps horizontalMargin (px) on both sides of every item and verticalMargin (px) between items.
 */
class MarginItemDecoration(
    private val horizontalMargin: Int,
    private val verticalMargin: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = horizontalMargin
        outRect.right = horizontalMargin
        // Only between items: the first item gets no space above it.
        outRect.top = if (position > 0) verticalMargin else 0
        outRect.bottom = 0
    }
}
