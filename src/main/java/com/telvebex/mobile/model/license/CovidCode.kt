/*
 * An option entry like Code that also carries a label and an option_type, each mapped from JSON by
 * Gson.
 */
package com.telvebex.mobile.model.license

import com.google.gson.annotations.SerializedName

data class CovidCode(
    @SerializedName("description")
    val description : String,
    @SerializedName("label")
    val label : String,
    @SerializedName("option_type")
    val optionType : String,
    @SerializedName("option_value")
    val optionValue : String
)
