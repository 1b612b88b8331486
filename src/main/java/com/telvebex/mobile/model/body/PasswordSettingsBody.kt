/*
 * Gson body pairing a client id with a token, both non-null strings.
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

data class PasswordSettingsBody(
    @SerializedName("client_id") val clientId: String,
    @SerializedName("token") val token: String
)
