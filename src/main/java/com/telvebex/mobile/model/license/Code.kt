/*
 * One selectable option that pairs a display description with its stored option_value.
 */
package com.telvebex.mobile.model.license

import com.google.gson.annotations.SerializedName

data class Code(
    @SerializedName("description")
    val description : String,
    @SerializedName("option_value")
    val optionValue : String
)
