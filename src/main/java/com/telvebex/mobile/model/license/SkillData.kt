/*
 * Holds one skill record that Gson reads from snake_case JSON keys and that Android can pass
 * between components as a Parcelable. The non-null guidField also serves as its Identifable id.
 */
package com.telvebex.mobile.model.license

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class SkillData(
    @SerializedName("code_description")
    val codeDescription: String?,
    @SerializedName("date")
    val date: DateTime?,
    @SerializedName("guid_field")
    val guidField: String,
    @SerializedName("notes")
    val notes: String?,
    @SerializedName("proficiency")
    val proficiency: String?,
    @SerializedName("skill_code")
    val skillCode: String,
    @SerializedName("skill_description")
    val skillDescription: String?
): Parcelable, Identifable{
    /**
     * Returns guidField unchanged, so records with equal guids share one id.
     */
    override val id: String
        get() = guidField
}
