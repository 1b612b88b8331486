/*
 * Gson-mapped page of subordinates, pairing the employees list with the reported total_count.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class SubordinateList(
        @SerializedName("employees")
        val employees: List<Subordinate>,
        @SerializedName("total_count")
        val total_count: Int
)
