/*
 * Groups a refresh token, push token, device id and OS version for Gson JSON, with an optional
 * validation_token.
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

/**
 * os_type defaults to android unless a caller passes another value.
 */
data class PushTokenBody(
    @SerializedName("refresh_token")
    var refresh_token: String,
    @SerializedName("push_token")
    var push_token: String,
    @SerializedName("device_id")
    var device_id: String,
    @SerializedName("os_type")
    var os_type: String = "android",
    @SerializedName("os_version")
    var os_version: String,
    @SerializedName("validation_token")
    val validationToken: String? = null
)
