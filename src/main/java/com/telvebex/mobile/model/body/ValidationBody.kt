/*
 * Validation payload; unless passed, device_id is read from App on each construction and client_id
 * is "Android".
 */
package com.telvebex.mobile.model.body

import com.telvebex.mobile.App

data class ValidationBody(
    val client_id: String = "Android",
    val device_id: String = App.getDeviceId(App.getContext()),
    val notification_method: String,
    val phone_number: String?,
    val token: String
)
