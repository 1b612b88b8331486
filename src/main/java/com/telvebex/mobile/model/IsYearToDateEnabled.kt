/*
 * Holds one flag that Gson reads from the is_year_to_date_enabled JSON key.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class IsYearToDateEnabled(
    @SerializedName("is_year_to_date_enabled")
    val isYearToDateEnabled: Boolean
)
