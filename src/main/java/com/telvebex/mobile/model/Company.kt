/*
 * Describes a company and its settings, such as time off, coaching, directory, profile image and
 * bot switches, plus time-off request increments. Gson fills it from JSON whose keys differ from
 * the Kotlin property names, so each property is mapped through SerializedName.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

/**
 * Only the minutes increment and the single-day PTO flag are nullable, so callers must handle a
 * null there. The hours increment and the feature flags are declared non-null.
 */
data class Company(

    @SerializedName(value = "co")
    var company: String? = null,
    @SerializedName(value = "name")
    var name: String? = null,
    @SerializedName(value = "is_time_off_readonly")
    val isTimeOffReadonly: Boolean,
    @SerializedName(value = "is_time_off_active")
    val isTimeOffActive: Boolean,
    @SerializedName(value = "has_employee_assigned")
    val hasEmployeeAssigned: Boolean,
    @SerializedName(value = "is_coaching_active")
    val isCoachingActive: Boolean,
    @SerializedName(value = "is_ee_directory_active")
    val isDirectoryActive: Boolean,
    @SerializedName(value = "is_ee_profile_image_readonly")
    val isProfileImageReadonly: Boolean,
    @SerializedName(value = "is_bot_enabled")
    val isBotEnabled: Boolean,
    @SerializedName(value = "time_off_request_minutes_increments")
    val timeOffRequestMinutesIncrements: Int?,
    @SerializedName(value = "time_off_request_hours_increments")
    val timeOffRequestHoursIncrements: Int,
    @SerializedName(value = "pto_request_single_day")
    val ptoRequestSingleDay: Boolean?
)
