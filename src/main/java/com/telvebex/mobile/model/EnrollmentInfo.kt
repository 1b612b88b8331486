/*
 * Holds enrollment content decoded by Gson from snake_case JSON keys. Each text value (additional
 * information, direct deposit vouchers, email notifications, hardware and software requirements,
 * instructions, physical check, restrictions, voucher definition) is paired with a separate label
 * string. Two booleans carry the user's current voucher enrollment and email subscription state.
 * The serialized names must match the incoming keys character for character, including their
 * spelling, or that field is not filled.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality, hashCode and copy cover all eighteen properties, so two instances are
 * equal only when every text, label and flag matches.
 */
data class EnrollmentInfo(
    @SerializedName("additional_information")
    val additionalInformation: String,
    @SerializedName("additional_information_label")
    val additionalInformationLabel: String,
    @SerializedName("electronic_direct_deposit_vouchers")
    val electronicDirectDepositVouchers: String,
    @SerializedName("electronic_direct_deposit_vouchers_lable")
    val electronicDirectDepositVouchersLable: String,
    @SerializedName("email_notifications")
    val emailNotifications: String,
    @SerializedName("email_notifications_lable")
    val emailNotificationsLable: String,
    @SerializedName("hardware_software_requirements")
    val hardwareSoftwareRequirements: String,
    @SerializedName("hardware_software_requirements_lable")
    val hardwareSoftwareRequirementsLable: String,
    @SerializedName("instructions")
    val instructions: String,
    @SerializedName("instructions_label")
    val instructionsLabel: String,
    @SerializedName("is_enrolled_electronic_vouchers")
    val isEnrolledElectronicVouchers: Boolean,
    @SerializedName("is_subscribed_to_email_notifications")
    val isSubscribedToEmailNotifications: Boolean,
    @SerializedName("physical_check")
    val physicalCheck: String,
    @SerializedName("physical_check_lable")
    val physicalCheckLable: String,
    @SerializedName("restrictions_limitations")
    val restrictionsLimitations: String,
    @SerializedName("restrictions_limitations_label")
    val restrictionsLimitationsLabel: String,
    @SerializedName("voucher_defenition")
    val voucherDefenition: String,
    @SerializedName("voucher_defenition_lable")
    val voucherDefenitionLable: String,
)
