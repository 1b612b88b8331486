/*
 * Request body for an accrual request, sent as JSON through Gson. The two global ids, the status,
 * the detail lines and the comments must be given. The id, employee, date range and total hours
 * default to null.
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

/**
 * The null defaults let a caller build a request from the required fields alone.
 */
data class AccrualRequestBody(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("accrual_Group_Global_Id")
    val accrualGroupGlobalId: String,
    @SerializedName("pay_Code_Global_Id")
    val payCodeGlobalId: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("request_details")
    val requestDetails: List<RequestDetailBody>,
    @SerializedName("request_comments")
    val requestComments: List<RequestComment>,
    @SerializedName("employee_id")
    val employeeId: String? = null,
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("total_hours")
    val totalHours: Double? = null

)
