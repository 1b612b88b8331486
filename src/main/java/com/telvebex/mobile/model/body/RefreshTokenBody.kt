/*
 * Wraps a single non-null refresh token under the JSON key refresh_token.
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

data class RefreshTokenBody(
    @SerializedName("refresh_token")
    val refresh_token: String
)
