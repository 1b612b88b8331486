/*
 * Gson binds secret_code and token by their property names directly.
 */
package com.telvebex.mobile.model

data class RegisterAuthAppResponse(
        val secret_code: String,
        val token: String
)
