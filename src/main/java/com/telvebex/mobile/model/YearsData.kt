/*
 * Wraps the list of year numbers Gson reads from the years key.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class YearsData(
    @SerializedName("years")
    var years: List<Int>
)
