/*
 * A phrase string with an integer type code, deserialized by Gson.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class Phrase(
    @SerializedName("phrase")
    val phrase: String,
    @SerializedName("type")
    val type: Int
)
