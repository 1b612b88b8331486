/*
 * Gson body holding the email notification subscription flag under is_subscribed.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class SubscribeEmailNotification(
        @SerializedName("is_subscribed")
        val isSubscribedToEmailNotifications: Boolean
)
