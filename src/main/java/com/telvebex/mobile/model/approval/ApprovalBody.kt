/*
 * Gson-serialized request body pairing an integer approval status with the change and step GUIDs,
 * notes and a boolean result.
 */
package com.telvebex.mobile.model.approval

import com.google.gson.annotations.SerializedName

data class ApprovalBody(
    @SerializedName("approval_status")
    val approvalStatus: Int,
    @SerializedName("entity_change_guid")
    val entityChangeGuid: String,
    @SerializedName("step_guid")
    val stepGuid: String,
    @SerializedName("notes")
    val notes: String,
    @SerializedName("result")
    val result: Boolean
)
