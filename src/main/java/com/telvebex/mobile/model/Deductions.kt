/*
 * Gson-mapped, Parcelable set of TaxItem entries, where the list may be null, plus a total amount
 * read as sent.
 */
package com.telvebex.mobile.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Deductions(
    @SerializedName("items") val items: List<TaxItem>?,
    @SerializedName("total_amount") val totalAmount: Double
) : Parcelable
