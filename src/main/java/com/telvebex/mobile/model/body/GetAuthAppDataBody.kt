/*
 * Request body where only token is required; the device_id default calls App.getDeviceId on each
 * construction, so App.context must already be set.
 */
package com.telvebex.mobile.model.body

import com.telvebex.mobile.App

data class GetAuthAppDataBody(
    val client_id: String = "Android",
    val device_id: String = App.getDeviceId(App.context),
    val token: String
) {
}
