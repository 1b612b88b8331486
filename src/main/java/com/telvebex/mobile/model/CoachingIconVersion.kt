package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

/**
 * The dotted version of the coaching icon set, compared with VersionComparator.
 */
data class CoachingIconVersion(
    @SerializedName("version")
    val version: String
)
