/*
 * Immutable bundle of settings for one request: the chosen dates, editability, time-entry and
 * partial-day rules, and optional day-count restrictions.
 */
package com.telvebex.mobile.ui.new_time_off

import com.telvebex.mobile.model.Date
import com.telvebex.mobile.model.DaySegmentOption

data class RequestBundle(
    val dates: List<Date>,
    val isEditable: Boolean,
    val entryIncrementMinutes: Int,
    val requireTimeForPartialRequest: Boolean,
    val daySegmentOptions: List<DaySegmentOption>,
    val defaultHoursPerDay: Double,
    val minimumDaysPriorTimeRequested: Int?,
    val daysInAdvanceRestriction: Int?,
    val daysAfterRestriction: Int?,
    val showIncludeWeekends: Boolean,
)
