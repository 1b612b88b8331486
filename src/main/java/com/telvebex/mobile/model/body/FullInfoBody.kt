/*
 * Gson request body carrying a last name, first initial, SSN, first five ZIP digits, user name and
 * token.
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

/**
 * Only client_id has a default, "Android"; every other field must be supplied by the caller.
 */
data class FullInfoBody(
    @SerializedName("last_name") val lastName: String,
    @SerializedName("ssn") val ssn: String,
    @SerializedName("zip_first_5") val zipFirst5: String,
    @SerializedName("user_name") val userName: String,
    @SerializedName("token") val token: String,
    @SerializedName("first_initial") val firstInitial: String,
    @SerializedName("client_id") val cliendId: String = "Android"
) {

}
