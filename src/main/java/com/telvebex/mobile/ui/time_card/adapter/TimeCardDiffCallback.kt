package com.telvebex.mobile.ui.time_card.adapter

import androidx.recyclerview.widget.DiffUtil
import com.telvebex.mobile.model.time_card.FormField

/**
 * A form field is known by its field name; equals on the data class decides whether its row
 * changed (value, enabled, visibility and the rest).
 */
object TimeCardDiffCallback : DiffUtil.ItemCallback<FormField>() {
    override fun areItemsTheSame(oldItem: FormField, newItem: FormField): Boolean {
        return oldItem.fieldName == newItem.fieldName
    }

    override fun areContentsTheSame(oldItem: FormField, newItem: FormField): Boolean {
        return oldItem == newItem
    }
}
