// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served by the Maven
// registry here. Only the members the pay charts call.
// A line chart: each data set as a line (straight or smoothed) through its points, optionally
// filled below, over y grid lines with labels; a tap selects the nearest point.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends Chart<LineData> {

    /** Space below the smallest value, in percent of the range, when no axis minimum is set. */
    private static final float SPACE_BOTTOM = 10f;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * The right axis is only held for callers to set up; it is never drawn or used for scaling
     * here, while MPAndroidChart draws it when enabled.
     */
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF content = new RectF();
    /** Offsets of the plot area in px, or null for the default. */
    private float[] viewPortOffsets;
    private boolean drawGridBackground;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean clipValuesToContent;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        viewPortOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    /** Kept; this stand-in neither drags nor zooms. */
    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isClipValuesToContent() {
        return clipValuesToContent;
    }

    public void setClipValuesToContent(boolean enabled) {
        clipValuesToContent = enabled;
        invalidate();
    }

    private boolean hasData() {
        return mData != null && mData.getDataSetCount() > 0 && mData.getXMax() >= mData.getXMin();
    }

    private void computeContent() {
        if (viewPortOffsets != null) {
            content.set(viewPortOffsets[0], viewPortOffsets[1],
                    getWidth() - viewPortOffsets[2], getHeight() - viewPortOffsets[3]);
        } else {
            float d = dp(15f);
            content.set(getPaddingLeft() + d, getPaddingTop() + d,
                    getWidth() - getPaddingRight() - d, getHeight() - getPaddingBottom() - d);
        }
    }

    private float yMin() {
        if (axisLeft.isAxisMinCustom()) return axisLeft.getAxisMinimum();
        return mData.getYMin() - yRange() * SPACE_BOTTOM / 100f;
    }

    private float yRange() {
        float range = mData.getYMax() - mData.getYMin();
        return range > 0f ? range : Math.max(1f, Math.abs(mData.getYMax()));
    }

    /**
     * Any custom axis maximum is not read here, so the top always comes from the data plus the
     * space-top percentage; MPAndroidChart uses a set maximum instead.
     */
    private float yMax() {
        float max = mData.getYMax() + yRange() * axisLeft.getSpaceTop() / 100f;
        return max > yMin() ? max : yMin() + 1f;
    }

    private float xRange() {
        float range = mData.getXMax() - mData.getXMin();
        return range > 0f ? range : 1f;
    }

    private float toPixelX(float x) {
        return content.left + (x - mData.getXMin()) / xRange() * content.width();
    }

    private float toPixelY(float y) {
        return content.bottom - (y - yMin()) / (yMax() - yMin()) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) return;
        computeContent();
        if (content.width() <= 0f || content.height() <= 0f) return;
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas);
        canvas.save();
        if (clipValuesToContent) canvas.clipRect(content);
        // No value texts are drawn next to the points here, whereas MPAndroidChart draws them when
        // a data set has value drawing enabled.
        for (int i = 0; i < mData.getDataSetCount(); i++) drawDataSet(canvas, i, mData.getDataSetByIndex(i));
        canvas.restore();
        drawXAxis(canvas);
    }

    /** Values at a rounded step, so that about labelCount of them cover min..max. */
    private static float[] steps(float min, float max, int count) {
        double raw = (max - min) / Math.max(1, count - 1);
        if (!(raw > 0)) return new float[]{min};
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = Math.round(raw / magnitude) * magnitude;
        if (step <= 0) step = magnitude;
        double first = Math.ceil(min / step) * step;
        int n = (int) Math.floor((max - first) / step) + 1;
        float[] values = new float[Math.max(0, Math.min(n, 100))];
        for (int i = 0; i < values.length; i++) values[i] = (float) (first + i * step);
        return values;
    }

    private void setTextPaint(AxisBase axis) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        paint.setTextSize(dp(axis.getTextSize()));
    }

    private void drawYAxis(Canvas canvas) {
        if (!axisLeft.isEnabled()) return;
        boolean inside = axisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        for (float value : steps(yMin(), yMax(), axisLeft.getLabelCount())) {
            float y = toPixelY(value);
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1f));
                paint.setColor(axisLeft.getGridColor());
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            setTextPaint(axisLeft);
            String label = axisLeft.getFormattedLabel(value);
            if (inside) {
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label, content.left + dp(5f), y - dp(3f), paint);
            } else {
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label, content.left - dp(5f), y + paint.getTextSize() / 3f, paint);
            }
        }
        if (axisLeft.isDrawZeroLineEnabled() && yMin() < 0f && yMax() > 0f) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            canvas.drawLine(content.left, toPixelY(0f), content.right, toPixelY(0f), paint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) return;
        setTextPaint(xAxis);
        paint.setTextAlign(Paint.Align.CENTER);
        float textSize = paint.getTextSize();
        float baseline;
        switch (xAxis.getPosition()) {
            case BOTTOM_INSIDE: baseline = content.bottom - dp(4f); break;
            case BOTTOM: baseline = content.bottom + textSize + dp(2f); break;
            case TOP_INSIDE: baseline = content.top + textSize + dp(2f); break;
            // Every position other than the three above gets a single row above the plot, whereas
            // MPAndroidChart's BOTH_SIDED position labels both the top and the bottom edge.
            default: baseline = content.top - dp(4f); break;
        }
        for (float value : steps(mData.getXMin(), mData.getXMax(), xAxis.getLabelCount())) {
            float x = toPixelX(value);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(x, content.top, x, content.bottom, paint);
                setTextPaint(xAxis);
            }
            canvas.drawText(xAxis.getFormattedLabel(value), x, baseline, paint);
        }
    }

    private void drawDataSet(Canvas canvas, int index, ILineDataSet set) {
        int count = set.getEntryCount();
        if (count == 0) return;
        float xLimit = mData.getXMin() + xRange() * mPhaseX;
        path.reset();
        float firstX = 0f;
        float prevX = 0f;
        float prevY = 0f;
        int drawn = 0;
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            if (drawn > 0 && e.getX() > xLimit) break;
            float x = toPixelX(e.getX());
            float y = toPixelY(e.getY() * mPhaseY);
            if (drawn == 0) {
                path.moveTo(x, y);
                firstX = x;
            } else {
                switch (set.getMode()) {
                    case STEPPED:
                        path.lineTo(x, prevY);
                        path.lineTo(x, y);
                        break;
                    // Both bezier modes get the same curve here, with control points at the
                    // horizontal midpoint, and no cubic intensity is read, unlike MPAndroidChart,
                    // whose CUBIC_BEZIER shapes the curve from neighbouring points.
                    case CUBIC_BEZIER:
                    case HORIZONTAL_BEZIER:
                        float midX = (prevX + x) / 2f;
                        path.cubicTo(midX, prevY, midX, y, x, y);
                        break;
                    default:
                        path.lineTo(x, y);
                }
            }
            prevX = x;
            prevY = y;
            drawn++;
        }
        if (set.isDrawFilledEnabled() && drawn > 1) {
            Path fill = new Path(path);
            // The fill always closes along the bottom edge of the plot here, whereas
            // MPAndroidChart's default fill formatter can close it at zero or at the top,
            // depending on the data's sign.
            fill.lineTo(prevX, content.bottom);
            fill.lineTo(firstX, content.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);
        for (int i = 0; i < drawn; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = toPixelX(e.getX());
            float y = toPixelY(e.getY() * mPhaseY);
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    // The hole is always white and half the circle radius here; MPAndroidChart
                    // takes the data set's own hole color and hole radius.
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2f, paint);
                }
            }
            if (isHighlighted(index, e.getX())) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1f));
                // The highlight uses the line color and adds a dot here, while MPAndroidChart
                // draws vertical and horizontal indicator lines in the set's highlight color.
                paint.setColor(set.getColor());
                canvas.drawLine(x, content.top, x, content.bottom, paint);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x, y, dp(3f), paint);
            }
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (!hasData()) return null;
        computeContent();
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float distance = Math.abs(toPixelX(e.getX()) - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        ILineDataSet set = mData != null ? mData.getDataSetByIndex(h.getDataSetIndex()) : null;
        if (set == null) return null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == h.getX()) return set.getEntryForIndex(i);
        }
        return null;
    }
}
