/*
 * Wraps the parsed list of coaching employees together with the count field from the same JSON.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class EmployeeCoachingList(

    @SerializedName("count") val count: Int,
    @SerializedName("employees") val employees: List<EmployeeCoaching>

)
