/*
 * Gson request body that pairs comment text with a numeric request_id.
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

data class CommentBody(
    @SerializedName("comment")
    val comment: String,
    @SerializedName("request_id")
    val requestId: Long
)
