/*
 * Form definition pairing a form label with its list of FormField entries, read from form_fields
 * and form_label.
 */
package com.telvebex.mobile.model.time_card

import com.google.gson.annotations.SerializedName

data class TimeCardActions(
    @SerializedName("form_fields")
    val formFields: List<FormField>,
    @SerializedName("form_label")
    val formLabel: String
)
