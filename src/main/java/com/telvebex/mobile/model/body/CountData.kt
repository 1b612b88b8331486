/*
 * Wraps one non-nullable integer that Gson maps to the "count" key.
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

data class CountData(
    @SerializedName("count")
    val count: Int
)
