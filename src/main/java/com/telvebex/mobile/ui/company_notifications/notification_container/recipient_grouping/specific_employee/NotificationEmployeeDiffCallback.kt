package com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee

import androidx.recyclerview.widget.DiffUtil
import com.telvebex.mobile.model.NotificationEmployee

/**
 * Employees are the same row when their guidfield matches; the row is redrawn when any field
 * differs.
 */
object NotificationEmployeeDiffCallback : DiffUtil.ItemCallback<NotificationEmployee>() {

    override fun areItemsTheSame(oldItem: NotificationEmployee, newItem: NotificationEmployee): Boolean =
        oldItem.guidfield == newItem.guidfield

    override fun areContentsTheSame(oldItem: NotificationEmployee, newItem: NotificationEmployee): Boolean =
        oldItem == newItem
}
