// Stand-in for StickyScrollViewItems (com.emilsjolander.components), which is not served by the
// Maven registry here. A ScrollView that keeps the last visible child view whose tag contains
// "sticky" drawn at its top once that view has scrolled past it (the next sticky view pushes it
// up). The drawn copy takes no touches.
package com.emilsjolander.components.StickyScrollViewItems;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import java.util.ArrayList;
import java.util.List;

public class StickyScrollView extends ScrollView {

    private static final String STICKY_TAG = "sticky";

    private final List<View> stickyViews = new ArrayList<>();

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Call after a view's tag was changed to or from "sticky". */
    public void notifyStickyAttributeChanged() {
        collectStickyViews();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        collectStickyViews();
    }

    private void collectStickyViews() {
        stickyViews.clear();
        for (int i = 0; i < getChildCount(); i++) collect(getChildAt(i));
    }

    private void collect(View v) {
        if (isSticky(v)) {
            stickyViews.add(v);
        } else if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i));
        }
    }

    private static boolean isSticky(View v) {
        Object tag = v.getTag();
        return tag instanceof String && ((String) tag).contains(STICKY_TAG) && v.getVisibility() == VISIBLE;
    }

    /** Left and top of a descendant in the coordinates of this view's content. */
    private int[] position(View v) {
        int left = 0;
        int top = 0;
        View current = v;
        while (current != null && current != this) {
            left += current.getLeft();
            top += current.getTop();
            if (!(current.getParent() instanceof View)) return null;
            current = (View) current.getParent();
            if (current != this) {
                left -= current.getScrollX();
                top -= current.getScrollY();
            }
        }
        return current == this ? new int[]{left, top} : null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int scrollY = getScrollY();
        View current = null;
        int[] currentPos = null;
        int nextTop = Integer.MAX_VALUE;
        for (View v : stickyViews) {
            int[] pos = isSticky(v) ? position(v) : null;
            if (pos == null) continue;
            if (pos[1] <= scrollY) {
                if (currentPos == null || pos[1] > currentPos[1]) {
                    current = v;
                    currentPos = pos;
                }
            } else {
                nextTop = Math.min(nextTop, pos[1]);
            }
        }
        if (current == null) return;
        int top = scrollY;
        if (nextTop != Integer.MAX_VALUE) top = Math.min(top, nextTop - current.getHeight());
        canvas.save();
        canvas.translate(currentPos[0], top);
        canvas.clipRect(0, 0, current.getWidth(), current.getHeight());
        current.draw(canvas);
        canvas.restore();
    }
}
