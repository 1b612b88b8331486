/*
 * Pairs a date, kept as raw text, with a number of hours.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class RequestDetailShort(
    @SerializedName("accrual_date") val accrualDate: String,
    @SerializedName("hours") val hours: Double
)
