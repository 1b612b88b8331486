/*
 * Lists Balance rows, each showing its type as title and its available amount to two decimals;
 * holders read their item from the base adapter's data by position, and the click callback goes to
 * both the base adapter and each holder.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.balance

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telvebex.mobile.databinding.IncludeTypeWithDataBinding
import com.telvebex.mobile.model.Balance
import com.telvebex.mobile.ui.new_time_off.AbsAdapter

class BalanceAdapter(
    private val onTypeClicked: (Balance) -> Unit
) : AbsAdapter<Balance>(onTypeClicked) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceViewHolder {
        val binding = IncludeTypeWithDataBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BalanceViewHolder(binding)
    }

    inner class BalanceViewHolder(private val binding: IncludeTypeWithDataBinding) :
        AbsHolder(binding.root, onTypeClicked) {

        override fun bind() {
            val balance = data[adapterPosition]

            binding.tvTitle.text = balance.type
            // Two decimals in the default locale, so an available value of 7.5 shows as 7.50.
            binding.tvValue.text = "%.2f".format(balance.available)
        }
    }
}
