package com.telvebex.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper

/**
 * A row that the user swipes left to reveal a view behind it. The first child is the view
 * revealed at the right edge (such as a delete button), the last child is the main view drawn over
 * it. While drag locked the row cannot be swiped.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var dragLocked = false

    // Horizontal offset of the main view from its closed position: 0 closed, -revealWidth open.
    private var mainOffset = 0

    private val revealedView: View? get() = if (childCount >= 2) getChildAt(0) else null
    private val mainView: View? get() = if (childCount >= 2) getChildAt(childCount - 1) else null
    private val revealWidth: Int get() = revealedView?.measuredWidth ?: 0

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean =
            !dragLocked && child === mainView

        override fun getViewHorizontalDragRange(child: View): Int = revealWidth

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            left.coerceIn(paddingLeft - revealWidth, paddingLeft)

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int = child.top

        override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
            // Keeps a scrolling parent such as a RecyclerView from taking over the swipe.
            parent?.requestDisallowInterceptTouchEvent(true)
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            mainOffset = left - paddingLeft
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // A fling decides; otherwise the row snaps to the nearer end.
            val open = when {
                xvel < 0 -> true
                xvel > 0 -> false
                else -> -mainOffset > revealWidth / 2
            }
            val left = if (open) paddingLeft - revealWidth else paddingLeft
            if (dragHelper.settleCapturedViewAt(left, releasedChild.top)) {
                postInvalidateOnAnimation()
            }
        }
    })

    fun setDragLocked(locked: Boolean) {
        dragLocked = locked
    }

    /**
     * Slides the main view back over the revealed view; without animation it jumps there at once,
     * as a recycled row needs.
     */
    fun close(animate: Boolean) {
        val main = mainView ?: return
        if (animate) {
            if (dragHelper.smoothSlideViewTo(main, paddingLeft, main.top)) {
                postInvalidateOnAnimation()
            }
        } else {
            dragHelper.abort()
            main.offsetLeftAndRight(-mainOffset)
            mainOffset = 0
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        revealedView?.let {
            // Pinned to the right edge, behind the main view.
            val end = right - left - paddingRight
            it.layout(end - it.measuredWidth, it.top, end, it.bottom)
        }
        mainView?.offsetLeftAndRight(mainOffset)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (dragLocked || mainView == null) return super.onInterceptTouchEvent(ev)
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (dragLocked || mainView == null) return super.onTouchEvent(event)
        dragHelper.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation()
        }
    }
}
