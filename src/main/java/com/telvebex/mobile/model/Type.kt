package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of the approval change-type dictionary: the value sent as a filter and its label.
 */
data class Type(
    @SerializedName("value")
    val value: String,
    @SerializedName("label")
    val label: String
)
