package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

/**
 * Coaching Icon entity
 */
data class CoachingIcon(
    /**
     * css class name
     */
    @SerializedName("cssclassname")
    val cssClassName: String,

    /**
     * Filename retrieved from backend
     */
    @SerializedName("file_name")
    val fileName: String
)
