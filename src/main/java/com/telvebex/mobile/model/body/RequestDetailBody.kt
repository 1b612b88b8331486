/*
 * Carries one dated hours entry of an accrual request, with an optional id, parent request id and
 * status.
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

/**
 * Only accrualDate and hours must be given; the other three properties default to null.
 */
data class RequestDetailBody(
    @SerializedName("accrual_date")
    val accrualDate: String,
    @SerializedName("accrual_request_id")
    val accrualRequestId: Long? = null,
    @SerializedName("hours")
    val hours: Double,
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("status")
    val status: String? = null
)
