/*
 * Wraps one record with its own permissions and field lists; @Parcelize generates the Parcel code,
 * so items can go into a Bundle.
 */
package com.telvebex.mobile.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every constructor property, including data of type T, is written to the Parcel, which is why T
 * is bound to Parcelable.
 */
@Parcelize
data class EmployeeDataItem<T : Parcelable>(
    @SerializedName("data") val data: T,
    @SerializedName("can_delete") var canDelete: Boolean,
    @SerializedName("can_update") var canUpdate: Boolean,
    @SerializedName("can_view_details") val canViewDetails: Boolean?,
    @SerializedName("pending_fields") var pendingFields: MutableList<String>,
    @SerializedName("read_only_fields") val readOnlyFields: List<String>
) : Parcelable
