/*
 * Lists TimeOffHistory entries in a RecyclerView beneath one sticky header. Every position reports
 * the same header id, so a single header covers all rows, and nothing is bound into it. Each row
 * shows the date, puts the signed amount used into either the used or the earned column, and shows
 * the running total. An empty list still yields one row that is left unbound.
 */
package com.telvebex.mobile.ui.time_off

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.databinding.ItemHeaderHistoryBinding
import com.telvebex.mobile.databinding.ItemHistoryBinding
import com.telvebex.mobile.invalidateDate
import com.telvebex.mobile.model.TimeOffHistory
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

class HistoryAdapter(val data: List<TimeOffHistory>) :
        RecyclerView.Adapter<HistoryAdapter.ItemHolder>(), StickyRecyclerHeadersAdapter<HistoryAdapter.HeaderHolder> {

    /**
     * FLOOR rounds toward negative infinity before the two-decimal pattern is applied, so 1.239
     * shows "1.23" and a total of -1.231 shows "-1.24".
     */
    private val decimalFormat = (NumberFormat.getNumberInstance(Locale.US) as DecimalFormat).apply {
        roundingMode = RoundingMode.FLOOR
        applyPattern("0.00")
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ItemHolder(ItemHistoryBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount(): Int {
        return if (data.isNotEmpty()) data.size else 1
    }

    inner class ItemHolder(private val binding: ItemHistoryBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            if (data.isNotEmpty()) {
                val history = data[adapterPosition]
                binding.textDate.text = history.date.toString("MM/dd/yy").invalidateDate()
                // Negative used amounts go to the used column as positive values and the rest go
                // to earned: -3.5 gives used "3.50" with earned empty, while 0 gives earned
                // "0.00".
                binding.textUsed.text = if (history.used < 0) decimalFormat.format(abs(history.used)) else ""
                binding.textEarned.text = if (history.used >= 0) decimalFormat.format(history.used) else ""
                binding.textTotal.text = decimalFormat.format(history.total)
            }
        }

    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderHolder {
        return HeaderHolder(ItemHeaderHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindHeaderViewHolder(holder: HeaderHolder, position: Int) {}

    /**
     * A constant id places every row in the same header group.
     */
    override fun getHeaderId(position: Int): Long {
        return TYPE_HEADER
    }

    inner class HeaderHolder(private val binding: ItemHeaderHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val TYPE_HEADER = 100L
    }
}
