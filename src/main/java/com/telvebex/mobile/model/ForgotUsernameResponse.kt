/*
 * Gson-read reply listing the matched users and any warning messages.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class ForgotUsernameResponse(
    @SerializedName("users") val users: List<User>,
    @SerializedName("warning_messages") val warningMessages: List<String>
)
