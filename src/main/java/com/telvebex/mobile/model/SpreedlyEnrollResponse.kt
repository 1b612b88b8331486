/*
 * Gson maps an enrollment reply's provider and enrollment_status keys here; Expose matters only
 * when Gson is set to exclude unannotated fields.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SpreedlyEnrollResponse (
    @SerializedName("provider") @Expose val provider: String,
    @SerializedName("enrollment_status") @Expose val enrollmentStatus: SpreeedlyEnrollmentStatus
)
