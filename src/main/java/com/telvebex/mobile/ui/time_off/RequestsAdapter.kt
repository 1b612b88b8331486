/*
 * Lists time-off requests in a RecyclerView, grouped under sticky headers keyed by each request's
 * status. Each row shows the request's name with its hours to two decimals and a date or date
 * range. Each header shows a status title and how many requests in the whole list have that
 * status. Tapping a row passes its request to the listener, if that listener is still alive.
 */
package com.telvebex.mobile.ui.time_off

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemHeaderWithSumBinding
import com.telvebex.mobile.databinding.ItemRequestBinding
import com.telvebex.mobile.invalidateDate
import com.telvebex.mobile.model.TimeOffRequest
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class RequestsAdapter(
    val data: List<TimeOffRequest>,
    listener: OnRequestDetailsListener
) :
    RecyclerView.Adapter<RequestsAdapter.ItemHolder>(),
    StickyRecyclerHeadersAdapter<RequestsAdapter.HeaderHolder> {

    /**
     * Locale.US always gives a period as the decimal separator; the pattern set in init fixes two
     * decimals, so 8 shows as 8.00 and 7.5 as 7.50.
     */
    private val decimalFormat = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
    /**
     * Held weakly so the adapter does not keep the listener alive; once it is collected, taps do
     * nothing.
     */
    private val mListener = WeakReference(listener)

    init {
        decimalFormat.applyPattern("0.00")
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(
            ItemRequestBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun getItemCount(): Int = data.size

    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderHolder =
        HeaderHolder(
            ItemHeaderWithSumBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindHeaderViewHolder(holder: HeaderHolder?, position: Int) {
        holder?.bind(position)
    }

    /**
     * Adjacent rows with the same status share one header.
     */
    override fun getHeaderId(position: Int): Long = data[position].status.toLong()

    inner class HeaderHolder(private val binding: ItemHeaderWithSumBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val id = getHeaderId(position).toInt()
            // Counts across all of data, not only the rows next to this header.
            binding.textTotal.text = data.filter { it.status == id }.size.toString()
            binding.textTitle.text = when (id) {
                TimeOffRequest.STATUS_UNDER_REVIEW -> itemView.context.getString(R.string.pending)
                TimeOffRequest.STATUS_UPCOMING_PTO -> itemView.context.getString(R.string.approved)
                TimeOffRequest.STATUS_DECLINED -> itemView.context.getString(R.string.declined)
                TimeOffRequest.STATUS_FMLA -> itemView.context.getString(R.string.fmla)
                else -> null
            }
        }
    }

    inner class ItemHolder(private val binding: ItemRequestBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            val item = data[adapterPosition]
            // The click captures the request itself, so it stays correct if the row later moves.
            binding.root.setOnClickListener { mListener.get()?.openRequestDetails(item) }

            binding.textType.text = itemView.context.getString(
                R.string.request_template, item.b_name, decimalFormat.format(item.pto_hour)
            )

            if (item.pto_span_type == TimeOffRequest.MULTIPLE_DAYS) {
                // The end date repeats the month only when the range spans two months
                var dateFormat = "dd"
                // For example, Mar 30 to Apr 02 shows as Mar 30 - Apr 02, while Mar 03 to Mar 05
                // shows as Mar 03 - 05.
                if (item.start_date.monthOfYear != item.end_date.monthOfYear) {
                    dateFormat = "MMM dd"
                }
                binding.textDate.text = "${item.start_date.toString("MMM dd")
                    .invalidateDate()} - ${item.end_date.toString(dateFormat)
                    .invalidateDate()}"
            } else {
                // Any span type other than multiple days shows only the start date.
                binding.textDate.text = item.start_date.toString("MMM dd").invalidateDate()
            }
        }
    }
}
