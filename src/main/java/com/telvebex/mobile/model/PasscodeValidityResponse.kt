/*
 * Gson model holding how many minutes a one-time passcode stays valid.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class PasscodeValidityResponse(
    @SerializedName("one_time_passcode_valid_duration_minutes")
    val oneTimePasscodeValidDurationMinutes: Int
)
