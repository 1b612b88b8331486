/*
 * Holds one team member's request as JSON, with Gson mapping each snake_case key to a property
 * through SerializedName. Unlike the tax models, it is not Parcelable.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Gson sets fields by reflection and does not check Kotlin nullability, so a key missing from the
 * JSON leaves even a non-null property null. Of these fields, only profileImageGuid is declared
 * nullable, so it is the only one that code can safely expect to be null.
 */
data class TeamRequest(
    @SerializedName("accrual_date") val accrualDate: DateTime,
    @SerializedName("accrual_group_description") val accrualGroupDescription: String,
    @SerializedName("accrual_group_global_id") val accrualGroupGlobalId: String,
    @SerializedName("accrual_request_detail_id") val accrualRequestDetailId: Long,
    @SerializedName("accrual_request_detail_status") val accrualRequestDetailStatus: String,
    @SerializedName("accrual_request_status") val accrualRequestStatus: String,
    @SerializedName("can_approve") val canApprove: Boolean,
    @SerializedName("created") val created: DateTime,
    @SerializedName("description") val description: String,
    @SerializedName("employee_id") val employeeId: String,
    @SerializedName("employee_name") val employeeName: String,
    @SerializedName("end_date") val endDate: DateTime,
    @SerializedName("hours") val hours: Double,
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("pay_code_description") val payCodeDescription: String,
    @SerializedName("start_date") val startDate: DateTime,
    @SerializedName("total_hours") val totalHours: Double,
    @SerializedName("profile_image_guid") val profileImageGuid: String?
)
