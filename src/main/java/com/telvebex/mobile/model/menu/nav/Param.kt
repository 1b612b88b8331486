package com.telvebex.mobile.model.menu.nav

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One form field of a menu POST request, sent form-urlencoded as name=value.
 */
@Parcelize
data class Param(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
) : Parcelable
