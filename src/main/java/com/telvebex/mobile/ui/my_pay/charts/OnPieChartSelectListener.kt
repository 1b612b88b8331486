/*
 * Declares one callback that receives a Long section type.
 */
package com.telvebex.mobile.ui.my_pay.charts

internal interface OnPieChartSelectListener {
    fun onSectionSelected(sectionType: Long)
}
