/*
 * Outcome of a daily pay request: a result message, a status string and the amount as a Double.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

class DailyPayRequestResult(
    @SerializedName("result_message")
    val resultMessage: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("amount")
    val amount: Double
)
