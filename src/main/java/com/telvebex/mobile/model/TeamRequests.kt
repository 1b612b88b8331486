/*
 * Wraps the TeamRequest list found under the requests key, and that list may be null.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class TeamRequests(
    @SerializedName("requests") val requests: List<TeamRequest>?
)
