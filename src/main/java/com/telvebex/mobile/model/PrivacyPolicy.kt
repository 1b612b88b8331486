/*
 * Groups the text strings a privacy policy response carries, each mapped by Gson from its
 * snake_case JSON key.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class PrivacyPolicy(
    @SerializedName("acknowledgment_text")
    val acknowledgmentText: String,
    @SerializedName("policy_error")
    val policyError: String,
    @SerializedName("policy_text")
    val policyText: String,
    @SerializedName("privacy_policy")
    val privacyPolicy: String
)
