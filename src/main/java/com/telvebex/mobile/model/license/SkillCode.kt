/*
 * Maps one skill code entry through Gson, pairing the code with its description and value.
 */
package com.telvebex.mobile.model.license

import com.google.gson.annotations.SerializedName

data class SkillCode(
    @SerializedName("code_description") val codeDescription: String,

    @SerializedName("skill_code") val skillCode: String,

    @SerializedName("skill_value") val skillValue: String
)
