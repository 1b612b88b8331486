/*
 * Gson target for a JSON object whose accruals array holds SupervisorAccrual records.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class SupervisorAccruals(
    @SerializedName("accruals")
    val accruals: List<SupervisorAccrual>,
)
