/*
 * Shows employee accrual history rows in the shared history adapter. Each holder reads its
 * RequestFlat from the base class's data at its current position and fills in type, date, hours
 * and status. The click and width callbacks go straight to HistoryAdapterAbs.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telvebex.mobile.databinding.ItemTimeOffHistoryBinding
import com.telvebex.mobile.fullFormat
import com.telvebex.mobile.model.RequestFlat
import com.telvebex.mobile.ui.common.splitCamelCase
import com.telvebex.mobile.ui.new_time_off.HistoryAdapterAbs

class EmployeeHistoryAdapter(
    private val onHistoryClickedCallback: (RequestFlat) -> Unit,
    onWidthDefinedCallback: (Int) -> Unit
) : HistoryAdapterAbs<RequestFlat>(
    onHistoryClickedCallback,
    onWidthDefinedCallback
) {

    inner class EmployeeHistoryViewHolder(
        private val binding: ItemTimeOffHistoryBinding
    ) : HistoryViewHolderAbs(binding = binding, onHistoryClickedCallback) {

        override fun bind() {
            // The position is read at bind time, so the row shows whatever item sits in data at
            // that index when it is bound.
            val den = data[adapterPosition]

            binding.apply {
                tvType.text = den.accrualGroupDescription
                tvDate.text = den.accrualDate.fullFormat()
                // The hours are shown with two decimals, so 7.5 becomes "7.50". String.format uses
                // the default locale, so the decimal separator can differ by device.
                tvAmount.text = String.format("%.2f", den.hours)
                // A null status leaves the state text null and skips the colour step below.
                tvState.text = den.accrualRequestStatus?.splitCamelCase()?.uppercase()
                den.accrualRequestStatus?.let { chooseColor(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmployeeHistoryViewHolder {
        // A new binding is inflated for each holder and attached to the parent later, so
        // attachToParent is false.
        val binding = ItemTimeOffHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return EmployeeHistoryViewHolder(binding)
    }
}
