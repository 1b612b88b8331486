/*
 * Shows a fixed list of attachments in a RecyclerView, one text row each, labelled with the
 * description or, when that is blank, the file name. A tap on a row's text goes to the optional
 * click callback together with the attachment bound to that row.
 */
package com.telvebex.mobile.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.databinding.ItemReceivedAttachmentBinding
import com.telvebex.mobile.model.Attachement

class AttachmentsAdapter(
    private val attachments: List<Attachement>,
    private val onAttachmentClicked: ((Attachement) -> Unit)?
) :
    RecyclerView.Adapter<AttachmentsAdapter.AttachmentViewHolder>() {

    inner class AttachmentViewHolder(
        private val binding: ItemReceivedAttachmentBinding,
        onAttachmentClicked: ((Attachement) -> Unit)?
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Updated on each bind, so the listener set once in init reports the item currently shown,
         * even after the holder is recycled.
         */
        private var attachment: Attachement? = null

        init {
            binding.attachmentTv.setOnClickListener {
                attachment?.let { onAttachmentClicked?.invoke(it) }
            }
        }

        fun bind(attachment: Attachement) {
            this.attachment = attachment
            // isBlank treats empty and whitespace-only descriptions alike, so a description of "
            // " also falls back to fileName.
            val text = if (attachment.description.isBlank()) {
                attachment.fileName
            } else {
                attachment.description
            }
            with(binding.attachmentTv) {
                this.text = text
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        val binding = ItemReceivedAttachmentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AttachmentViewHolder(binding, onAttachmentClicked)
    }

    override fun getItemCount(): Int {
        return attachments.size
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        holder.bind(attachments[position])
    }
}
