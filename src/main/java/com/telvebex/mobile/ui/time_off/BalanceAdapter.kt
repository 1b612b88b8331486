/*
 * Shows time-off balances and requests in one RecyclerView with sticky section headers.
 * getItemViewType picks a balance or request row by the item's class, and getHeaderId puts each
 * position in a balance, under-review or upcoming section. HeaderHolder calls getHeaderId again to
 * choose the section title and a total computed over the whole list. An empty list still yields
 * one balance row and its header. Row holders read their item through adapterPosition, and request
 * taps go to a weakly held listener.
 */
package com.telvebex.mobile.ui.time_off

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemBalanceBinding
import com.telvebex.mobile.databinding.ItemHeaderWithSumBinding
import com.telvebex.mobile.databinding.ItemRequestBinding
import com.telvebex.mobile.invalidateDate
import com.telvebex.mobile.model.TimeOffBalance
import com.telvebex.mobile.model.TimeOffRequest
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * data may mix TimeOffBalance and TimeOffRequest objects; any other type gets view type 0 and
 * header id 0.
 */
class BalanceAdapter(val data: List<Any>, listener: OnRequestDetailsListener) :
        RecyclerView.Adapter<BalanceAdapter.ViewHolder>(), StickyRecyclerHeadersAdapter<BalanceAdapter.HeaderHolder> {

    /**
     * Locale.US keeps a dot as the decimal separator on any device, and the "0.00" pattern always
     * shows two decimals, so 7.5 becomes "7.50".
     */
    private val decimalFormat = (NumberFormat.getNumberInstance(Locale.US) as DecimalFormat).apply {
        applyPattern("0.00")
    }
    /**
     * Held weakly so the adapter does not keep the listener alive; once it is collected, taps on
     * requests do nothing.
     */
    private val mListener = WeakReference(listener)

    companion object {
        const val TYPE_BALANCE = 105
        const val TYPE_REQUEST = 107
        const val HEADER_BALANCE = 109L
        const val HEADER_UNDER_REVIEW = 103L
        const val HEADER_UPCOMING_PTO = 102L
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // With an empty list the single placeholder position is a balance row; the isEmpty
            // check comes first so data[0] is never read on an empty list.
            data.isEmpty() || (data[position] is TimeOffBalance) -> TYPE_BALANCE
            data[position] is TimeOffRequest -> TYPE_REQUEST
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_BALANCE -> BalanceHolder(ItemBalanceBinding.inflate(inflater, parent, false))
            TYPE_REQUEST -> RequestHolder(ItemRequestBinding.inflate(inflater, parent, false))
            else -> BalanceHolder(ItemBalanceBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Returns 1 for an empty list so a placeholder balance row and its header still appear.
     */
    override fun getItemCount(): Int {
        return if (data.isNotEmpty()) data.size else 1
    }

    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind()
    }

    inner class RequestHolder(private val binding: ItemRequestBinding) :
            ViewHolder(binding.root) {

        override fun bind() {
            // The cast holds because this holder is created only for positions whose view type is
            // TYPE_REQUEST.
            val request = data[adapterPosition] as TimeOffRequest
            binding.textType.text = itemView.context.getString(R.string.request_template,
                    request.b_name, decimalFormat.format(request.pto_hour))
            binding.root.setOnClickListener { mListener.get()?.openRequestDetails(request) }

            // Multi-day ranges drop the month from the end date when both dates fall in the same
            // month: Mar 03 to Mar 10 gives "Mar 03 - 10", Mar 30 to Apr 02 gives "Mar 30 - Apr
            // 02"; any other span type shows only the start date.
            if (request.pto_span_type == TimeOffRequest.MULTIPLE_DAYS) {
                val pattern =
                        if (request.start_date.monthOfYear != request.end_date.monthOfYear)
                            "MMM dd"
                        else
                            "dd"
                binding.textDate.text = "${request.start_date.toString("MMM dd").invalidateDate()} - ${request.end_date.toString(pattern).invalidateDate()}"
            } else
                binding.textDate.text = request.start_date.toString("MMM dd").invalidateDate()
        }

    }

    inner class BalanceHolder(private val binding: ItemBalanceBinding) :
            ViewHolder(binding.root) {

        override fun bind() {
            // For the empty-list placeholder nothing is bound, so the row keeps the text it was
            // inflated with.
            if (data.isNotEmpty()) {
                val balance = data[adapterPosition] as TimeOffBalance
                binding.textDescription.text = balance.b_name
                binding.textAmount.text = balance.hoursFormatted
                // Negative hours show in red; positive, zero or null hours show in black.
                binding.textAmount.setTextColor(ContextCompat.getColor(binding.root.context, if ((balance.hours
                                ?: 0.0) < 0) R.color.color_red else android.R.color.black))
            }
        }

    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderHolder {
        return HeaderHolder(ItemHeaderWithSumBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindHeaderViewHolder(holder: HeaderHolder?, position: Int) {
        holder?.bind(position)
    }

    /**
     * Checks run in order; a request whose status is neither under review nor upcoming gets 0,
     * which no branch of HeaderHolder.bind handles, so that header's text is not set.
     */
    override fun getHeaderId(position: Int): Long {
        return when {
            data.isEmpty() || (data[position] is TimeOffBalance) -> HEADER_BALANCE
            data[position] is TimeOffRequest && (data[position] as TimeOffRequest).status == TimeOffRequest.STATUS_UNDER_REVIEW -> HEADER_UNDER_REVIEW
            data[position] is TimeOffRequest && (data[position] as TimeOffRequest).status == TimeOffRequest.STATUS_UPCOMING_PTO -> HEADER_UPCOMING_PTO
            else -> 0
        }
    }

    inner class HeaderHolder(private val binding: ItemHeaderWithSumBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val headerId = getHeaderId(position)
            when (headerId) {
                HEADER_BALANCE -> setBalanceHeader()
                HEADER_UNDER_REVIEW -> setUnderReviewHeader()
                HEADER_UPCOMING_PTO -> setUpcomingPTOHeader()
            }
        }

        private fun setUpcomingPTOHeader() {
            binding.textTitle.text = itemView.context.getString(R.string.upcomming_pto)
            // Counts every upcoming request in data, not only the rows beneath this header.
            binding.textTotal.text = data.filter { it is TimeOffRequest && it.status == TimeOffRequest.STATUS_UPCOMING_PTO }.size.toString()
        }

        private fun setUnderReviewHeader() {
            binding.textTitle.text = itemView.context.getString(R.string.under_review)
            binding.textTotal.text = data.filter { it is TimeOffRequest && it.status == TimeOffRequest.STATUS_UNDER_REVIEW }.size.toString()
        }

        private fun setBalanceHeader() {
            binding.textTitle.text = itemView.context.getString(R.string.time_available)
            // Sums the hours of all balances, counting null as 0: 8.0, -2.5 and null give "5.50",
            // and an empty list gives "0.00".
            binding.textTotal.text = decimalFormat.format(data.filter { it is TimeOffBalance }.fold(0.0, { acc, it ->
                acc + ((it as TimeOffBalance).hours ?: 0.0)
            }))
        }
    }

}
