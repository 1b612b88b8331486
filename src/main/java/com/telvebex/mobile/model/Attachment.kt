/*
 * Holds an attachment's description, file name and document id; it is not Parcelable.
 */
package com.telvebex.mobile.model

data class Attachment(
    val description: String,
    val fileName: String,
    val documentId: String
)
