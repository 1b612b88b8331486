// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served by the Maven
// registry here. Only the members the pay charts call.
// A pie (a ring when the hole is on): one slice per entry, sized by its value, in the colors of
// the data set; a tap on a slice selects it and shifts it outward.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends Chart<PieData> {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean usePercentValues;
    /**
     * The coefficient is only stored and clamped; no spin follows a fling here, unlike
     * MPAndroidChart, which slows a flung rotation with it.
     */
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    /** In percent of the radius. */
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawCenterText = true;
    private boolean drawEntryLabels = true;
    private boolean drawSlicesUnderHole;
    /** In degrees, clockwise from 3 o'clock. */
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Kept; this stand-in draws no value texts. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
        invalidate();
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
        invalidate();
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
        invalidate();
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
        invalidate();
    }

    /** Kept; this stand-in draws no center text. */
    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    /** Kept; this stand-in draws no entry labels. */
    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    /** Kept; slices are always drawn as a ring around the hole here. */
    public void setDrawSlicesUnderHole(boolean enabled) {
        drawSlicesUnderHole = enabled;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = ((angle % 360f) + 360f) % 360f;
        invalidate();
    }

    /** Kept; this stand-in does not turn the pie by dragging. */
    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    private PieDataSet dataSet() {
        return mData != null && mData.getDataSetCount() > 0 ? mData.getDataSetByIndex(0) : null;
    }

    private float total(PieDataSet set) {
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) total += Math.abs(set.getEntryForIndex(i).getY());
        return total;
    }

    private float centerX() {
        float left = getPaddingLeft() + dp(mExtraLeft);
        float right = getWidth() - getPaddingRight() - dp(mExtraRight);
        return (left + right) / 2f;
    }

    private float centerY() {
        float top = getPaddingTop() + dp(mExtraTop);
        float bottom = getHeight() - getPaddingBottom() - dp(mExtraBottom);
        return (top + bottom) / 2f;
    }

    /** The outer radius of an unselected slice; room is left for the selection shift. */
    private float radius(PieDataSet set) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight() - dp(mExtraLeft + mExtraRight);
        float h = getHeight() - getPaddingTop() - getPaddingBottom() - dp(mExtraTop + mExtraBottom);
        return Math.max(0f, Math.min(w, h) / 2f - dp(set.getSelectionShift()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = dataSet();
        if (set == null) return;
        float total = total(set);
        float radius = radius(set);
        if (total <= 0f || radius <= 0f) return;
        float cx = centerX();
        float cy = centerY();
        float inner = drawHole ? radius * holeRadius / 100f : 0f;
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / total * 360f * mPhaseY;
            if (sweep <= 0f) continue;
            float outer = radius + (isHighlighted(0, i) ? dp(set.getSelectionShift()) : 0f);
            float gap = (float) Math.toDegrees(dp(set.getSliceSpace()) / outer);
            float drawn = sweep - (gap < sweep ? gap : 0f);
            float start = angle + (sweep - drawn) / 2f;
            paint.setColor(set.getColor(i));
            if (inner > 0f) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(outer - inner);
                float mid = (outer + inner) / 2f;
                oval.set(cx - mid, cy - mid, cx + mid, cy + mid);
                canvas.drawArc(oval, start, drawn, false, paint);
            } else {
                paint.setStyle(Paint.Style.FILL);
                oval.set(cx - outer, cy - outer, cx + outer, cy + outer);
                canvas.drawArc(oval, start, drawn, true, paint);
            }
            angle += sweep;
        }
        if (inner <= 0f) return;
        paint.setStyle(Paint.Style.FILL);
        float transparent = radius * transparentCircleRadius / 100f;
        if (transparent > inner && Color.alpha(transparentCircleColor) > 0) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, transparent, paint);
        }
        if (Color.alpha(holeColor) > 0) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, inner, paint);
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = dataSet();
        if (set == null) return null;
        float total = total(set);
        float radius = radius(set);
        double distance = Math.hypot(x - centerX(), y - centerY());
        if (total <= 0f || distance > radius + dp(set.getSelectionShift())) return null;
        if (drawHole && distance < radius * holeRadius / 100f) return null;
        double touchAngle = Math.toDegrees(Math.atan2(y - centerY(), x - centerX()));
        double fromStart = ((touchAngle - rotationAngle) % 360 + 360) % 360;
        float angle = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float value = set.getEntryForIndex(i).getY();
            angle += Math.abs(value) / total * 360f;
            if (fromStart < angle) return new Highlight(i, value, 0);
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        PieDataSet set = dataSet();
        int index = (int) h.getX();
        return set != null && index >= 0 && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }
}
