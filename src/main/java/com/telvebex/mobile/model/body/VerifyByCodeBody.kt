/*
 * Verification-code payload; client_id and device_id get the same defaults as ValidationBody.
 */
package com.telvebex.mobile.model.body

import com.telvebex.mobile.App

data class VerifyByCodeBody(
    val client_id: String = "Android",
    val device_id: String = App.getDeviceId(App.getContext()),
    val code: String,
    val token: String,
    val verification_method: String
)
