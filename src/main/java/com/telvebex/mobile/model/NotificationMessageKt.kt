/*
 * Converts the parsed notification into NotificationData, replacing null strings with empty ones
 * and a null isSign with false, and copies each attachment field by field. activeFrom, activeTo
 * and isView are not carried over.
 */
@file:JvmName("NotificationMessageKt")

package com.telvebex.mobile.model

fun NotificationMessage.toModel(): NotificationData =
    NotificationData(
        notificationText = notificationText,
        title = title,
        allowDismiss = allowDismiss,
        allowRemindLater = allowRemindLater,
        acknowledgement = acknowledgement,
        notificationId = notificationId,
        signatureMessage = signatureMessage.orEmpty(),
        name = name.orEmpty(),
        isSign = isSign ?: false,
        attachments = attachements.map {
            Attachment(
                description = it.description,
                fileName = it.fileName,
                documentId = it.documentId.orEmpty()
            )
        }
    )
