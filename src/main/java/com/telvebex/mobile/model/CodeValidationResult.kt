/*
 * Holds the message, status code and success flag of a code check.
 */
package com.telvebex.mobile.model

data class CodeValidationResult(
    val message: String,
    val status_code: String,
    val succeeded: Boolean
)
