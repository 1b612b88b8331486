package com.telvebex.mobile.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The employee's demographic data, read and written as a whole by GET/PUT demographics. Every
 * field may be absent. birthDate is an ISO date (yyyy-MM-dd).
 */
@Parcelize
data class Demographics(
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("middle_name") val middleName: String?,
    @SerializedName("salutation") val salutation: String?,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("prior_last_name") val priorLastName: String?,
    @SerializedName("suffix") val suffix: String?,
    @SerializedName("ssn") val ssn: String?,
    @SerializedName("birth_date") val birthDate: String?,
    @SerializedName("sex") val sex: String?,
    @SerializedName("ethnicity") val ethnicity: String?,
    @SerializedName("marital_status") val maritalStatus: String?,
    @SerializedName("disability_desc") val disabilityDesc: String?,
    @SerializedName("veteran_desc") val veteranDesc: String?,
    @SerializedName("address1") val address1: String?,
    @SerializedName("address2") val address2: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("zip") val zip: String?,
    @SerializedName("county") val county: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("home_phone") val homePhone: String?,
    @SerializedName("work_phone") val workPhone: String?,
    @SerializedName("work_phone_ext") val workPhoneExt: String?,
    @SerializedName("cell_phone") val cellPhone: String?,
    @SerializedName("email_address") val emailAddress: String?,
    @SerializedName("personal_email") val personalEmail: String?
) : Parcelable
