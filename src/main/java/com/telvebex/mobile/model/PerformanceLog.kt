/*
 * Gson target pairing a count with the records from the JSON items array.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class PerformanceLog(
    @SerializedName("count")
    val count: Int,
    @SerializedName("items")
    val performanceRecords: List<PerformanceRecord>
)
