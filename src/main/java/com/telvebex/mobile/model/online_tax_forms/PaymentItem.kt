/*
 * One payment line with a code, an amount and an optional description; the null default helps only
 * Kotlin callers, since Gson leaves an absent description null anyway.
 */
package com.telvebex.mobile.model.online_tax_forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentItem(
    @Expose
    @SerializedName("code")
    val code: String,

    @Expose
    @SerializedName("amount")
    val amount: Double,

    @Expose
    @SerializedName("description")
    val description: String? = null

)
