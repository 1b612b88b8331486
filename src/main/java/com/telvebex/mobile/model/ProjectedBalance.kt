/*
 * Wraps the projected_balance number from JSON as a Double via Gson.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class ProjectedBalance(
    @SerializedName("projected_balance")
    val balance: Double
)
