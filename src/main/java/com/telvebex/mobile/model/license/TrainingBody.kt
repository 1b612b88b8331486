/*
 * Carries one training record whose fields Gson fills from snake_case JSON keys. Unlike SkillData,
 * it is not Parcelable, and its dates, hours, score and paid amounts stay raw nullable strings
 * rather than parsed values.
 */
package com.telvebex.mobile.model.license

import com.google.gson.annotations.SerializedName

/**
 * reimbursed is the only Boolean and the only non-null field. Every other value, guidField
 * included, may be null, so callers must check before using any of them.
 */
data class TrainingBody(
    @SerializedName("guid_field")
    val guidField: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("certificate")
    val certificate: String?,
    @SerializedName("company_paid")
    val companyPaid: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("employee_paid")
    val employeePaid: String?,
    @SerializedName("end_date")
    val endDate: String?,
    @SerializedName("expiration_date")
    val expirationDate: String?,
    @SerializedName("hours")
    val hours: String?,
    @SerializedName("instructor")
    val instructor: String?,
    @SerializedName("level")
    val level: String?,
    @SerializedName("notes")
    val notes: String?,
    @SerializedName("reimbursed")
    val reimbursed: Boolean,
    @SerializedName("renewal_frequency")
    val renewalFrequency: String?,
    @SerializedName("scheduled_date")
    val scheduledDate: String?,
    @SerializedName("score")
    val score: String?,
    @SerializedName("start_date")
    val startDate: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("training_code")
    val trainingCode: String?
)
