// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served by the Maven
// registry here. Only the members the pay charts call.
// One value: x, y and an optional object the app attaches.
package com.github.mikephil.charting.data;

public class Entry {

    private final float x;
    private final float y;
    private final Object data;

    public Entry(float x, float y) {
        this(x, y, null);
    }

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }
}
