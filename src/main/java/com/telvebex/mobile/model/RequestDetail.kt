/*
 * Holds one dated line of a request as read by Gson, with its hours, status, parent request id and
 * an optional projected balance.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * The optional detailHours list defaults to null, so callers must handle its absence.
 */
data class RequestDetail(
    @SerializedName("accrual_date") val accrualDate: DateTime,
    @SerializedName("accrual_request_id") val accrualRequestId: Long?,
    @SerializedName("hours") val hours: Double,
    @SerializedName("id") val id: Long,
    @SerializedName("projected_balance") val projectedBalance: Double?,
    @SerializedName("status") val status: String,
    @SerializedName("detail_hours") val detailHours: List<DetailHour>? = null
)
