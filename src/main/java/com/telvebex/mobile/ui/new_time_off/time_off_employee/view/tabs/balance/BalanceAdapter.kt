/*
 * Shows each time-off balance as a row with its type and its available amount. BalanceViewHolder
 * reads its item from the adapter's data by its current position. The click callback given to the
 * adapter is passed to every holder it creates, through AbsHolder.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telvebex.mobile.databinding.ItemTimeOffTypeWithBalanceBinding
import com.telvebex.mobile.model.Balance
import com.telvebex.mobile.ui.new_time_off.AbsAdapter

class BalanceAdapter(
    private val onBalanceClickedCallback: (Balance) -> Unit
) : AbsAdapter<Balance>(onBalanceClickedCallback) {

    inner class BalanceViewHolder(
        private val binding: ItemTimeOffTypeWithBalanceBinding,
        onBalanceClickedCallback: (Balance) -> Unit
    ) : AbsHolder(binding.root, onBalanceClickedCallback) {

        override fun bind() {
            binding.tvType.text = data[adapterPosition].type
            // Formats with two decimals in the default locale, so an available value of 7.5 shows
            // as "7.50".
            binding.tvBalance.text = "%.2f".format(data[adapterPosition].available)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BalanceViewHolder {
        return BalanceViewHolder(
            ItemTimeOffTypeWithBalanceBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onBalanceClickedCallback
        )
    }

}
