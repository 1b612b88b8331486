/*
 * Holds a notification's text, its dismissal, acknowledgement and signature flags, its attachments
 * and three action callbacks; each callback defaults to a no-op, so callers pass only the ones
 * they handle.
 */
package com.telvebex.mobile.model

data class NotificationData(
    val notificationText: String,
    val title: String,
    val allowDismiss: Boolean,
    val allowRemindLater: Boolean,
    val acknowledgement: Boolean,
    val notificationId: String,
    val signatureMessage: String,
    val name: String,
    val isSign: Boolean,
    val attachments: List<Attachment>,
    val onPrimaryAction: (String) -> Unit = {},
    val onSecondaryAction: () -> Unit = {},
    val onTertiaryAction: () -> Unit = {},
)
