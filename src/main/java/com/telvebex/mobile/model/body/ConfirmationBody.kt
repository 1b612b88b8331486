/*
 * Groups identity details, a token and user_name; client_id defaults to "Android" unless a caller
 * overrides it.
 */
package com.telvebex.mobile.model.body

data class ConfirmationBody (
    val last_name: String,
    val ssn: String,
    val token : String,
    val user_name: String,
    val zip_code: String,
    val first_initial: String,
    val client_id: String = "Android"
)
