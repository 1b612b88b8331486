/*
 * Wraps the validation_token string that Gson reads from a JSON response.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class ValidationTokenResponse(
    @SerializedName("validation_token")
    val validationToken: String
)
