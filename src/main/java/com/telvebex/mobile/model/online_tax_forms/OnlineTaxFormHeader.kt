/*
 * Gson model for one tax form entry, with its id, year, form, type and a nullable Puerto Rico
 * flag, plus four string constants for form codes.
 */
package com.telvebex.mobile.model.online_tax_forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

const val FORM_W2 = "W2"
const val FORM_PRW2 = "PRW2"
const val FORM_1099R = "1099R"
const val FORM_1099M = "1099M"

/**
 * isPRForm is the only nullable field, so an absent key reads as null here rather than false.
 */
data class OnlineTaxFormHeader(
    @SerializedName("id")
    @Expose
    val id: String,
    @SerializedName("year")
    @Expose
    val year: DateTime,
    @SerializedName("form")
    @Expose
    val form: String,
    @SerializedName("type")
    @Expose
    val type: String,
    @SerializedName("is_puerto_rica_w2")
    @Expose
    val isPRForm: Boolean?
)
