/*
 * Holds the JSON dates object as a map from string keys to string values.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class AnniversaryDates(
    @SerializedName(value = "dates")
    val dates: Map<String, String>
)
