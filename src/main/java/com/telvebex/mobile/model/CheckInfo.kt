package com.telvebex.mobile.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * The summary of one paycheck (Paycheck.check_info). The dates are parceled as Serializable.
 */
@Parcelize
data class CheckInfo(
    @SerializedName("check_date") val checkDate: DateTime,
    @SerializedName("begin_date") val beginDate: DateTime,
    @SerializedName("end_date") val endDate: DateTime,
    @SerializedName("net_pay") val netPay: Double?,
    @SerializedName("gross") val gross: Double?,
    @SerializedName("hours") val hours: Double?
) : Parcelable
