package com.telvebex.mobile.ui.license_training.item

import androidx.recyclerview.widget.DiffUtil
import com.telvebex.mobile.ui.license_training.item.model.ImageUiModel

/**
 * Documents match by their internal id, which copy() keeps, so an edited document is redrawn in
 * place; equals on the model decides whether a row changed.
 */
object DocumentDiffCallback : DiffUtil.ItemCallback<ImageUiModel>() {
    override fun areItemsTheSame(oldItem: ImageUiModel, newItem: ImageUiModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ImageUiModel, newItem: ImageUiModel): Boolean {
        return oldItem == newItem
    }
}
