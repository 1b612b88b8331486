/*
 * Holds one skill entry as Gson-mapped nullable strings, so the date and proficiency stay raw text
 * and any field may be absent.
 */
package com.telvebex.mobile.model.license

import com.google.gson.annotations.SerializedName

data class SkillBody (
    @SerializedName("date") val date: String?,
    @SerializedName("guid_field") val guidField: String?,
    @SerializedName("notes") val notes: String?,
    @SerializedName("proficiency") val proficiency: String?,
    @SerializedName("skill_code") val skillCode: String?,
    @SerializedName("skill_description") val skillDescription: String?
)
