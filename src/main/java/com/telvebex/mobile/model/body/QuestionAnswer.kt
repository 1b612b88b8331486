/*
 * Holds a nullable guid and text pair, which Gson maps to the keys guid and text.
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

data class QuestionAnswer(
    @SerializedName("guid")
    val guid: String?,
    @SerializedName("text")
    val text: String?
)
