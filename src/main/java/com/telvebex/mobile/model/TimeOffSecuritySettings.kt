/*
 * Four flags read by Gson that say whether balance, history and requests are active and whether
 * time off is read-only.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class TimeOffSecuritySettings(

    @SerializedName("is_balance_active")
    val isBalanceActive: Boolean,

    @SerializedName("is_history_active")
    val isHistoryActive: Boolean,

    @SerializedName("is_request_active")
    val isRequestActive: Boolean,

    @SerializedName("is_time_off_readonly")
    val isTimeOffReadonly: Boolean

)
