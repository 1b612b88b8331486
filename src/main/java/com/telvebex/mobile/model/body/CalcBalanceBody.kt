/*
 * Gson request body that names an accrual group, a pay code and the date of the balance
 * calculation.
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

data class CalcBalanceBody(@SerializedName("accrual_group_global_id") val accrualGroupGlobalId: String,
                           @SerializedName("calc_date") val calcDate: String,
                           @SerializedName("pay_code_global_id") val payCodeGlobalId: String)
