/*
 * Gson fills User from JSON keys co and username, both non-null.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class User (
    @SerializedName("co")
    val co: String,
    @SerializedName("username")
    val username: String
)
