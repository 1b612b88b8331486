/*
 * Requests another page when a downward scroll of a LinearLayoutManager list reaches its last
 * item, unless the callback reports a load in progress or that the last page has arrived. The
 * callback owns both flags, so isLoading has to turn true once onLoadMore starts, or later scroll
 * events call it again.
 */
package com.telvebex.mobile.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationScroller(
    private val callback: Callback
) : RecyclerView.OnScrollListener() {

    interface Callback {
        fun onLoadMore()

        val isLoading: Boolean

        val pageSize: Int

        val isLastPage: Boolean
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only downward scrolls with positive dy are checked, so scrolling up never loads.
        if (dy > 0) {
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                val isLoadingEnabled: Boolean = !callback.isLoading && !callback.isLastPage
                // True once the last adapter item is on screen, for example 20 items with 5
                // visible from position 15.
                val isNotFullPageLoaded: Boolean =
                    ((visibleItemCount + firstVisibleItemPosition)
                            >= (totalItemCount))
                val isNotEmptyList: Boolean = (firstVisibleItemPosition >= 0)
                val isPaginationPossible: Boolean = callback.pageSize > 0
                val isPaging: Boolean =
                    isNotEmptyList && isNotFullPageLoaded && isLoadingEnabled

                if (isPaging) {
                    callback.onLoadMore()
                }
            }
        }
    }

}
