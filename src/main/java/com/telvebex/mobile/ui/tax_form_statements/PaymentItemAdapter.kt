/*
 * Fixed-list adapter showing each payment item's code and dollar amount; the list given at
 * construction is the only data source.
 */
package com.telvebex.mobile.ui.tax_form_statements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.databinding.PaymentItemBinding
import com.telvebex.mobile.model.online_tax_forms.PaymentItem
import java.text.DecimalFormat

class PaymentItemAdapter(private val data: List<PaymentItem>) : RecyclerView.Adapter<PaymentItemAdapter.PaymentItemViewHolder>() {

    /**
     * The dollar sign is a literal prefix; 1234.5 shows as $1,234.50 with US symbols, and -7 as
     * -$7.00.
     */
    private val decimalFormat = DecimalFormat("$#,##0.00")

    inner class PaymentItemViewHolder(private val binding: PaymentItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PaymentItem) {
            binding.codeTv.text = item.code
            binding.amountTv.text = decimalFormat.format(item.amount)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentItemViewHolder {
        val binding = PaymentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentItemViewHolder(binding)
    }

    /**
     * Count follows the constructor's list; nothing here notifies the view of later changes to it.
     */
    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: PaymentItemViewHolder, position: Int) {
        holder.bind(data[position])
    }
}
