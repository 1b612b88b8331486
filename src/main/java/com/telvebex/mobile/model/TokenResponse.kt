package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

/**
 * The token returned after a device code or authenticator app check; login is retried with it.
 */
data class TokenResponse(
    @SerializedName("token")
    val token: String?
)
