/*
 * Gson-mapped time segment of an accrual request detail; every field is nullable and defaults to
 * null, so keys missing from the JSON stay null.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class DetailHour(
    @SerializedName("from_time") val fromTime: String? = null,
    @SerializedName("to_time") val toTime: String? = null,
    @SerializedName("segment") val segment: Int? = null,
    @SerializedName("id") val id: Long? = null,
    @SerializedName("accrual_request_detail_id") val accrualRequestDetailId: Long? = null
)
