package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

/**
 * The token returned by the new-user checks; it is sent back with the next create-account step.
 */
data class TokenBody(
    @SerializedName("token")
    val token: String?
)
