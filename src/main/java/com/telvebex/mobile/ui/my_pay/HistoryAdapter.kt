/*
 * Shows paychecks in a RecyclerView with sticky headers that group rows by year. `getHeaderId`
 * uses each check's year as its header key. Each header shows that year and the summed net of
 * every item in `data` from the same year. Assigning a new list to `data` rebinds everything. Each
 * row formats its date and amount, and passes clicks to a listener that is only weakly held.
 */
package com.telvebex.mobile.ui.my_pay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemHeaderWithSumBinding
import com.telvebex.mobile.databinding.ItemPaycheckBinding
import com.telvebex.mobile.model.CheckList
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.properties.Delegates
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class HistoryAdapter(listener: OnHistoryItemListener? = null)
    : RecyclerView.Adapter<HistoryAdapter.CheckListItemHolder>(),
    StickyRecyclerHeadersAdapter<HistoryAdapter.HeaderHolder> {

    /**
     * Dates in the current year use this shorter pattern without the year; all other dates use
     * `dateFormat`.
     */
    private val currentYearDateFormat: DateTimeFormatter = DateTimeFormat.forPattern("MMM dd")
    private val dateFormat: DateTimeFormatter = DateTimeFormat.forPattern("MMM dd, yyyy")
    /**
     * The US locale gives comma grouping and a dot decimal, so 1234.5 formats as "$1,234.50".
     */
    private val decimalFormat = (NumberFormat.getNumberInstance(Locale.US) as DecimalFormat).apply {
        applyPattern("$###,##0.00")
    }

    /**
     * Held weakly so the adapter does not keep the listener alive; after it is collected, clicks
     * do nothing.
     */
    private val mListener = WeakReference(listener)

    /**
     * Only assigning a new list triggers `notifyDataSetChanged`; changing the current list in
     * place does not.
     */
    var data: MutableList<CheckList> by Delegates.observable(arrayListOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CheckListItemHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckListItemHolder {
        val binding = ItemPaycheckBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CheckListItemHolder(binding)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderHolder {
        val binding = ItemHeaderWithSumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HeaderHolder(binding)
    }

    override fun getHeaderId(position: Int): Long {
        // Every item needs a `checkDate`, because the `!!` throws on a null date. Rows from the
        // same year share one header id.
        return data[position].checkDate?.year?.toLong()!!
    }

    override fun onBindHeaderViewHolder(holder: HeaderHolder?, position: Int) {
        holder?.bind(getHeaderId(position))
    }

    inner class CheckListItemHolder(private val binding: ItemPaycheckBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Saved when the holder is created, so a recycled holder can restore it after having shown
         * the last-row background.
         */
        private val defaultBackground = binding.constraintContent.background

        fun bind() {
            val item = data[adapterPosition]
            // Only the final row gets the special background. Every other row resets to the
            // default, because holders are reused.
            if (adapterPosition == data.lastIndex) {
                binding.constraintContent.setBackgroundResource(R.drawable.bkg_last_item_white)
            } else {
                binding.constraintContent.background = defaultBackground
            }
            binding.textDescription.text =
                if (item.checkDate?.year == DateTime.now().year)
                    item.checkDate?.toString(currentYearDateFormat)
                else item.checkDate?.toString(dateFormat)

            binding.textAmount.text = decimalFormat.format(item.net).toString()

            binding.root.setOnClickListener {
                mListener.get()?.onSelectHistoryItem(item)
            }
        }
    }

    inner class HeaderHolder(private val binding: ItemHeaderWithSumBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(year: Long) {
            binding.textTitle.text = year.toString()
            // Filters the whole list for that year, and every matching `net` must be non-null. For
            // example, nets 100.0 and 250.5 in one year show "$350.50".
            binding.textTotal.text = decimalFormat.format(data.filter { it.checkDate?.year?.toLong() == year }.sumByDouble { it.net!! })
        }
    }

    interface OnHistoryItemListener {
        fun onSelectHistoryItem(checkList: CheckList)
    }
}
