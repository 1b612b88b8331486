/*
 * Gson-mapped tax form record whose snake_case JSON keys map onto camelCase properties.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any hold whatever Gson parses: by default a JSON number becomes Double, a string
 * String and an object a LinkedTreeMap, so callers must check the type before use; the dates stay
 * raw strings.
 */
data class DeferralTaxForm(
    @SerializedName("additional_amount") val additionalAmount: Double,
    @SerializedName("additional_percentage") val additionalPercentage: Any,
    @SerializedName("description") val description: String,
    @SerializedName("end_date") val endDate: String,
    @SerializedName("exemptions") val exemptions: Double,
    @SerializedName("exemptions2") val exemptions2: Any,
    @SerializedName("filing_status") val filingStatus: String,
    @SerializedName("group_taxes") val groupTaxes: Any,
    @SerializedName("guid_field") val guidField: String,
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("percent_of_gross") val percentOfGross: Any,
    @SerializedName("start_date") val startDate: String,
    @SerializedName("t_code") val tCode: String,
    @SerializedName("t_type") val tType: Any,
    @SerializedName("tax_option") val taxOption: String
)
