/*
 * Request body serialized to JSON, with the amount, sequence and dates all held as Strings.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class OverlappingDirectDepositBody(
    @SerializedName("amount") val amount: String,
    @SerializedName("end_date") val endDate: String,
    @SerializedName("sequence") val sequence: String,
    @SerializedName("start_date") val startDate: String
)
