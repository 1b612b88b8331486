/*
 * Holds one comment on an accrual request, with Gson mapping each snake_case JSON key to a
 * camelCase property.
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

/**
 * Only comment is required and every other property defaults to null, so a comment can be built
 * from its text alone, e.g. RequestComment(comment = "ok").
 */
data class RequestComment(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("accrual_request_id")
    val accrualRequestId: Long? = null,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("created")
    val created: String? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("employee_id")
    val employeeId: String? = null,
    @SerializedName("employee_last_name")
    val employeeLastName: String? = null,
    @SerializedName("employee_first_name")
    val employeeFirstName: String? = null,
    @SerializedName("profile_image_guid")
    val profileImageGuid: String? = null
)
