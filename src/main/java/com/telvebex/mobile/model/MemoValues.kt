/*
 * Wraps one memo description read by Gson, made Parcelable by the Parcelize plugin, which
 * generates its parcel code.
 */
package com.telvebex.mobile.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MemoValues(
    @SerializedName("description")
    val description: String
) : Parcelable
