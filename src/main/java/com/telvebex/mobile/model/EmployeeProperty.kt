/*
 * One labelled employee detail read by Gson, whose untyped value is read according to value_type,
 * one of the companion codes.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

/**
 * The data property is filled from the JSON key items.
 */
data class EmployeeProperty(
    @SerializedName("label") val label: String,
    @SerializedName("value") val value: Any?,
    @SerializedName("value_type") val value_type: Int,
    @SerializedName("items") val data: Any?
) {
    /**
     * Codes matched against value_type, from 0 to 8.
     */
    companion object {
        const val STRING_VALUE = 0
        const val INT_VALUE = 1
        const val DECIMAL_VALUE = 2
        const val DATE_VALUE = 3
        const val DATE_MASKED_YEAR_VALUE = 4
        const val PHONE = 5
        const val EMAIL = 6
        const val ADDRESS = 7
        const val PERSON_LINK = 8
    }
}
