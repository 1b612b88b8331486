/*
 * Holds a requested money amount and an employee fee, both mutable.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestMoney(
    @Expose
    @SerializedName("requested_money")
    var requestedMoney: Double,
    @Expose
    @SerializedName("employee_fee")
    var employeeFee: Double
)
