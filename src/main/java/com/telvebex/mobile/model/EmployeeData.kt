/*
 * Gson-mapped list response that wraps each employee record in an EmployeeDataItem and adds
 * pending-change data, an add permission and list-wide hidden and read-only field names.
 */
package com.telvebex.mobile.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * T must be Parcelable because EmployeeDataItem requires it.
 */
data class EmployeeData<T : Parcelable>(
    @SerializedName("pending_changes") var pendingChanges: List<PendingChanges>?,
    @SerializedName("pending_changes_count") var pendingChangesCount: Int?,
    @SerializedName("items") var items: MutableList<EmployeeDataItem<T>>,
    @SerializedName("can_add") val canAdd: Boolean,
    @SerializedName("hidden_fields") val hiddenFields: List<String>?,
    @SerializedName("read_only_fields") val readOnlyFields: List<String>?
)
