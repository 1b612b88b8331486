/*
 * Gson wrapper for the list under the JSON key "accruals".
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class Accruals(
        @SerializedName("accruals") val accruals: List<Accrual>
)
