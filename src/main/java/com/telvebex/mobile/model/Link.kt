/*
 * Gson fills both fields from the link and description keys, and either may be null.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class Link(
    @SerializedName("link")
    var url: String?,
    @SerializedName("description")
    var description: String?
)
