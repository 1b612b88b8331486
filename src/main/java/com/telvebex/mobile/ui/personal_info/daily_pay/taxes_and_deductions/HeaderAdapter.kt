/*
 * Binds a list of header items, each showing a string resource title and a preformatted value in a
 * fixed two-slot layout.
 */
package com.telvebex.mobile.ui.personal_info.daily_pay.taxes_and_deductions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.databinding.ItemTaxAndDeductionHeaderBinding

class HeaderAdapter(private var data : List<HeaderItem>) :
    RecyclerView.Adapter<HeaderAdapter.HeaderViewHolder>() {

    class HeaderViewHolder(private val binding: ItemTaxAndDeductionHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item:  HeaderItem) {
            // Resolves the title as a string resource id through the item's context; the value is
            // shown exactly as given.
            binding.title.textView.text = itemView.context.getString(item.title)
            binding.value.textView.text = item.value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val binding = ItemTaxAndDeductionHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return HeaderViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Maps each position directly to one item; there is only one view type.
     */
    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.bind(data[position])
    }

}
