/*
 * Holds a tax form response parsed by Gson, filling the BaseTaxForm properties from snake_case
 * JSON keys plus a list of form fields.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName
import com.telvebex.mobile.model.online_tax_forms.BaseTaxForm

/**
 * Address line two reads the city-state-zip key, and messages comes from a capitalized key that
 * may be null.
 */
data class PRW2Form(
        @SerializedName("can_print")
        override val canPrint: Boolean,
        @SerializedName("employee_address")
        override val employeeAddress1: String,
        @SerializedName("employee_city_state_zip")
        override val employeeAddress2: String,
        @SerializedName("employee_name")
        override val employeeName: String,
        @SerializedName("form_fields")
        val formFields: List<FormField>,
        @SerializedName("Messages")
        override val messages: String?
) : BaseTaxForm()
