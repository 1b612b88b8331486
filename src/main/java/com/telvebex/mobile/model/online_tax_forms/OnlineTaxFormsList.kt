/*
 * Gson wrapper for the items array of tax form headers from a list response.
 */
package com.telvebex.mobile.model.online_tax_forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OnlineTaxFormsList(
    @SerializedName("items")
    @Expose
    val items: List<OnlineTaxFormHeader>
)
