/*
 * A Parcelable message title and body plus a list of employee strings; Kotlin callers may omit
 * employees, which then defaults to empty.
 */
package com.telvebex.mobile.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomMessage(
    @SerializedName("title")
    val title: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("employees")
    val employees: List<String> = emptyList()
) : Parcelable
