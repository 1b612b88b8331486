/*
 * Holds settings that Gson reads from JSON, with each property bound to its snake_case key through
 * @SerializedName. Only monthlyCost and serviceLevel are nullable, so callers handle null just
 * there.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a key missing from the JSON can still leave a non-null
 * property such as resultConfiguration null.
 */
data class ReadyPaySettings(
        @SerializedName("allow_enrollment")
        val allowEnrollment: Boolean,
        @SerializedName("eedaily_limit")
        val eedailyLimit: Double,
        @SerializedName("eepay_period_limit")
        val eepayPeriodLimit: Double,
        @SerializedName("is_daily_limited")
        val isDailyLimited: Boolean,
        @SerializedName("is_period_limited")
        val isPeriodLimited: Boolean,
        @SerializedName("max_withholding_percent")
        val maxWithholdingPercent: Double,
        @SerializedName("monthly_cost")
        val monthlyCost: String?,
        @SerializedName("pay_period_advances")
        val payPeriodAdvances: Int,
        @SerializedName("result_configuration")
        val resultConfiguration: String,
        @SerializedName("service_level")
        val serviceLevel: String?)
