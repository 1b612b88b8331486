/*
 * Holds a Gson-deserialized approval list together with its separately reported total count.
 */
package com.telvebex.mobile.model.approval

import com.google.gson.annotations.SerializedName

data class ApprovalWrapper(
    @SerializedName(value = "total_count")
    val totalCount: Int,
    @SerializedName(value = "items")
    val items: List<Approval>
)
