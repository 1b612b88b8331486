/*
 * Gson wrapper for the list found under the notifications JSON key.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class Notifications(
    @SerializedName("notifications") val notifications: List<Notification>
)
