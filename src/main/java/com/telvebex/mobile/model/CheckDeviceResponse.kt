/*
 * Gson model of a device check reply, covering the phone number and the authenticator app state.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

/**
 * validationToken is the only nullable property, so callers must allow for a reply without one.
 */
data class CheckDeviceResponse(
    @SerializedName("device_exists")
    val deviceExists: Boolean,
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("phone_number_verified ")
    val phoneNumberVerified: Boolean,
    @SerializedName("is_authenticator_app_enabled")
    val isAuthenticatorAppEnabled: Boolean,
    @SerializedName("is_authenticator_app_registered")
    val isAuthAppRegistered: Boolean,
    @SerializedName("validation_token")
    val validationToken: String?
)
