/*
 * Gson wrapper for the list under the JSON key "requests".
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class AccrualHistoryFlat(
    @SerializedName("requests") val requests: List<RequestFlat>
)
