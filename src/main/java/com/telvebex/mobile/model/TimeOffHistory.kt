/*
 * Holds one history row as Gson reads it: a date, the code and name, and the total and used hour
 * values.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class TimeOffHistory(

    @SerializedName("date")
    val date: DateTime,

    @SerializedName("b_code")
    val b_code: String,

    @SerializedName("b_name")
    val b_name: String,

    @SerializedName("total")
    val total: Double,

    @SerializedName("used")
    val used: Double
)
