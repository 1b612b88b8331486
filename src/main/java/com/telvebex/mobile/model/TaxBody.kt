package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

/**
 * JSON keys differ from property names, for example guid_field becomes guid and t_code becomes
 * deductionCode. Gson bypasses Kotlin null checks, so a missing non-null string stays null and a
 * missing exemptions becomes 0.
 */
data class TaxBody(
    @SerializedName("guid_field")
    val guid: String,
    @SerializedName("t_code")
    val deductionCode: String,
    @SerializedName("t_type")
    val type: String?,
    @SerializedName("description")
    val answer: String?,
    @SerializedName("group_taxes")
    val groupTaxes: String?,
    @SerializedName("filing_status")
    val filingStatus: String,
    @SerializedName("exemptions")
    val exemptions: Int,
    @SerializedName("exemptions2")
    val exemptions2: Int?,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("end_date")
    val taxFilingDate: String,
    @SerializedName("additional_amount")
    val additionalAmount: Float?,
    @SerializedName("percent_of_gross")
    val percentOfGross: Double?,
    @SerializedName("is_active")
    val active: Boolean,
    @SerializedName("additional_percentage")
    val additionalPercentage: Float?,
    @SerializedName("tax_option")
    val taxOption: String
)
