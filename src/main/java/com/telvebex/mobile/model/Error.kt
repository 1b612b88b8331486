/*
 * Models an error payload decoded by Gson in which every field is nullable, so a response fills
 * only the fields its case needs.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * A missing key leaves its property null, for example an absent token or an absent verification
 * method list.
 */
data class Error(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("verification_info")
    val verificationInfo: VerificationInfo?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("questions")
    val questions: ArrayList<QuestionName>?,
    @SerializedName("available_verification_method")
    val verificationMethods: ArrayList<String>?,
    @SerializedName("can_remind_later")
    val canRemindLater: Boolean?,
    @SerializedName("can_never_remind")
    val canNeverRemind: Boolean?,
)
