/*
 * Pairs the pay codes with the day segment options, which may be null.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class TimeOffTypes(
    @SerializedName("pay_codes")
    val payCodes: List<PayCode>,

    @SerializedName("day_segment_options")
    val daySegmentOptions: List<DaySegmentOption>?
)
