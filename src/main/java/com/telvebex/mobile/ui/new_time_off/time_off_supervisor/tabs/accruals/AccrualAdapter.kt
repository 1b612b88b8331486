/*
 * Shows supervisor accrual rows: the adapter inflates one item binding per holder, and each holder
 * fills date, amount and end balance from the entry at its adapter position. The click callback is
 * handed to the base holder.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telvebex.mobile.databinding.ItemAccrualBinding
import com.telvebex.mobile.fullFormat
import com.telvebex.mobile.model.SupervisorAccrual
import com.telvebex.mobile.ui.new_time_off.AbsAdapter

class AccrualAdapter(private val onAccrualClickedCallback: (SupervisorAccrual) -> Unit) :
    AbsAdapter<SupervisorAccrual>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsHolder {
        val binding = ItemAccrualBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AccrualViewHolder(binding)
    }

    inner class AccrualViewHolder(private val binding: ItemAccrualBinding) :
        AbsHolder(binding.root, onAccrualClickedCallback) {

        override fun bind() {
            data[adapterPosition].apply {
                binding.date.text = appliedDate.fullFormat()
                // Amount is the sum of granted, adjustment and used, with two decimals, e.g. 8.0 +
                // 0.5 + 1.0 gives "9.50"; the separator follows the default locale.
                binding.amount.text = "%.2f".format(granted + adjustment + used)
                // A null end balance clears the field's text.
                binding.endBalance.text = endBalance?.let { "%.2f".format(it.toDouble()) } ?: ""
            }
        }
    }
}
