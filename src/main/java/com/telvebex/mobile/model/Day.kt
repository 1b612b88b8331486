/*
 * Gson-mapped day entry where the date stays a raw string and hours a Float.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class Day(
    @SerializedName("date") val date: String,
    @SerializedName("hours") val hours: Float
)
