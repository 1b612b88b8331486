package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

/**
 * The new email address a validation code is sent to.
 */
data class ChangeEmailBody(
    @SerializedName("email")
    val email: String
)
