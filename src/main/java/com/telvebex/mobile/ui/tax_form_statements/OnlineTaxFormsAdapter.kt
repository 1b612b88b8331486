/*
 * Shows online tax form headers (year, form, type) and highlights one selected row. Clicks and
 * each new non-empty list report the selected header to the listener. Bind compares each row's
 * position with the shared selectedItem to pick its background color.
 */
package com.telvebex.mobile.ui.tax_form_statements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.R
import com.telvebex.mobile.applyFormat
import com.telvebex.mobile.databinding.OnlineTaxFormHeaderItemBinding
import com.telvebex.mobile.model.online_tax_forms.OnlineTaxFormHeader

class OnlineTaxFormsAdapter(private val listener: (OnlineTaxFormHeader) -> Unit) :
    ListAdapter<OnlineTaxFormHeader, OnlineTaxFormsAdapter.OnlineTaxFormHeaderViewHolder>(OnlineTaxFormDiffCallback) {

    /**
     * Adapter position of the highlighted row; starts at 0, so the first row is highlighted until
     * the user picks another.
     */
    private var selectedItem = 0

    inner class OnlineTaxFormHeaderViewHolder(private val binding: OnlineTaxFormHeaderItemBinding): RecyclerView.ViewHolder(binding.root) {
        private lateinit var item: OnlineTaxFormHeader
        init {
            binding.root.setOnClickListener {
                listener.invoke(item)
                selectedItem = adapterPosition
                // Rebinding every row is what clears the previous row's highlight and paints the
                // new one.
                notifyDataSetChanged()
            }
        }

        fun bind() {
            // The item is looked up from the holder's own position, as onBindViewHolder passes
            // none.
            item = getItem(adapterPosition)
            binding.yearTv.text = item.year.applyFormat()
            binding.formTv.text = item.form
            binding.typeTv.text = item.type
            if(adapterPosition == selectedItem) {
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.color_light_blue_tax_form_selection
                    )
                )
            } else {
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                       android.R.color.transparent
                    )
                )
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlineTaxFormHeaderViewHolder {
        val binding = OnlineTaxFormHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OnlineTaxFormHeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OnlineTaxFormHeaderViewHolder, position: Int) {
       holder.bind()
    }

    override fun submitList(list: List<OnlineTaxFormHeader>?) {
        // The diff runs asynchronously, so the code below reads the passed list instead of
        // currentList, which may still hold the old items.
        super.submitList(list)
        list?.let {
            if (it.isNotEmpty()) {
                // Reports the selected entry of each new non-empty list. selectedItem is kept, but
                // bounded to the new list's last index.
                selectedItem = selectedItem.coerceAtMost(it.lastIndex)
                // Example: selectedItem 4 with a three-item list becomes 2; a null or empty list
                // reports nothing.
                listener.invoke(it[selectedItem])
            }
        }
    }

    /**
     * Matches headers by id and treats them as unchanged only when equals finds them equal, so
     * edited headers are rebound.
     */
    object OnlineTaxFormDiffCallback : DiffUtil.ItemCallback<OnlineTaxFormHeader>() {
        override fun areItemsTheSame(oldItem: OnlineTaxFormHeader, newItem: OnlineTaxFormHeader): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: OnlineTaxFormHeader, newItem: OnlineTaxFormHeader): Boolean {
            return oldItem == newItem
        }

    }
}
