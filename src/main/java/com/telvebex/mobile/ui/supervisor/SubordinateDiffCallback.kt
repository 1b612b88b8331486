package com.telvebex.mobile.ui.supervisor

import androidx.recyclerview.widget.DiffUtil
import com.telvebex.mobile.model.Subordinate

/**
 * A subordinate is known by its guid; equals on the data class decides whether its row changed.
 */
object SubordinateDiffCallback : DiffUtil.ItemCallback<Subordinate>() {
    override fun areItemsTheSame(oldItem: Subordinate, newItem: Subordinate): Boolean {
        return oldItem.guidfield == newItem.guidfield
    }

    override fun areContentsTheSame(oldItem: Subordinate, newItem: Subordinate): Boolean {
        return oldItem == newItem
    }
}
