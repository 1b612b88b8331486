/*
 * Describes one field of a server-defined form, read by Gson from snake_case JSON keys. The
 * predicates compare the raw type and valueType strings against fixed names, so a value outside
 * those names matches none of them. Only value, required, enabled and isVisible are var and can
 * change after parsing; the other properties stay as received.
 */
package com.telvebex.mobile.model.time_card

import com.google.gson.annotations.SerializedName
import com.telvebex.mobile.model.tax.AdditionalData

/**
 * The enabled and isVisible properties have no SerializedName annotation and default to true when
 * the object is built through the constructor.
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
     * The type checks compare exactly and case-sensitively, so "label" or "Label " returns false,
     * and a field matches at most one of them.
     */
    fun isLabel(): Boolean =
        type == "Label"

    fun isEdit(): Boolean =
        type == "Edit"

    fun isSpinner(): Boolean =
        type == "Spinner"

    fun isCheckbox(): Boolean =
        type == "Checkbox"

    fun isButton(): Boolean =
        type == "Button"

    fun isClockFace(): Boolean =
        type == "ClockFace"

    fun isMultilineText(): Boolean =
        type == "MultilineTextBox"

    /**
     * The value-type checks apply the same exact comparison to valueType, independently of type,
     * so for example an Edit field may report Int or Double.
     */
    fun isValueTypeDouble(): Boolean =
        valueType == "Double"

    fun isValueTypeInt(): Boolean =
        valueType == "Int"

    fun isValueTypeString(): Boolean =
        valueType == "String"

    fun isValueTypeBool(): Boolean =
        valueType == "Bool"

    fun isValueTypeSSN(): Boolean =
        valueType == "StringSsn"

    fun isValueTypeDateTime(): Boolean =
        valueType == "DateTime"

    fun isValueTypeDateTimeUtc(): Boolean =
        valueType == "DateTimeUtc"

    fun isValueTypeTimeZone(): Boolean =
        valueType == "TimeZone"

    fun isValueTypeGeoLocation(): Boolean =
        valueType == "GeoLocation"
}
