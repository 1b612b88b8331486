/*
 * Holds a starting and an ending balance, mapped by Gson from their JSON keys.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class RequestProjectedBalance (
    @SerializedName("ending_balance") val endingBalance: Double,
    @SerializedName("starting_balance") val startingBalance: Double
)
