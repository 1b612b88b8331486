/*
 * Wraps the phrases JSON array as a list of Phrase objects.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class CustomPhrases(
    @SerializedName("phrases")
    val phrases: List<Phrase>
)
