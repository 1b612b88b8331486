/*
 * Describes one comment tied to an accrual request, read by Gson from snake_case keys. The
 * employee name fields and profileImageGuid are nullable, so callers must allow for them being
 * absent.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

data class RequestComment(
        @SerializedName("id")
        val id: Long,
        @SerializedName("accrual_request_id")
        val accrualRequestId: Long,
        @SerializedName("comment")
        val comment: String,
        @SerializedName("created")
        val created: DateTime,
        @SerializedName("user_id")
        val userId: String,
        @SerializedName("employee_id")
        val employeeId: String,
        @SerializedName("employee_last_name")
        val employeeLastName: String?,
        @SerializedName("employee_first_name")
        val employeeFirstName: String?,
        @SerializedName("profile_image_guid")
        val profileImageGuid: String?
)
