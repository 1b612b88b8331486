/*
 * The adapter shows a fixed list and reports a bin tap through the callback with that row's
 * attachment. It never changes its list or calls a notify method itself. A removal therefore shows
 * only after the owner updates the list and the adapter.
 */
package com.telvebex.mobile.ui.company_notifications.notification_container

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.databinding.ItemAttachmentBinding
import com.telvebex.mobile.model.Attachement

/**
 * Attachments of the notification being composed; the bin removes one.
 */
class NotificationAttachmentAdapter(
    private val attachments: List<Attachement>,
    private val onDeleteClicked: (Attachement) -> Unit
) : RecyclerView.Adapter<NotificationAttachmentAdapter.AttachmentViewHolder>() {

    inner class AttachmentViewHolder(private val binding: ItemAttachmentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(attachment: Attachement) {
            // A blank description falls back to the file name, as in the received attachments.
            binding.attachmentTv.text = attachment.description.ifBlank { attachment.fileName }
            // The listener is set again on each bind, so a recycled row deletes the attachment it
            // currently shows.
            binding.binIv.setOnClickListener { onDeleteClicked(attachment) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder =
        AttachmentViewHolder(ItemAttachmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * An empty list shows no rows.
     */
    override fun getItemCount(): Int = attachments.size

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        holder.bind(attachments[position])
    }
}
