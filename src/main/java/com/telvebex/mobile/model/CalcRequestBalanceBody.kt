/*
 * Gson request body for a balance calculation; dates travel as plain strings, and Gson's default
 * settings leave a null id out of the JSON.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class CalcRequestBalanceBody(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("accrual_Group_Global_Id")
    val accrualGroupGlobalId: String,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("pay_Code_Global_Id")
    val payCodeGlobalId: String,
    @SerializedName("request_details")
    val requestDetails: List<RequestDetailShort>,
    @SerializedName("start_date")
    val startDate: String)
