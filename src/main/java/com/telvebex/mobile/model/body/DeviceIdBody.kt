/*
 * Wraps one device identifier that Gson maps to the "device_id" key.
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

data class DeviceIdBody(
    @SerializedName("device_id")
    val deviceId: String
)
