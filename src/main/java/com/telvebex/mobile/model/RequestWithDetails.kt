/*
 * Describes a request with its comments, details, dates, hours and status as read from JSON. Each
 * serialized name sets the snake_case key its property is matched to. The raw status string is
 * kept as sent and is turned into a Statuses value only when statusEnum is read.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName
import com.telvebex.mobile.ui.common.Statuses
import org.joda.time.DateTime

data class RequestWithDetails(
    @SerializedName("accrual_group_global_id")
    val accrualGroupGlobalId: String,

    @SerializedName("employee_id")
    val employeeId: String?,

    @SerializedName("end_date")
    val endDate: DateTime?,

    @SerializedName("id")
    val id: Long?,

    @SerializedName("pay_code_global_id")
    val payCodeGlobalId: String,

    @SerializedName("request_comments")
    val requestComments: List<RequestComment>,

    @SerializedName("request_details")
    val requestDetails: List<RequestDetail>,

    @SerializedName("start_date")
    val startDate: DateTime?,

    @SerializedName("created")
    val created: DateTime?,

    @SerializedName("status")
    val status: String,

    @SerializedName("total_hours")
    val totalHours: Double?,

    @SerializedName("can_be_approved")
    val canBeApproved: Boolean?
){
    /**
     * Computed on every access rather than stored, so it always follows status and takes no part
     * in serialization or in the data class equals and copy.
     */
    val statusEnum: Statuses get() {
        return Statuses.fromValue(status)
    }
}
