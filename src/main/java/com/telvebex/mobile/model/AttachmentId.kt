/*
 * Carries only a document id, read by Gson from document_id.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class AttachmentId(
    @SerializedName("document_id")
    val documentId: String
)
