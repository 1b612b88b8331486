package com.telvebex.mobile.redesign.ui.time

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

/**
 * A WebView that keeps the gestures it can scroll itself. The punch and benefits pages sit in a
 * SwipeRefreshLayout inside a ViewPager2, which would otherwise take sideways drags (page change)
 * and downward drags (refresh) away from wide web pages. The parents get the gesture back only
 * once the page has reached its edge.
 */
class HorizontalScrollWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(event)
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        // At an edge the page cannot scroll further that way, so the parents may take over.
        if (clampedX || clampedY) {
            parent?.requestDisallowInterceptTouchEvent(false)
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }
}
