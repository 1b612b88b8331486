/*
 * Gson-mapped result that lists the deposits to delete and the deposits to terminate, with a
 * termination time that may be absent.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class OverlappingDeps(
    @SerializedName("deleting_items") val deletingDeposits: List<EdittingDeposit>,
    @SerializedName("terminated_at") val terminatedAt: DateTime?,
    @SerializedName("terminating_items") val terminatingDeposits: List<EdittingDeposit>
)
