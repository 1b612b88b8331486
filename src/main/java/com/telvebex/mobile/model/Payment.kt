/*
 * Holds one payment record that Gson reads from JSON keys such as date_processed and
 * user_first_last_name, and that passes between Android components through the Parcelable code
 * @Parcelize generates.
 */
package com.telvebex.mobile.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class Payment(
        @Expose
        @SerializedName("date")
        val date: DateTime?,
        @Expose
        @SerializedName("date_processed")
        val dateProcessed: DateTime?,
        @Expose
        @SerializedName("amount")
        val amount: Double,
        @Expose
        @SerializedName("status")
        val status: Int,
        @Expose
        @SerializedName("status_description")
        val statusDescription: String,
        @SerializedName("status_message")
        @Expose
        val statusMessage: String,
        @Expose
        @SerializedName("requested_by_user")
        val requestedByUser: String,
        @Expose
        @SerializedName("user_first_last_name")
        val fullName: String
) : Parcelable
