/*
 * Flattens one request detail together with its parent request, pay code, accrual group and
 * employee fields into a single Gson-mapped record, alongside the request's comments.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Only accrualDate, hours and requestComments are declared non-null, while the detail and request
 * ids and statuses are nullable, so code reading a row must check each of them before use.
 */
data class RequestFlat (
    @SerializedName("accrual_request_detail_id") val accrualRequestDetailId: Long?,
    @SerializedName("accrual_request_detail_status") val accrualRequestDetailStatus: String?,
    @SerializedName("accrual_date") val accrualDate: DateTime,
    @SerializedName("hours") val hours: Double,
    @SerializedName("accrual_request_id") val accrualRequestId: Long?,
    @SerializedName("pay_code_global_id") val payCodeGlobalId: String?,
    @SerializedName("accrual_group_global_id") val accrualGroupGlobalId: String?,
    @SerializedName("accrual_group_description") val accrualGroupDescription: String?,
    @SerializedName("pay_code_description") val payCodeDescription: String?,
    @SerializedName("employee_id") val employeeId: String?,
    @SerializedName("accrual_request_status") val accrualRequestStatus: String?,
    @SerializedName("request_comments") val requestComments: List<RequestComment>
)
