/*
 * Holds a license record as Gson-mapped nullable strings, so the dates travel as raw text and any
 * field may be absent.
 */
package com.telvebex.mobile.model.license

import com.google.gson.annotations.SerializedName

data class LicenseBody (
    @SerializedName("guid_field") val guidField: String?,
    @SerializedName("exam_date") val examDate: String?,
    @SerializedName("expiration_date") val expirationDate: String?,
    @SerializedName("issue_date") val issueDate: String?,
    @SerializedName("license_number") val licenseNumber: String?,
    @SerializedName("notes") val notes: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("license_code") val licenseCode: String?
)
