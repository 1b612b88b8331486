/*
 * Email validation payload; userName is sent as email_address, and client_id defaults to
 * "Android".
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

data class ValidateEmailBody(
    @SerializedName("email_address")
    val userName: String,

    @SerializedName("token")
    val token: String,

    @SerializedName("client_id")
    val cliendtId: String = "Android"
)
