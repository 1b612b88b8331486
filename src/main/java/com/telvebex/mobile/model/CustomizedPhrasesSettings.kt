/*
 * A single flag that Gson reads from the use_customized_phases JSON key.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class CustomizedPhrasesSettings(
    @SerializedName("use_customized_phases")
    val useCustomizedPhases: Boolean
)
