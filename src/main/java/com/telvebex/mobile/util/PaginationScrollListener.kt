/*
 * Asks the callback for the next page whenever a scroll leaves a LinearLayoutManager list with its
 * last item in view; other layout managers are ignored. It fires on every scroll event that meets
 * this, in either direction.
 */
package com.telvebex.mobile.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

@Deprecated("Not working when firstly 0 items are passed to adapter")
class PaginationScrollListener(private val callback: Callback) : RecyclerView.OnScrollListener() {

    interface Callback {
        fun onNextPage()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        recyclerView.layoutManager?.takeIf {
            it is LinearLayoutManager
        }?.let {
            val layoutManager = it as LinearLayoutManager
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

            // With 10 items and 4 visible from position 6, 4+6=10 reaches the total; the position
            // is -1 when nothing is laid out, which the second check excludes.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount &&
                firstVisibleItemPosition >= 0
            ) {
                callback.onNextPage()
            }
        }
    }

}
