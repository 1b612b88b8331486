/*
 * Holds one pay code record read from JSON, with Gson mapping each snake_case key onto a property:
 * its amount, accrual group, entry increment and day-count restrictions.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

/**
 * The defaults of 8.0 hours per day and 3 minimum prior days apply only when Kotlin code omits
 * those arguments; the other nullable fields must be passed.
 */
data class PayCode(
    @SerializedName("accrual_group_global_id") val accrualGroupId: String?,
    @SerializedName("accrual_group_name") val accrualGroupName: String?,
    @SerializedName("amount") val amount: Double,
    @SerializedName("description") val description: String,
    @SerializedName("global_id") val id: String,

    @SerializedName("require_time_for_partial_request") val requireTimeForPartialRequest: Boolean?,
    @SerializedName("entry_increment_minutes") val entryIncrementMinutes: Int?,

    @SerializedName("default_hours_per_day") val defaultHoursPerDay: Double = 8.0,
    @SerializedName("minimum_days_prior_time_requested") val minimumDaysPriorTimeRequested: Int? = 3,

    @SerializedName("days_in_advance_restriction") val daysInAdvanceRestriction: Int?,
    @SerializedName("days_after_restriction") val daysAfterRestriction: Int?,
    @SerializedName("show_include_weekends") val showIncludeWeekends: Boolean?
)
