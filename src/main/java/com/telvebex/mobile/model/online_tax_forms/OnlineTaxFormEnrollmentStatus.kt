/*
 * Gson model for the enrollment flag read from JSON key is_enrolled.
 */
package com.telvebex.mobile.model.online_tax_forms

import com.google.gson.annotations.SerializedName

data class OnlineTaxFormEnrollmentStatus(
    @SerializedName("is_enrolled")
    val isEnrolled: Boolean
)
