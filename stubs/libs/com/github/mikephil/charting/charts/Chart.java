// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served by the Maven
// registry here. Only the members the pay charts call.
// Base of the chart views: keeps the data, selects a value on tap and animates the drawing.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    /** The highlighted values, or null. */
    protected Highlight[] mIndicesToHighlight;
    /** Animation phases from 0 to 1: how much of the x range, and of each y value, is drawn. */
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    /** Extra space around the chart, in dp. */
    protected float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;

    /**
     * The description and legend are only held here for callers to set up; this stub never draws
     * either, unlike MPAndroidChart, which draws both when they are enabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private OnChartValueSelectedListener selectionListener;
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;
    private ValueAnimator animatorX;
    private ValueAnimator animatorY;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
    }

    /** Call after the entries of the data changed. */
    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTap;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
        invalidate();
    }

    /** Highlights the given values without telling the listener; null clears the highlight. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs == null || highs.length == 0 || highs[0] == null ? null : highs;
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        animatorY = animate(animatorY, durationMillis, easing, false);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        animatorX = animate(animatorX, durationMillisX, Easing.EasingOption.Linear, true);
        animatorY = animate(animatorY, durationMillisY, Easing.EasingOption.Linear, false);
    }

    private ValueAnimator animate(ValueAnimator old, int duration, TimeInterpolator easing, final boolean x) {
        if (old != null) old.cancel();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(easing);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                if (x) mPhaseX = (float) a.getAnimatedValue();
                else mPhaseY = (float) a.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
        return animator;
    }

    /** The value under a touch point, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** The entry a highlight stands for, or null. */
    protected abstract Entry getEntryForHighlight(Highlight h);

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected boolean isHighlighted(int dataSetIndex, float x) {
        if (mIndicesToHighlight == null) return false;
        for (Highlight h : mIndicesToHighlight) {
            if (h.getDataSetIndex() == dataSetIndex && h.getX() == x) return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || mData == null) return false;
        // Only the lifting of a finger acts here, with no gesture detection, so a drag that ends
        // over a value also selects it; MPAndroidChart selects on a single tap instead.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (highlightPerTap) performHighlight(getHighlightByTouchPoint(event.getX(), event.getY()));
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** A tap on the highlighted value, or on no value, clears the selection. */
    private void performHighlight(Highlight h) {
        Highlight last = mIndicesToHighlight != null ? mIndicesToHighlight[0] : null;
        Entry e = h != null ? getEntryForHighlight(h) : null;
        if (e == null || h.equalTo(last)) {
            highlightValues(null);
            if (selectionListener != null) selectionListener.onNothingSelected();
        } else {
            highlightValues(new Highlight[]{h});
            if (selectionListener != null) selectionListener.onValueSelected(e, h);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animatorX != null) animatorX.cancel();
        if (animatorY != null) animatorY.cancel();
        super.onDetachedFromWindow();
    }
}
