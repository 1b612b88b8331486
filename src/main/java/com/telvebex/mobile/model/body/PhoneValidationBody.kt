/*
 * Holds a code and a mobile phone number, which Gson maps to the keys code and mobile_phone.
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

data class PhoneValidationBody(
    @SerializedName("code")
    val code: String,
    @SerializedName("mobile_phone")
    val mobilePhone: String
)
