/*
 * One tax entry with its code, wages, amount and local flag, read by Gson; as a plain class rather
 * than a data class, it compares by identity and has no copy.
 */
package com.telvebex.mobile.model.online_tax_forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Tax(
    @Expose
    @SerializedName("tax_code")
    val taxCode: String,

    @Expose
    @SerializedName("wages")
    val wages: Double,

    @Expose
    @SerializedName("amount")
    val amount: Double,

    @Expose
    @SerializedName("is_local")
    val isLocal: Boolean

)
