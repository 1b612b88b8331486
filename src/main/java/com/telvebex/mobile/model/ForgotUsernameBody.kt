/*
 * Request body for a forgotten-username lookup, written by Gson with snake_case keys.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class ForgotUsernameBody(
    @SerializedName("first_initial") val firstInitial: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("ssn") val ssn: String,
    @SerializedName("zip") val zip: String
) {
    /**
     * Declared in the body, so it is fixed, always sent, and left out of equals, copy and
     * toString.
     */
    @SerializedName("client_id") val clientId: String = "Android"
}
