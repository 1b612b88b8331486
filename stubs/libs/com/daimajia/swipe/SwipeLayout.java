// Stand-in for AndroidSwipeLayout (com.daimajia.swipe), which is not served by the Maven registry
// here. A FrameLayout whose last child (the surface) can be dragged to the left to reveal its
// first child (the bottom view), which is laid out against the right edge.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Only a leftward drag that reveals the first child is handled here, unlike the library, which can
 * also drag toward the other edges, has several show modes and reports swipes to listeners.
 */
public class SwipeLayout extends FrameLayout {

    private final int touchSlop;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View surface() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    private int revealWidth() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View under = getChildAt(0);
            int r = getWidth() - getPaddingRight();
            under.layout(r - under.getMeasuredWidth(), getPaddingTop(), r, getPaddingTop() + under.getMeasuredHeight());
        }
    }

    /** Starts a drag once the finger has moved sideways more than the touch slop. */
    private boolean checkStartDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (!dragging && surface() != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    private void onDown(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        View surface = surface();
        startTranslation = surface != null ? surface.getTranslationX() : 0f;
        dragging = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                return checkStartDrag(ev);
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View surface = surface();
        if (surface == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (checkStartDrag(ev)) {
                    float t = startTranslation + ev.getX() - downX;
                    surface.setTranslationX(Math.max(-revealWidth(), Math.min(0f, t)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Settles open when dragged past half of the bottom view, closed otherwise.
                    boolean open = surface.getTranslationX() < -revealWidth() / 2f;
                    surface.animate().translationX(open ? -revealWidth() : 0f).setDuration(200).start();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    /** A recycled row comes back closed. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        View surface = surface();
        if (surface != null) {
            surface.animate().cancel();
            surface.setTranslationX(0f);
        }
    }
}
