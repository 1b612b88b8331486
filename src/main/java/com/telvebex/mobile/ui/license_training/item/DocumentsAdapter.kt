/*
 * Lists license documents through a ListAdapter that diffs submitted lists with
 * DocumentDiffCallback. Each row shows the model's notes as its title and shows the edit and
 * delete icons only when canUpdate or canDelete allows them. Taps on the row, edit or delete call
 * the matching constructor callback with the model currently bound to that row.
 */
package com.telvebex.mobile.ui.license_training.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.databinding.ItemLicenseDocumentBinding
import com.telvebex.mobile.ui.license_training.item.model.ImageUiModel

class DocumentsAdapter(
    private val onViewClicked: (ImageUiModel) -> Unit,
    private val onEditClicked: (ImageUiModel) -> Unit,
    private val onDeleteClicked: (ImageUiModel) -> Unit
) : ListAdapter<ImageUiModel, DocumentsAdapter.DocumentViewHolder>(DocumentDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val binding = ItemLicenseDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DocumentViewHolder(binding, onViewClicked, onEditClicked, onDeleteClicked)
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        // getItem reads from the list last given to submitList.
        holder.bind(getItem(position))
    }

    inner class DocumentViewHolder(
        private val binding: ItemLicenseDocumentBinding,
        onViewClicked: (ImageUiModel) -> Unit,
        onEditClicked: (ImageUiModel) -> Unit,
        onDeleteClicked: (ImageUiModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listeners are set once in init and read this field at click time, so a recycled
         * holder always reports its current item; before the first bind it is null and clicks do
         * nothing.
         */
        private var image: ImageUiModel? = null

        init {
            binding.root.setOnClickListener { image?.let { onViewClicked.invoke(it) } }
            binding.ivEdit.setOnClickListener { image?.let { onEditClicked.invoke(it) } }
            binding.ivDelete.setOnClickListener { image?.let { onDeleteClicked.invoke(it) } }
        }

        fun bind(image: ImageUiModel) {
            this.image = image
            binding.tvDocumentName.text = image.notes
            // GONE, rather than INVISIBLE, also frees the space the icon would take in the row.
            binding.ivEdit.visibility = if (image.canUpdate) View.VISIBLE else View.GONE
            binding.ivDelete.visibility = if (image.canDelete) View.VISIBLE else View.GONE
        }
    }
}
