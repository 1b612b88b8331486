/*
 * Carries the fields of a deposit being edited, mapped from JSON by Gson, with amounts and
 * priority kept as strings and the start and end dates as Joda DateTime. It implements Java
 * Serializable rather than Parcelable, which works because String and DateTime are both
 * Serializable.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import java.io.Serializable

data class EdittingDeposit(

        @SerializedName("account_number")
        val accountNumber: String,

        @SerializedName("amount")
        val amount: String,

        @SerializedName("amount_code")
        val amountCode: String,

        @SerializedName("amount_string")
        val amountString: String,

        @SerializedName("amount_type")
        val amountType: String,

        @SerializedName("end_date")
        val endDate: DateTime,

        @SerializedName("priority")
        val priority: String,

        @SerializedName("routing_number")
        val routingNumber: String,

        @SerializedName("start_date")
        val startDate: DateTime
) : Serializable {
}
