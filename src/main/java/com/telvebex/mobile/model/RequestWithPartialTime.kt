/*
 * Shape of a request with partial-time details, with dates kept as plain strings and comments as
 * untyped items; id, total hours and employee id default to null, so an instance can be built
 * without them.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class RequestWithPartialTime(
    @SerializedName("accrual_group_global_Id")
    val accrualGroupGlobalId: String,

    @SerializedName("end_date")
    val endDate: String?,

    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("pay_code_global_Id")
    val payCodeGlobalId: String,

    @SerializedName("request_comments")
    val requestComments: List<Any>,

    @SerializedName("request_details")
    val requestDetails: List<PartialRequestDetail>,

    @SerializedName("start_date")
    val startDate: String?,

    @SerializedName("status")
    val status: String,

    @SerializedName("total_hours")
    val totalHours: Double? = null,

    @SerializedName("employee_id")
    val employeeId: String? = null
)
