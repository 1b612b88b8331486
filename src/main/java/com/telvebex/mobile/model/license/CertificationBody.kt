/*
 * Gson maps one certification record onto this class, with every text field nullable and the dates
 * left as raw strings. Only reimbursed is a non-null Boolean, so a record without that key reads
 * as false.
 */
package com.telvebex.mobile.model.license

import com.google.gson.annotations.SerializedName

data class CertificationBody(
    @SerializedName("guid_field")
    val guidField : String?,
    @SerializedName("certification_number")
    val certificationNumber : String?,
    @SerializedName("company_paid")
    val companyPaid : String?,
    @SerializedName("description")
    val description : String?,
    @SerializedName("effective_date")
    val effectiveDate : String?,
    @SerializedName("employee_paid")
    val employeePaid : String?,
    @SerializedName("expiration_date")
    val expirationDate : String?,
    @SerializedName("notes")
    val notes : String?,
    @SerializedName("reimbursed")
    val reimbursed : Boolean,
    @SerializedName("certification_code")
    val certificationCode : String?
)
