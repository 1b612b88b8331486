/*
 * Request body that pairs a map of string keys and any values with a submit action string.
 */
package com.telvebex.mobile.model.time_card

import com.google.gson.annotations.SerializedName

data class SubmitTimeCardBody(
    @SerializedName("fields")
    val fields: Map<String, Any?>,
    @SerializedName("submited_action")
    val submitedAction: String
)
