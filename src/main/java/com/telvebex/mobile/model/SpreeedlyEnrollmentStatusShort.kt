/*
 * Gson model carrying a single integer enrollment status.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SpreeedlyEnrollmentStatusShort(

    @Expose
    @SerializedName("status")
    val status: Int //1 - enrolled, 0 - unenrolled

) {
    /**
     * Values to compare status against; any other integer matches neither.
     */
    companion object {
        val UNENROLLED = 0
        val ENROLLED = 1
    }
}
