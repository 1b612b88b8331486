/*
 * Maps a JSON entry with default_amount_code, amount and sequence onto Kotlin properties.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class PaycheckData(
    @SerializedName("sequence")// can be null
    val sequence: Int?,
    @SerializedName("default_amount_code")
    val amountCode: String,
    @SerializedName("amount")
    val amount: Double
)
