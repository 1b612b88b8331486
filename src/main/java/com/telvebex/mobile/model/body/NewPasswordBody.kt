/*
 * Gson request body that holds a new password, a user name and a token, with clientId defaulting
 * to Android.
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

data class NewPasswordBody(
    @SerializedName("new_password") val newPassword: String,
    @SerializedName("user_name") val userName: String,
    @SerializedName("token") val token: String,
    @SerializedName("client_id") val clientId: String = "Android"
)
