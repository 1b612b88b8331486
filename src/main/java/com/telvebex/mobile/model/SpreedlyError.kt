/*
 * Gson-mapped error entry where message is declared non-null, while key and attribute may be null.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class SpreedlyError(
    @SerializedName("key")
    val key: String?,
    @SerializedName("message")
    val message: String,
    @SerializedName("attribute")
    val attribute: String?
)
