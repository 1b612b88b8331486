/*
 * Maps Attachment models back to Attachement objects, copying document id, description and file
 * name one to one.
 */
@file:JvmName("NotificationRedesignedModelKt")

package com.telvebex.mobile.model

fun List<Attachment>.toDto(): List<Attachement> {
    return map {
        Attachement(
            documentId = it.documentId,
            description = it.description,
            fileName = it.fileName
        )
    }
}
