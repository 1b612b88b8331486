/*
 * Fixed-list adapter showing each tax line's code, wages and tax amount, both money values
 * formatted in dollars.
 */
package com.telvebex.mobile.ui.tax_form_statements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.databinding.TaxItemBinding
import com.telvebex.mobile.model.online_tax_forms.Tax
import java.text.DecimalFormat

class TaxAdapter(private val data: List<Tax>) : RecyclerView.Adapter<TaxAdapter.TaxItemViewHolder>() {

    /**
     * Literal dollar prefix, grouping and two decimals: wages 52000 show as $52,000.00 with US
     * symbols; extra decimals round half-even.
     */
    private val decimalFormat = DecimalFormat("$#,##0.00")

    inner class TaxItemViewHolder(private val binding: TaxItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Tax) {
            binding.codeTv.text = item.taxCode
            binding.wagesTv.text = decimalFormat.format(item.wages)
            binding.amountTv.text = decimalFormat.format(item.amount)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxItemViewHolder {
        val binding = TaxItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaxItemViewHolder(binding)
    }

    /**
     * Row count is fixed by the constructor list; there is no method to swap in new data.
     */
    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: TaxItemViewHolder, position: Int) {
        holder.bind(data[position])
    }
}
