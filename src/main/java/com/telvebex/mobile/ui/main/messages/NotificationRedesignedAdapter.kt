/*
 * Shows each NotificationData as a card: an HTML body in a WebView, a list of attachments and an
 * optional signing group. Each holder sets its click listeners once, when it is created. They act
 * on whichever notification was bound last, because bind stores that notification in the holder.
 * Typing in the name field turns the acknowledge button on or off, and bind sets the field, the
 * button and the visibility of each part from the notification's flags.
 */
package com.telvebex.mobile.ui.main.messages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.databinding.ItemNotificationRedesignedBinding
import com.telvebex.mobile.model.Attachement
import com.telvebex.mobile.model.NotificationData
import com.telvebex.mobile.model.toDto
import com.telvebex.mobile.ui.base.AttachmentsAdapter
import com.telvebex.mobile.updateText
import com.telvebex.mobile.util.setSafeOnClickListener

/**
 * Popup notifications, one card each. Acknowledge hands the typed name to the item's
 * onPrimaryAction and Dismiss calls its onSecondaryAction; an attachment tap goes to
 * onAttachmentClicked with the notification it belongs to.
 */
class NotificationRedesignedAdapter(
    private val notifications: List<NotificationData>,
    private val onAttachmentClicked: (notificationId: String, attachment: Attachement) -> Unit
) : RecyclerView.Adapter<NotificationRedesignedAdapter.NotificationViewHolder>() {

    /**
     * Inner class, so attachment taps in a card can reach the adapter's onAttachmentClicked.
     */
    inner class NotificationViewHolder(
        private val binding: ItemNotificationRedesignedBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first bind; the listeners use a safe call, so a tap before then does
         * nothing.
         */
        private var notification: NotificationData? = null

        init {
            // Registered in init rather than in bind, so a recycled holder does not collect one
            // more watcher on every bind.
            binding.etName.doAfterTextChanged {
                // Like the notification screen, any non-empty text enables the button.
                binding.acknoledgementBtn.isEnabled = !it.isNullOrEmpty()
            }
            binding.acknoledgementBtn.setSafeOnClickListener {
                // Sends the field's current text, which may differ from the stored name the field
                // was filled with.
                notification?.onPrimaryAction(binding.etName.text.toString())
            }
            binding.dismissBtn.setSafeOnClickListener {
                notification?.onSecondaryAction()
            }
        }

        fun bind(notification: NotificationData) {
            this.notification = notification
            with(binding) {
                notificationTitleTv.text = notification.title
                // The body is shown only by the WebView below, so the plain message view stays
                // hidden.
                message.visibility = View.GONE
                bodyWv.loadDataWithBaseURL(
                    null, notification.notificationText, "text/html; charset=utf-8", "utf-8", null
                )

                attachmentsRv.layoutManager = LinearLayoutManager(root.context)
                // A new layout manager and adapter on each bind, so a recycled card lists only
                // this notification's attachments, and each tap reports this notification's id.
                attachmentsRv.adapter = AttachmentsAdapter(notification.attachments.toDto()) { attachment ->
                    onAttachmentClicked(notification.notificationId, attachment)
                }
                attachmentsRv.isVisible = notification.attachments.isNotEmpty()

                // The signing group shows only for notifications that ask to be acknowledged.
                val acknowledgement = notification.acknowledgement
                label.isVisible = acknowledgement
                etName.isVisible = acknowledgement
                signatureTv.isVisible = acknowledgement
                acknoledgementBtn.isVisible = acknowledgement
                if (notification.signatureMessage.isNotEmpty()) {
                    signatureTv.text = notification.signatureMessage
                }
                // Starts as the stored name; an already signed notification cannot be signed again.
                etName.updateText(notification.name)
                etName.isEnabled = !notification.isSign
                // Runs after the name is filled in, so this rule overrides whatever the text
                // watcher set. Unsigned with a non-empty stored name: enabled. Unsigned with an
                // empty name: off until the user types. Signed: off even with a name.
                acknoledgementBtn.isEnabled = !notification.isSign && notification.name.isNotEmpty()

                // The dismiss button appears only when the notification allows it; the
                // onSecondaryAction listener is set regardless.
                dismissBtn.isVisible = notification.allowDismiss
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        // Not attached to the parent here; RecyclerView adds the item view itself, using the
        // parent's layout params.
        val binding = ItemNotificationRedesignedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NotificationViewHolder(binding)
    }

    override fun getItemCount(): Int = notifications.size

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bind(notifications[position])
    }
}
