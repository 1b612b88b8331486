/*
 * Holds the fields for setting up an authenticator app, with snake_case names and no
 * @SerializedName.
 */
package com.telvebex.mobile.model.body

import com.telvebex.mobile.App

/**
 * device_id is read from App each time an instance is built without one.
 */
data class SetupAuthAppBody(
    val client_id: String = "Android",
    val device_id: String = App.getDeviceId(App.getContext()),
    val code: String,
    val never_remind_again: Boolean,
    val remind_later: Boolean,
    val token: String
)
