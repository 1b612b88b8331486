/*
 * Gson maps an error response's "error", "code" and "token" keys; only error is declared non-null.
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

data class ErrorStringBody(
    @SerializedName("error") val error: String,
    @SerializedName("code") val code: Int?,
    @SerializedName("token") val token: String?
)
