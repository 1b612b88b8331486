/*
 * Pairs a code with an email address, which Gson maps to "code" and "email".
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

data class EmailValidationBody(
    @SerializedName("code")
    val code: String,
    @SerializedName("email")
    val email: String
)
