/*
 * Username payload; client_id defaults to "Android" unless a caller passes another value.
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

data class UsernameBody(
    @SerializedName("user_name")
    var user_name: String,

    @SerializedName("client_id")
    var client_id: String = "Android"
)
