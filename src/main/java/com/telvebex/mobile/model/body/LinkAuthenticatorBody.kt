/*
 * Request body holding token, code and device_id; all three are required, with no defaults.
 */
package com.telvebex.mobile.model.body

data class LinkAuthenticatorBody(
    val token: String,
    val code: String,
    val device_id: String
) {
}
