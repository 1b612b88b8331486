/*
 * Holds the minimum supported and latest version strings from JSON. @Parcelize generates the
 * Parcelable code from the constructor properties.
 */
package com.telvebex.mobile.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Version(
    @SerializedName("min_supported_version")
    val minSupportedVersion: String,
    @SerializedName("latest_version")
    val latestVersion: String
) : Parcelable
