/*
 * Time-off request payload that Gson serializes under the annotated keys.
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName
import com.telvebex.mobile.model.Day

/**
 * All fields are var, so callers can change the request after building it.
 */
data class TimeOffRequestBody(
    @SerializedName("notes")
    var notes: String,

    @SerializedName("days")
    var days: List<Day>,

    @SerializedName("b_code")
    var b_code: String,

    @SerializedName("shift_type_code")
    var shift_type_code: Int,

    @SerializedName("pto_span_type")
    var pto_span_type: Int
)
