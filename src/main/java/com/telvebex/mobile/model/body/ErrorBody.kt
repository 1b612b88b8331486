/*
 * Wraps a single non-null Error that Gson maps to the JSON key error.
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName
import com.telvebex.mobile.model.Error

data class ErrorBody(
    @SerializedName("error")
    val error: Error
)
