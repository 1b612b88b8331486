/*
 * Gson request body that pairs a method string with a mobile phone number.
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

data class ChangePhoneBody(@SerializedName("method") val method: String,
                           @SerializedName("mobile_phone") val mobilePhone: String)
