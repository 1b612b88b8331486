/*
 * Carries the data for a new direct deposit entry, mapped by Gson from the JSON keys in the
 * annotations; both dates may be null, and amountCode keeps its pairs in insertion order.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class DirectDepositNewEntryData(
    @SerializedName("entire_paycheck_default_data") val entirePaycheckData: PaycheckData,
    @SerializedName("partial_paycheck_default_data") val partialPaycheckData: PaycheckData,
    @SerializedName("start_date") val startDate: DateTime?,
    @SerializedName("end_date") val endDate: DateTime?,
    @SerializedName("name_on_account") val nameOnAccount: String,
    @SerializedName("amount_code") val amountCode: LinkedHashMap<String, String>
)
