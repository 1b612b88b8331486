/*
 * Holds an email, a phone number and two authenticator-app flags, which Gson fills from the
 * snake_case keys named in the annotations.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class ContactsResponse(
    @SerializedName("email")
    val email: String,
    @SerializedName("is_authenticator_app_registered")
    val isAuthenticatorAppRegistered: Boolean,
    @SerializedName("mobile_phone")
    val mobilePhone: String,
    @SerializedName("is_auth_app_setup_enabled")
    val isAuthAppEnabled: Boolean
)
