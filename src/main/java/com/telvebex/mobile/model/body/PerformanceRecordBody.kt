/*
 * Gson body carrying a comment, a date kept as a string, and an employee id under the camelCase
 * key employeeId.
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

data class PerformanceRecordBody(
    @SerializedName("comment") val comment: String,
    @SerializedName("date") val date: String,
    @SerializedName("employeeId") val employeeId: String
)
