/*
 * Keeps a selected date period in LiveData and derives three display strings from it. The period
 * begins one year before and ends one year after construction time. Each pick method builds
 * DateTime values, in UTC or the default zone, and replaces the whole pair. The mediators then
 * reformat, but only while they have active observers.
 */
package com.telvebex.mobile.ui.base

import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.fullFormat
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.Calendar
import java.util.GregorianCalendar

class DatePickerImpl : DatePicker {
    private val _period: MutableLiveData<Pair<DateTime?, DateTime?>?>
    override val period: LiveData<Pair<DateTime?, DateTime?>?>
    private val _dates = MediatorLiveData<String>()
    private val _startDateText = MediatorLiveData<String>()
    private val _endDateText = MediatorLiveData<String>()

    override val datesText: LiveData<String>
        get() = _dates
    override val startDateText: LiveData<String>
        get() = _startDateText
    override val endDateText: LiveData<String>
        get() = _endDateText

    init {
        val yearAgo = GregorianCalendar().apply { add(Calendar.YEAR, -1) }.time
        val start: DateTime = DateTime(yearAgo)
        val yearNext = GregorianCalendar().apply { add(Calendar.YEAR, +1) }.time
        val end: DateTime = DateTime(yearNext)
        _period = MutableLiveData<Pair<DateTime?, DateTime?>?>(Pair(start, end))
        period = _period

        // All three mediators watch the same period, so one pick updates the range, start and end
        // texts together.
        _dates.addSource(period) {
            setDates()
        }

        _startDateText.addSource(period) {
            setStartDate()
        }

        _endDateText.addSource(period) {
            setEndDate()
        }
    }

    override fun onRangePicked(range: Pair<Long, Long>, withUTC: Boolean) {
        if (withUTC) {
            val rangeStart = DateTime(range.first, DateTimeZone.UTC)
            val rangeEnd = DateTime(range.second, DateTimeZone.UTC)
            _period.value = Pair(rangeStart, rangeEnd)
        } else {
            val rangeStart = DateTime(range.first)
            val rangeEnd = DateTime(range.second)
            _period.value = Pair(rangeStart, rangeEnd)
        }
    }

    override fun onStartDatePicked(start: Long, withUTC: Boolean) {
        val startDate = if (withUTC) DateTime(start, DateTimeZone.UTC) else DateTime(start)
        // When the new start falls after the current end, the end is pulled up to it, so the
        // period never runs backwards; a current end is required.
        val endDate = if (period.value?.second!! < startDate) startDate else period.value?.second!!

        _period.value = Pair(startDate, endDate)
    }

    override fun onEndDatePicked(end: Long, withUTC: Boolean) {
        val endDate = if (withUTC) DateTime(end, DateTimeZone.UTC) else DateTime(end)
        // Mirrors the start case: an end earlier than the current start also becomes the new
        // start, giving a zero-length period.
        val startDate = if (period.value?.first!! > endDate) endDate else period.value?.first

        _period.value = Pair(startDate, endDate)
    }

    private fun setDates() {
        val startDate = period.value?.first!!
        val endDate = period.value?.second
        // Joins start, a space and " - end", so when both are present there are two spaces before
        // the dash; a null end leaves the start with one trailing space.
        val dateRangeViewValue =
            startDate.fullFormat() + " " + (endDate?.let { " - ${endDate.fullFormat()}" } ?: "")
        _dates.value = dateRangeViewValue
    }

    private fun setStartDate() {
        _startDateText.value = period.value?.first?.fullFormat()
    }

    private fun setEndDate() {
        _endDateText.value = period.value?.second?.fullFormat()
    }
}
