/*
 * Gson target for a JSON object holding a list of position strings.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class PositionCodes(
    @SerializedName("positions")
    val positions: List<String>
)
