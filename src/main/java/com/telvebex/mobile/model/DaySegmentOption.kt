/*
 * Gson-mapped option pairing a label string with an integer value.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class DaySegmentOption(
    @SerializedName("label") val label: String,
    @SerializedName("value") val value: Int
)
