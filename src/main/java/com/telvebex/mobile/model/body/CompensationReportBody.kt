/*
 * Gson request body that names co and an email address; pdfPassword and year default to null when
 * a caller leaves them out.
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

data class CompensationReportBody(
    @SerializedName("co")
    val co: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("pdf_password")
    val pdfPassword: String?=null,
    @SerializedName("year")
    val year: String?=null
)
