/*
 * One cost center read from JSON by Gson; @Parcelize generates the Parcelable code so it can be
 * passed in Android Bundles and Intents.
 */
package com.telvebex.mobile.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CostCenter(
    @SerializedName("cost_center")
    val costCenter: String,
    @SerializedName("guidfield")
    val guidfield: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
) : Parcelable
