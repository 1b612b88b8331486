/*
 * Pairs an accrual date, kept as a string, with a number of hours.
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

data class RequestDetail(
    @SerializedName("accrual_date")
    val accrualDate: String,
    @SerializedName("hours")
    val hours: Double
)
