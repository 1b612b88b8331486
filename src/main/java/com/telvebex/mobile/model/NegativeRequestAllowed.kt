/*
 * Holds two Gson-mapped flags, read from the allow_negative_requests and
 * is_negative_pto_after_request JSON keys.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class NegativeRequestAllowed(
    @SerializedName("allow_negative_requests")
    val allowNegativeRequests: Boolean,
    @SerializedName("is_negative_pto_after_request")
    val isNegativePtoAfterRequest: Boolean
)
