/*
 * A named level whose values come from a JSON object of string-to-string pairs.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class CostCentre(
    @SerializedName("name")
    val name: String,
    @SerializedName("values")
    val values: Map<String, String>
)
