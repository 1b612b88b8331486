/*
 * The adapter takes a fixed list and a click callback. NotificationViewHolder.bind picks the date
 * line for each row and wires the row tap to the callback with that row's notification. Nothing
 * here can change the list, so NotificationListFragment builds a new adapter whenever a new list
 * arrives.
 */
package com.telvebex.mobile.ui.company_notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemNotificationBinding
import com.telvebex.mobile.model.Notification

/**
 * Rows of authored notifications: the title, and when it was sent or, for a draft, last updated.
 */
class NotificationAdapter(
    private val notifications: List<Notification>,
    private val onNotificationClicked: (Notification) -> Unit
) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    inner class NotificationViewHolder(private val binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(notification: Notification) {
            val context = binding.root.context
            binding.titleTv.text = notification.title
            // The update time is preferred; a draft that was never updated shows its creation
            // time.
            val updated = notification.updateTime ?: notification.createTime
            // A distributed notification shows its distribute date, or an empty date if that is
            // null. Otherwise a draft shows the chosen time, and with neither time it uses the
            // dateless draft text. A null distribute flag counts as a draft.
            binding.dateTv.text = when {
                notification.distribute == true ->
                    context.getString(R.string.cn_sent_on, notification.distributeDate?.toString(DATE_PATTERN).orEmpty())
                updated != null -> context.getString(R.string.cn_draft, updated.toString(DATE_PATTERN))
                else -> context.getString(R.string.cn_draft_no_date)
            }
            // The listener is set again on each bind, so a recycled row reports the notification
            // it currently shows.
            binding.root.setOnClickListener { onNotificationClicked(notification) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder =
        NotificationViewHolder(ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = notifications.size

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bind(notifications[position])
    }

    companion object {
        /**
         * Month, day and four-digit year, separated by slashes.
         */
        private const val DATE_PATTERN = "MM/dd/yyyy"
    }
}
