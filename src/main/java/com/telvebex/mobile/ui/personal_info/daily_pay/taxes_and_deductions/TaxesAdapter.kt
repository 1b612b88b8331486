/*
 * Shows a fixed list of TaxItem rows in a RecyclerView, each row inflated from
 * ItemDeductionBinding with a code label and an amount. The list is taken once in the constructor
 * and read by index on every bind.
 */
package com.telvebex.mobile.ui.personal_info.daily_pay.taxes_and_deductions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.databinding.ItemDeductionBinding

class TaxesAdapter(
    private val deductions: List<TaxItem>
) : RecyclerView.Adapter<TaxesAdapter.DeductionViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeductionViewHolder {
        val binding = ItemDeductionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeductionViewHolder(binding)
    }

    override fun getItemCount(): Int = deductions.size

    override fun onBindViewHolder(holder: DeductionViewHolder, position: Int) {
        holder.bind(deductions[position])
    }

    class DeductionViewHolder(
        private val binding: ItemDeductionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A code that is neither a String nor an Int fails the cast here. The amount is shown
         * exactly as the TaxItem holds it.
         */
        fun bind(deduction: TaxItem) {
            // The code is either display text or a string resource id
            binding.code.text =
                if (deduction.code is String) deduction.code
                else itemView.context.getString(deduction.code as Int)
            binding.amount.text = deduction.amount
        }
    }
}
