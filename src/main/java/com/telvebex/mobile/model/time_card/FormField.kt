package com.telvebex.mobile.model.time_card

import com.google.gson.annotations.SerializedName
import com.telvebex.mobile.model.tax.AdditionalData

/**
 * Field description parsed from JSON. Only the serialized names bind to the JSON keys. enabled and
 * isVisible have no such name and hold per-field UI state.
 */
data class FormField(
    @SerializedName("additional_data")
    val additionalData: AdditionalData?,
    @SerializedName("default_value")
    val defaultValue: String?,
    @SerializedName("field_name")
    val fieldName: String,
    @SerializedName("group_name")
    val groupName: String?,
    @SerializedName("hidden")
    val hidden: Boolean?,
    @SerializedName("label")
    val label: String,
    @SerializedName("max_length")
    val maxLength: String?,
    @SerializedName("max_value")
    val maxValue: String?,
    @SerializedName("multiply_value")
    val multiplyValue: Double?,
    @SerializedName("read_only")
    val readOnly: Boolean,
    @SerializedName("required")
    var required: Boolean,
    @SerializedName("set_bold")
    val setBold: Boolean?,
    @SerializedName("set_value")
    val setValues: Map<String, String>?,
    @SerializedName("sort_order")
    val sortOrder: Int,
    @SerializedName("sum_value")
    val sumValue: Map<String, Int>?,
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    var value: String?,
    @SerializedName("value_type")
    val valueType: String,
    var enabled : Boolean = true,
    var isVisible: Boolean = true
) {
    /**
     * Type checks use exact, case-sensitive string equality. An unrecognised type leaves every
     * is-flag false.
     */
    val isLabel: Boolean
        get() = type == "Label"

    val isEdit: Boolean
        get() = type == "Edit"

    val isSpinner: Boolean
        get() = type == "Spinner"

    val isCheckbox: Boolean
        get() = type == "Checkbox"

    val isButton: Boolean
        get() = type == "Button"

    val isClockFace: Boolean
        get() = type == "ClockFace"

    val isMultilineText: Boolean
        get() = type == "MultilineTextBox"

    /**
     * Value-type checks are exact matches, so "StringSsn" reports isValueTypeSSN but not
     * isValueTypeString.
     */
    val isValueTypeDouble: Boolean
        get() = valueType == "Double"

    val isValueTypeInt: Boolean
        get() = valueType == "Int"

    val isValueTypeString: Boolean
        get() = valueType == "String"

    val isValueTypeBool: Boolean
        get() = valueType == "Bool"

    val isValueTypeSSN: Boolean
        get() = valueType == "StringSsn"

    val isValueTypeDateTime: Boolean
        get() = valueType == "DateTime"

    val isValueTypeDateTimeUtc: Boolean
        get() = valueType == "DateTimeUtc"

    val isValueTypeTimeZone: Boolean
        get() = valueType == "TimeZone"

    val isValueTypeGeoLocation: Boolean
        get() = valueType == "GeoLocation"
}
