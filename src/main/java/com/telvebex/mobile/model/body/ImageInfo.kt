/*
 * Gson model of an image's status: whether it exists, when it last changed (nullable) and any
 * pending approval id.
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

data class ImageInfo(
    @SerializedName("pending_approval_id") val pendingApprovalId: String?,
    @SerializedName("is_image_exists") val exists: Boolean,
    @SerializedName("last_change") val lastChange: DateTime?
)
