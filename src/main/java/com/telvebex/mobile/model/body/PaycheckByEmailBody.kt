/*
 * Gson body naming a transaction and an email address; pdf_password and co default to null, so
 * callers may leave them unset.
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

data class PaycheckByEmailBody(
        @SerializedName("transaction_id") val transaction_id: String,
        @SerializedName("email") val email: String,
        @SerializedName("pdf_password") val pdf_password:String? = null,
        @SerializedName("co") var co: String? = null
)
