/*
 * Turns x-axis values into month abbreviations. Values truncating to 1–12 become "MMM" text via
 * invalidateDate, and any other value gives an empty label.
 */
package com.telvebex.mobile.ui.my_pay.charts

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.telvebex.mobile.invalidateDate
import org.joda.time.DateTime

internal class MonthAxisValueFormatter : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        return when (value.toInt()) {
            in 1..12 -> DateTime.now().monthOfYear().setCopy(value.toInt()).toString("MMM").invalidateDate()
            else -> ""
        }
    }
}
