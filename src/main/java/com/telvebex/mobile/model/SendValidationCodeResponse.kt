/*
 * Carries the token and how many minutes the one-time passcode stays valid.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class SendValidationCodeResponse(
    @SerializedName("one_time_passcode_valid_duration_minutes")
    val minutes: Int,

    val token: String
)
