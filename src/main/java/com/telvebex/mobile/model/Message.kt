package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

/**
 * A server message, such as the tax confirmation answer or a daily-pay error body.
 */
data class Message(
    @SerializedName("value")
    val value: String
)
