/*
 * Holds the values of one W-2 wage form as Gson reads them from JSON, and serves them through the
 * employee, message and print properties that BaseTaxForm declares. Each @Expose field is still
 * read when Gson is set to skip unannotated fields. @SerializedName ties every property to its
 * JSON key, so a key such as "employee_city_state_zip" fills employeeAddress2.
 */
package com.telvebex.mobile.model.online_tax_forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * As a data class it compares, hashes and copies by all constructor properties, lists included.
 * Boxes 12 and 14 hold several PaymentItem entries each, and state and local taxes hold several
 * Tax entries. messages is the only field that accepts null.
 */
data class TaxFormW2(

    @Expose
    @SerializedName("box1")
    val box1: Double,

    @Expose
    @SerializedName("box2")
    val box2: Double,

    @Expose
    @SerializedName("box3")
    val box3: Double,

    @Expose
    @SerializedName("box4")
    val box4: Double,

    @Expose
    @SerializedName("box5")
    val box5: Double,

    @Expose
    @SerializedName("box6")
    val box6: Double,

    @Expose
    @SerializedName("box7")
    val box7: Double,

    @Expose
    @SerializedName("box8")
    val box8: Double,

    @Expose
    @SerializedName("box9")
    val box9: Double,

    @Expose
    @SerializedName("box10")
    val box10: Double,

    @Expose
    @SerializedName("box11")
    val box11: Double,

    @Expose
    @SerializedName("statutory")
    val statutory: Boolean,

    @Expose
    @SerializedName("retirementplan")
    val retirementplan: Boolean,

    @Expose
    @SerializedName("thirdpartysickpay")
    val thirdpartysickpay: Boolean,

    @Expose
    @SerializedName("box12")
    val box12: List<PaymentItem>,

    @Expose
    @SerializedName("box14")
    val box14: List<PaymentItem>,

    @Expose
    @SerializedName("state_taxes")
    val stateTaxes: List<Tax>,

    @Expose
    @SerializedName("local_taxes")
    val localTaxes: List<Tax>,

    @Expose
    @SerializedName("employee_name")
    override val employeeName: String,

    @Expose
    @SerializedName("employee_address")
    override val employeeAddress1: String,

    @Expose
    @SerializedName("employee_city_state_zip")
    override val employeeAddress2: String,

    @Expose
    @SerializedName("messages")
    override val messages: String?,

    @Expose
    @SerializedName("can_print")
    override val canPrint: Boolean

) : BaseTaxForm()
