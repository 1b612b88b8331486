// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served by the Maven
// registry here. Only the members the pay charts call.
// A selected value: its x (for a pie, the slice index), its y and its data set.
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float x;
    private final float y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    public boolean equalTo(Highlight h) {
        return h != null && h.x == x && h.dataSetIndex == dataSetIndex;
    }
}
