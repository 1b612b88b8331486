/*
 * Carries an education entry whose fields Gson maps to snake_case JSON keys. Every field is
 * nullable, so Gson leaves any absent key as null, unlike the non-null EducationData.
 */
package com.telvebex.mobile.model.license

import com.google.gson.annotations.SerializedName

data class EducationBody(
        @SerializedName("guid_field")
        val guidField: String?,
        @SerializedName("awards")
        val awards: String?,
        @SerializedName("classes")
        val classes: String?,
        @SerializedName("degree")
        val degree: String?,
        @SerializedName("gpa")
        val gpa: String?,
        @SerializedName("major")
        val major: String?,
        @SerializedName("notes")
        val notes: String?,
        @SerializedName("school")
        val school: String?,
        @SerializedName("years")
        val years: String?
)
