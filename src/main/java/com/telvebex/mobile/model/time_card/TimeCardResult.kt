/*
 * Submission result carrying a message and a geolocation display flag; company and title default
 * to empty strings when built through the constructor.
 */
package com.telvebex.mobile.model.time_card

import com.google.gson.annotations.SerializedName

data class TimeCardResult(
    @SerializedName("display_geo_location")
    val displayGeoLocation: Boolean,
    @SerializedName("result_message")
    val resultMessage: String,
    val company: String = "",
    val title: String = ""
)
