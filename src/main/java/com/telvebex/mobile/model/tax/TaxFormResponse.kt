/*
 * Holds one tax form as Gson parses it: its tax code, its label and its list of fields.
 */
package com.telvebex.mobile.model.tax

import com.google.gson.annotations.SerializedName

data class TaxFormResponse(

  @SerializedName("tax_code")
  val taxCode: String,

  @SerializedName("form_label")
  val formLabel: String,

  @SerializedName("form_fields")
  val formItems: List<TaxFormItem>
)
