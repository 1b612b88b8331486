package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

/**
 * One security answer; id is the id of the question it answers.
 */
class Answer {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("text")
    var text: String? = null
}
