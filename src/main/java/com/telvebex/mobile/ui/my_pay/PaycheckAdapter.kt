/*
 * Shows a paycheck as one flat list of line items grouped under sticky section headers. addData
 * flattens the paycheck's sections into the shared data list, tags each Earning with its section
 * type, and dispatches a DiffUtil result against the previous list. getItemViewType maps that tag
 * to one of three row holders, and getHeaderId returns the same tag, so the sticky-headers library
 * starts a new header wherever the tag changes. HeaderHolder reads the same list to total amounts
 * and hours per section, and the colors map, keyed by those tags, tints each header's section
 * indicator.
 */
package com.telvebex.mobile.ui.my_pay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemEarningPaycheckBinding
import com.telvebex.mobile.databinding.ItemHeaderPaycheckBinding
import com.telvebex.mobile.databinding.ItemPaycheckBinding
import com.telvebex.mobile.model.Earning
import com.telvebex.mobile.model.Paycheck
import com.telvebex.mobile.util.hide
import com.telvebex.mobile.util.show
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.properties.Delegates

/**
 * colors is keyed by the section tags from the companion object and read only by HeaderHolder for
 * the section indicator's text color.
 */
class PaycheckAdapter(private val colors: Map<Long, Int>) :
    RecyclerView.Adapter<PaycheckAdapter.ViewHolder>(),
    StickyRecyclerHeadersAdapter<PaycheckAdapter.HeaderHolder> {

    /**
     * Locale.US fixes the grouping and decimal symbols: 1234.5 formats as "$1,234.50" and -12 as
     * "-$12.00".
     */
    private val moneyFormat =
        (NumberFormat.getNumberInstance(Locale.US) as DecimalFormat).apply {
            applyPattern("\$###,##0.00")
        }
    /**
     * Always two decimals and no grouping: 40 formats as "40.00" and 1234.5 as "1234.50".
     */
    private val hoursFormat =
        (NumberFormat.getNumberInstance(Locale.US) as DecimalFormat).apply {
            applyPattern("0.00")
        }
    private var bindingEarning: ItemEarningPaycheckBinding? = null

    /**
     * The observer fires only when data is reassigned; the in-place clear and addAll in addData do
     * not trigger it, so addData dispatches its own diff.
     */
    private var data by Delegates.observable(mutableListOf<Earning>()) { _, _, _ -> notifyDataSetChanged() }

    /**
     * Set by addData and read by HeaderHolder.bind to decide whether the section indicator can
     * appear at all.
     */
    private var isSectionIndicatorVisible = false

    override fun getItemCount() = data.size

    /**
     * Writes the tag into each passed Earning in place and appends it; a null list adds nothing,
     * so the call order in addData sets the section order.
     */
    private fun addDataWithType(data: List<Earning>?, type: Long) {
        if (data != null) {
            data.forEach { it.type = type }
            this.data.addAll(data)
        }
    }

    /** Replaces the data with the paycheck's sections and dispatches the changes. */
    fun addData(paycheck: Paycheck) {
        isSectionIndicatorVisible = paycheck.checkInfo != null

        // The snapshot copy is needed because data is cleared in place next; without it the diff
        // would compare the new list with itself.
        val oldData = data.toList()
        data.clear()

        // Each section is appended whole and in turn, which keeps rows with the same tag
        // contiguous so each section gets one sticky header.
        addDataWithType(paycheck.earnings, TYPE_EARNING)
        addDataWithType(paycheck.benefits, TYPE_BENEFIT)
        addDataWithType(paycheck.deduction, TYPE_DEDUCTION)
        addDataWithType(paycheck.eeTax, TYPE_TAX)

        paycheck.dirDep.also {
            addDataWithType(paycheck.dirDep, TYPE_DIRECT_DEPOSIT)
        }

        // Memo lines become Earning rows with zero hours so they fit the same list; MemoItemHolder
        // hides their amount and their header hides the totals.
        paycheck.memo?.let { memos ->
            // Builds a list of "fake" earning objects just for displaying memo lines.
            val memoEarnings = memos.map { Earning(description = it.description, hours = 0.0) }
            addDataWithType(memoEarnings, TYPE_MEMO)
        }

        // Both checks use ==, so an item counts as the same only when it is equal; a changed item
        // is dispatched as a removal plus an insertion, not as a change.
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldData.size
            override fun getNewListSize() = data.size
            override fun areItemsTheSame(oldPos: Int, newPos: Int) = oldData[oldPos] == data[newPos]
            override fun areContentsTheSame(oldPos: Int, newPos: Int) =
                oldData[oldPos] == data[newPos]
        }).dispatchUpdatesTo(this)
    }

    /**
     * Subclasses read their own row from data through adapterPosition, so onBindViewHolder passes
     * no item.
     */
    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind()
    }

    open inner class PaycheckItemHolder(val binding: ItemPaycheckBinding) :
        ViewHolder(binding.root) {
        /**
         * The layout's background is captured at creation so a recycled holder can restore it
         * after it has been the last row.
         */
        private val defaultBackground = binding.root.background
        override fun bind() {
            with(data[adapterPosition]) {
                binding.textDescription.text = description
                binding.textAmount.text = moneyFormat.format(amount)
                // The amount is gray at exactly zero, red when negative and black otherwise.
                binding.textAmount.setTextColor(
                    when {
                        amount == 0.0 -> ContextCompat.getColor(binding.root.context, R.color.color_gray_coaching)
                        amount < 0.0 -> ContextCompat.getColor(binding.root.context, R.color.color_red_coaching)
                        else -> ContextCompat.getColor(binding.root.context, android.R.color.black)
                    }
                )
                binding.textAmount.show()

                // Only the last row of the whole list gets the last-item background; other rows
                // restore the captured one, since holders are recycled.
                if (adapterPosition == data.lastIndex) {
                    binding.root.setBackgroundResource(R.drawable.bkg_last_item_white)
                } else {
                    binding.root.background = defaultBackground
                }
            }
        }
    }

    /**
     * Binds like PaycheckItemHolder and also fills the hours column, which only earning rows show.
     */
    inner class PaycheckEarningItemHolder(private val binding: ItemEarningPaycheckBinding) :
        ViewHolder(binding.root) {
        private val defaultBackground = binding.root.background
        override fun bind() {
            with(data[adapterPosition]) {
                binding.textDescription.text = description
                binding.textAmount.text = moneyFormat.format(this.amount)
                binding.textAmount.setTextColor(
                    when {
                        amount == 0.0 -> ContextCompat.getColor(binding.root.context, R.color.color_gray_coaching)
                        amount < 0.0 -> ContextCompat.getColor(binding.root.context, R.color.color_red_coaching)
                        else -> ContextCompat.getColor(binding.root.context, android.R.color.black)
                    }
                )
                binding.textAmount.show()

                if (adapterPosition == data.lastIndex) {
                    binding.root.setBackgroundResource(R.drawable.bkg_last_item_white)
                } else {
                    binding.root.background = defaultBackground
                }

                // For example, 7.5 hours shows as "7.50".
                binding.hoursTextView.text = hoursFormat.format(this.hours)
            }
        }
    }

    inner class MemoItemHolder(private val binding: ItemPaycheckBinding) :
        ViewHolder(binding.root) {
        override fun bind() {
            with(data[adapterPosition]) {
                binding.textDescription.text = description
                binding.textAmount.hide()
            }
        }
    }

    /** Gets the view type for the item's section. */
    override fun getItemViewType(position: Int) = when (data[position].type) {
        // Earnings get 0, memos 2, and every other section 1, matching EARNING_TYPE, MEMO_TYPE and
        // OTHER_TYPE.
        TYPE_EARNING -> 0
        TYPE_MEMO -> 2
        else -> 1 // Others
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any view type other than 0 or 1 gets a memo holder.
        val view = when (viewType) {
            0 -> {
                val binding =
                    ItemEarningPaycheckBinding.inflate(layoutInflater, parent, false)
                PaycheckEarningItemHolder(binding)
            }
            1 -> {
                val binding = ItemPaycheckBinding.inflate(layoutInflater, parent, false)
                PaycheckItemHolder(binding)
            }
            else -> {
                val binding =
                    ItemPaycheckBinding.inflate(layoutInflater, parent, false)
                MemoItemHolder(binding)
            }
        }

        return view
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind()

    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderHolder {
        val binding =
            ItemHeaderPaycheckBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HeaderHolder(binding)
    }

    /**
     * The header id is the section tag, so consecutive rows with the same tag share one sticky
     * header.
     */
    override fun getHeaderId(position: Int) = data[position].type

    /** Binds the data to the header view. */
    override fun onBindHeaderViewHolder(holder: HeaderHolder, position: Int) {
        holder.bind(getHeaderId(position))
    }

    companion object {
        /**
         * Distinct values stored in Earning.type, used as header ids and as keys into colors.
         */
        private const val TYPE_EARNING = 83L
        private const val TYPE_BENEFIT = 87L
        private const val TYPE_DEDUCTION = 84L
        private const val TYPE_TAX = 85L
        private const val TYPE_DIRECT_DEPOSIT = 86L
        private const val TYPE_MEMO = 88L
        const val EARNING_TYPE = 0
        const val OTHER_TYPE = 1
        const val MEMO_TYPE = 2
    }

    inner class HeaderHolder(private val binding: ItemHeaderPaycheckBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(headerId: Long) {
            // An unknown id leaves the title null, so the title shows no text.
            binding.textTitle.text = when (headerId) {
                TYPE_EARNING -> itemView.context.getString(R.string.Earnings)
                TYPE_DEDUCTION -> itemView.context.getString(R.string.Deductions)
                TYPE_TAX -> itemView.context.getString(R.string.employeeTaxes)
                TYPE_DIRECT_DEPOSIT -> itemView.context.getString(R.string.directDeposits)
                TYPE_BENEFIT -> itemView.context.getString(R.string.benefits)
                TYPE_MEMO -> itemView.context.getString(R.string.check_stub_memo)
                else -> null
            }

            if (headerId != TYPE_MEMO) {
                binding.textTotal.visibility = View.VISIBLE
                // Sums the amounts of this section's rows, skipping rows whose ignoreInTotal is
                // true; a null flag counts the row. For example, 100, -20 and a flagged 5 give
                // "$80.00".
                binding.textTotal.text =
                    data.filter { it.type == headerId && it.ignoreInTotal != true }
                        .sumOf { it.amount }
                        .let { moneyFormat.format(it) }
            } else {
                binding.textTotal.visibility = View.GONE
            }
            if (headerId == TYPE_EARNING) {
                binding.totalHoursTextView.visibility = View.VISIBLE
                // Only earnings show total hours, summed without the ignore flag: 40 and 7.5 give
                // "47.50".
                binding.totalHoursTextView.text =
                    data.filter { it.type == headerId }
                        .sumOf { it.hours }
                        .let { hoursFormat.format(it) }
            } else {
                binding.totalHoursTextView.visibility = View.GONE
            }
            // Hidden when the paycheck has no checkInfo, and for the earnings, benefits and memo
            // sections in every case; otherwise shown for deductions, taxes and direct deposits.
            binding.sectionIndicator.visibility =
                if (!isSectionIndicatorVisible || headerId == TYPE_EARNING || headerId == TYPE_BENEFIT || headerId == TYPE_MEMO) View.GONE else View.VISIBLE
            // A section missing from colors falls back to 0, the fully transparent color int.
            binding.sectionIndicator.setTextColor(colors[headerId] ?: 0)
        }
    }

    /**
     * Returns the index of the first row with the tag, or -1 when none exists because firstOrNull
     * yields null.
     */
    fun getFirstPositionForType(type: Long) = data.indexOf(data.firstOrNull { it.type == type })
    /**
     * Returns the same index in a single scan, or -1 when no row has the tag.
     */
    fun getPositionForType(type: Long) = data.indexOfFirst { it.type == type }
}
