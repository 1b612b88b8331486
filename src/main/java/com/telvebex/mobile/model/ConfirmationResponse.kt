/*
 * Holds a confirmation reply made of a next step type and a token.
 */
package com.telvebex.mobile.model

data class ConfirmationResponse(
    val next_step_type: String,
    val token: String,
)
