/*
 * Three lists of icon strings, read by Gson from the positive, negative and neutral icon set keys.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class AvailableIcons(
        @SerializedName("positive_icons_set")
        val positive:List<String>,
        @SerializedName("negative_icons_set")
        val negative : List<String>,
        @SerializedName("neutral_icons_set")
        val neutral : List<String>
)
