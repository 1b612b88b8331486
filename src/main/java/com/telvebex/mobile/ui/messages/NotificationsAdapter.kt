/*
 * Binds a fixed list of inbox notifications to rows that show a title, the active date range, an
 * unread marker and a delete button. Click listeners are attached once per holder in init and read
 * the holder's notification field, which bind replaces on every rebind, so a recycled row reports
 * the item it currently shows. Row taps and delete taps go to the two callbacks passed in; the
 * adapter never changes the list itself.
 */
package com.telvebex.mobile.ui.messages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.databinding.ItemInboxNotificationBinding
import com.telvebex.mobile.invalidateDate
import com.telvebex.mobile.model.NotificationMessage
import org.joda.time.DateTimeZone

class NotificationsAdapter(
    private val notifications: List<NotificationMessage>,
    private val onNotificationClickCallback: (NotificationMessage) -> Unit,
    private val onDeleteClicked: (NotificationMessage) -> Unit
) :
    RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder>() {

    inner class NotificationViewHolder(
        private val binding: ItemInboxNotificationBinding,
        private val onNotificationClickCallback: (NotificationMessage) -> Unit,
        private val onDeleteClicked: (NotificationMessage) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first bind; until then, clicks on the row or the delete icon do nothing.
         */
        private var notification: NotificationMessage? = null

        init {
            binding.root.setOnClickListener {
                notification?.let { notification ->
                    onNotificationClickCallback(notification)
                }
            }

            binding.deleteImv.setOnClickListener {
                notification?.let { notification ->
                    onDeleteClicked(notification)
                }
            }
        }

        fun bind(notification: NotificationMessage) {
            this.notification = notification
            // Acknowledged notifications hide the delete button with GONE, which also frees its
            // space in the row.
            binding.deleteImv.visibility =
                if (notification.acknowledgement) View.GONE else View.VISIBLE
            binding.titleTv.text = notification.title

            // The text is cleared first because a recycled row may still hold an older range; it
            // stays empty unless both ends are set.
            binding.dateTv.text = ""
            // Both ends are moved to UTC before being formatted as "MMM dd, yyyy", so the day
            // shown is the UTC day, which can differ from the local day near midnight. Each side
            // then passes through invalidateDate before being joined with " - ".
            notification.activeFrom?.let { activeFrom ->
                notification.activeTo?.let { activeTo ->
                    binding.dateTv.text = "${
                        activeFrom.withZone(DateTimeZone.UTC).toString("MMM dd, yyyy").invalidateDate()
                    } - ${activeTo.withZone(DateTimeZone.UTC).toString("MMM dd, yyyy").invalidateDate()}"
                }
            }

            // Only an explicit true hides the unread marker; a null or false isView shows it.
            if (notification.isView == true)
                binding.imageNotification.visibility = View.INVISIBLE
            else
                binding.imageNotification.visibility = View.VISIBLE

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val binding = ItemInboxNotificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NotificationViewHolder(binding, onNotificationClickCallback, onDeleteClicked)
    }

    override fun getItemCount(): Int = notifications.size

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bind(notifications[position])
    }
}
