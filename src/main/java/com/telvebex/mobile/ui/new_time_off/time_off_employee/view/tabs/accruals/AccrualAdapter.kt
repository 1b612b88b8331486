/*
 * Renders accrual rows in a RecyclerView. onCreateViewHolder inflates ItemTimeOffAccrualBinding
 * and wraps it in an inner holder, which reads its item from the AbsAdapter data list and passes
 * clicks to the callback. Each row shows the UTC date, the amount and the end balance to two
 * decimals. Negative numbers are coloured red. The column widths come from the constructor, so
 * every row uses the same amount and end-balance widths.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemTimeOffAccrualBinding
import com.telvebex.mobile.fullFormat
import com.telvebex.mobile.model.Accrual
import com.telvebex.mobile.resolveColorAttribute
import com.telvebex.mobile.ui.new_time_off.AbsAdapter

import org.joda.time.DateTimeZone

class AccrualAdapter(
    private val onAccrualClickedCallback: (Accrual) -> Unit,
    private val amountWidth: Int,
    private val endBalanceWidth: Int
) : AbsAdapter<Accrual>(onAccrualClickedCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsHolder {
        val binding = ItemTimeOffAccrualBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return AccrualViewHolder(binding)
    }

    inner class AccrualViewHolder(private val binding: ItemTimeOffAccrualBinding) :
        AbsHolder(binding.root, onAccrualClickedCallback) {

        private val colorDefault: Int
        private val colorRed: Int

        /**
         * Both colours are resolved once per holder and reused on every bind.
         */
        init {
            val context = binding.root.context

            colorDefault = context.resolveColorAttribute(android.R.attr.textColorSecondary)
            colorRed = ContextCompat.getColor(binding.root.context, R.color.color_red)
        }

        override fun bind() {
            val accrual = data[adapterPosition]

            // The date is shown in UTC whatever the device zone is, so an instant at 00:00 UTC
            // still shows that calendar day on a device at UTC-5.
            binding.tvDate.text = accrual.date.withZone(DateTimeZone.UTC)
                .fullFormat()
            // String.format uses the default locale, so 1.5 shows as 1.50 or as 1,50 depending on
            // the device.
            binding.tvAmount.text = String.format("%.2f", accrual.amount)
            binding.tvEndBalance.text = String.format("%.2f", accrual.endBalance)

            // Zero counts as non-negative and keeps the secondary text colour, while -0.5 turns
            // red.
            binding.tvAmount.setTextColor(if (accrual.amount >= 0) colorDefault else colorRed)
            binding.tvEndBalance.setTextColor(if (accrual.endBalance >= 0) colorDefault else colorRed)

            binding.tvAmount.layoutParams.width = amountWidth
            binding.tvEndBalance.layoutParams.width = endBalanceWidth
        }
    }
}
