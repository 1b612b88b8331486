/*
 * Describes one form field read by Gson: name, label, type, value and value type, with sort_order
 * for placement and a display orientation. Types are non-null, but Gson can still leave a missing
 * key null.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class FormField (

        @SerializedName("display_orientation") val displayOrientation : String,
        @SerializedName("field_name") val fieldName : String,
        @SerializedName("label") val label : String,
        @SerializedName("sort_order") val sortOrder : Int,
        @SerializedName("type") val type : String,
        @SerializedName("value") val value : String,
        @SerializedName("value_type") val valueType : String
)
