// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served by the Maven
// registry here. Only the members the pay charts call.
// The horizontal axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM, TOP_INSIDE, BOTTOM_INSIDE
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition pos) {
        position = pos;
    }
}
