// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served by the Maven
// registry here. Only the members the pay charts call.
// Writes large axis values short: 1500 as "1.5k", 2000000 as "2m".
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import java.text.DecimalFormat;

public class LargeValueFormatter implements IAxisValueFormatter {

    private static final String[] SUFFIX = {"", "k", "m", "b", "t"};

    private final DecimalFormat format = new DecimalFormat("##0.#");

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        double v = value;
        int group = 0;
        // Compares the value as it will be shown (one decimal), so 999999 becomes "1m", not "1000k".
        while (Math.abs(Math.round(v * 10) / 10.0) >= 1000 && group < SUFFIX.length - 1) {
            v /= 1000;
            group++;
        }
        return format.format(v) + SUFFIX[group];
    }
}
