/*
 * Holds the boxes of a 1099M form as Gson reads them. Most numbered boxes are Double amounts, box9
 * is a Boolean, and state taxes come as a list of Tax entries. The class extends BaseTaxForm and
 * overrides its employee name, both address lines, messages and print flag, so code typed to the
 * base form can read those shared fields without knowing the form kind.
 */
package com.telvebex.mobile.model.online_tax_forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The address keys map unevenly: employee_address fills employeeAddress1 and
 * employee_city_state_zip fills employeeAddress2. Only messages is nullable, yet Gson skips Kotlin
 * null checks, so a missing box reads as 0.0 or false and a missing string or list as null.
 */
data class TaxForm1099M(
    @SerializedName("box1")
    @Expose
    val box1: Double,
    @SerializedName("box2")
    @Expose
    val box2: Double,
    @SerializedName("box3")
    @Expose
    val box3: Double,
    @SerializedName("box4")
    @Expose
    val box4: Double,
    @SerializedName("box5")
    @Expose
    val box5: Double,
    @SerializedName("box6")
    @Expose
    val box6: Double,
    @SerializedName("box7")
    @Expose
    val box7: Double,
    @SerializedName("box8")
    @Expose
    val box8: Double,
    @SerializedName("box9")
    @Expose
    val box9: Boolean,
    @SerializedName("box10")
    @Expose
    val box10: Double,
    @SerializedName("box11")
    @Expose
    val box11: Double,
    @SerializedName("box12")
    @Expose
    val box12: Double,
    @SerializedName("box13")
    @Expose
    val box13: Double,
    @SerializedName("box14")
    @Expose
    val box14: Double,
    @SerializedName("box15a")
    @Expose
    val box15a: Double,
    @SerializedName("box15b")
    @Expose
    val box15b: Double,

    @SerializedName("state_taxes")
    @Expose
    val stateTaxes: List<Tax>,
    @SerializedName("employee_name")
    @Expose
    override val employeeName: String,
    @SerializedName("employee_address")
    @Expose
    override val employeeAddress1: String,
    @SerializedName("employee_city_state_zip")
    @Expose
    override val employeeAddress2: String,
    @SerializedName("messages")
    @Expose
    override val messages: String?,
    @SerializedName("can_print")
    @Expose
    override val canPrint: Boolean
) : BaseTaxForm()
