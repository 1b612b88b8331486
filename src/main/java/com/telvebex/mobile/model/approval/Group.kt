package com.telvebex.mobile.model.approval

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A group of changed fields of an approval, shown under a header with its data action.
 */
@Parcelize
data class Group(
    @SerializedName("entity_data_action")
    val entityDataAction: String,
    @SerializedName("fields")
    val fields: List<Field>
) : Parcelable
