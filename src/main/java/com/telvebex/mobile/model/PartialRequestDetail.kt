/*
 * Gson model of one dated portion of an accrual request, with its hours.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

/**
 * Ids and status default to null, and the list and timestamp default to empty, so Kotlin callers
 * may omit them.
 */
data class PartialRequestDetail(
    @SerializedName("accrual_date")
    val accrualDate: String,
    @SerializedName("accrual_request_id")
    val accrualRequestId: Long? = null,
    @SerializedName("hours")
    val hours: Double,
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("detail_hours")
    val detailHours: List<DetailHour> = listOf(),
    @SerializedName("status_change_datetime")
    val statusChangeDatetime: String = ""
)
