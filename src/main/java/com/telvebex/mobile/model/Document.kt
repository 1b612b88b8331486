/*
 * A document record mapped by Gson, with a nullable, mutable id, link and description.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class Document(
    @SerializedName("id")
    var id: String?,
    @SerializedName("link")
    var link: String?,
    @SerializedName("description")
    var description: String?
)
