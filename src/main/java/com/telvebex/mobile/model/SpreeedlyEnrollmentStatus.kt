/*
 * Gson model of an enrollment check result, read from capitalized JSON keys; @Expose only matters
 * when the Gson instance excludes unexposed fields.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SpreeedlyEnrollmentStatus(

    @Expose
    @SerializedName("Success")
    val success: Boolean,

    @Expose
    @SerializedName("Message")
    val message: String,

    @Expose
    @SerializedName("EnrollmentDetails")
    val enrollmentDetails: Int,

    @Expose
    @SerializedName("Enrolled")
    val enrolled: Boolean
)
