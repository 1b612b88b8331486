/*
 * Holds one 1099-R tax form's values as an immutable Gson-mapped record, reading and writing each
 * property under the JSON key in its @SerializedName.
 */
package com.telvebex.mobile.model.online_tax_forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TaxForm1099R(
    // box
    @Expose @SerializedName("box1") val box1: Double,
    @Expose @SerializedName("box2a") val box2a: Double,
    @Expose @SerializedName("box3") val box3: Double,
    @Expose @SerializedName("box4") val box4: Double,
    @Expose @SerializedName("box5") val box5: Double,
    @Expose @SerializedName("box6") val box6: Double,
    @Expose @SerializedName("box7") val box7: Double,
    @Expose @SerializedName("box7ira") val box7ira: Boolean,
    @Expose @SerializedName("box8") val box8: Double,
    @Expose @SerializedName("box9a") val box9a: Double,
    @Expose @SerializedName("box9b") val box9b: Double,
    // checkbox
    @Expose @SerializedName("taxable_amount_not_determined") val taxableAmountNotDetermined: Boolean,
    @Expose @SerializedName("total_distribution") val totalDistribution: Boolean,
    // state and local tax boxes
    @Expose @SerializedName("state_taxes") val stateTaxes: List<Tax>,
    @Expose @SerializedName("local_taxes") val localTaxes: List<Tax>,
    // employee infomation
    @Expose @SerializedName("employee_name") override val employeeName: String,
    @Expose @SerializedName("employee_address") override val employeeAddress1: String,
    @Expose @SerializedName("employee_city_state_zip") override val employeeAddress2: String,
    // extra information
    @Expose @SerializedName("messages") override val messages: String?,
    @Expose @SerializedName("can_print") override val canPrint: Boolean
) : BaseTaxForm()
