/*
 * Contract for a date period picker: pick callbacks take millisecond timestamps, by default read
 * as UTC, and LiveData expose the period plus its formatted texts.
 */
package com.telvebex.mobile.ui.base

import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import org.joda.time.DateTime

interface DatePicker {
    fun onRangePicked(range: Pair<Long, Long>, withUTC: Boolean = true)
    fun onEndDatePicked(end: Long, withUTC: Boolean = true)
    fun onStartDatePicked(start: Long, withUTC: Boolean = true)
    val period: LiveData<Pair<DateTime?, DateTime?>?>
    val datesText: LiveData<String>
    val startDateText: LiveData<String>
    val endDateText: LiveData<String>
}
