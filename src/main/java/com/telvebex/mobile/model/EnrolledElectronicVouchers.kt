/*
 * Gson-mapped flag telling whether the user is enrolled in electronic vouchers.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class EnrolledElectronicVouchers(
    @SerializedName("is_enrolled") val isEnrolledElectronicVouchers: Boolean
)
