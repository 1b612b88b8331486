/*
 * Wraps the list of Balance records found under the JSON key balances.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class Balances(
    @SerializedName("balances")
    val balances: List<Balance>)
