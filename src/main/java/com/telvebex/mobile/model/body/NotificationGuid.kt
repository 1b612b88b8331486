/*
 * Pairs a notification GUID with a name for Gson, as notification_guid and name.
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

data class NotificationGuid(
    @SerializedName("notification_guid")
    val notificationGuid: String,
    @SerializedName("name")
    val name: String
)
