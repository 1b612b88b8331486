/*
 * Holds one service level's enrollment flag, monthly fee and allowed or refused message texts,
 * filled by Gson from snake_case JSON keys.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

/**
 * monthlyCodeDescription is typed Any, so Gson stores whatever JSON value arrives, such as a
 * string, number or map, while monthlyFeeCost stays text.
 */
data class ServiceSettings(
    @SerializedName("allowed_message")
    val allowedMessage: String,
    @SerializedName("is_enrolled")
    val isEnrolled: Boolean,
    @SerializedName("monthly_code_description")
    val monthlyCodeDescription: Any,
    @SerializedName("monthly_fee_cost")
    val monthlyFeeCost: String,
    @SerializedName("monthly_fee_description")
    val monthlyFeeDescription: String,
    @SerializedName("not_allowed_message")
    val notAllowedMessage: String,
    @SerializedName("service_level_name")
    val serviceLevelName: String
)
