/*
 * Wraps a SpreedlyEnrollmentBody, which Gson maps to the JSON key payment_method.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class Enrollment(
    @SerializedName("payment_method") val pm: SpreedlyEnrollmentBody
)
