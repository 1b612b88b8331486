/*
 * Renders rows of supervisor time-off history. The adapter inflates one row binding per view
 * holder, and each holder's bind reads the TeamRequest at its current position from the inherited
 * data list, fills the row's text fields and then picks a status color. Both constructor callbacks
 * pass straight to HistoryAdapterAbs.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.history

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telvebex.mobile.databinding.ItemTimeOffHistorySupervisorBinding
import com.telvebex.mobile.fullFormat
import com.telvebex.mobile.model.TeamRequest
import com.telvebex.mobile.ui.common.splitCamelCase
import com.telvebex.mobile.ui.new_time_off.HistoryAdapterAbs
import java.util.Locale

class SupervisorHistoryAdapter(
    onItemClickCallback: (TeamRequest) -> Unit,
    onWidthDefinedCallback: (Int) -> Unit
) : HistoryAdapterAbs<TeamRequest>(onItemClickCallback, onWidthDefinedCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsHolder {
        return SupervisorHistoryViewHolder(
            ItemTimeOffHistorySupervisorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class SupervisorHistoryViewHolder(private val binding: ItemTimeOffHistorySupervisorBinding) :
        SupervisorHistoryViewHolderAbs(binding, onItemClickedCallback) {

        override fun bind() {
            // adapterPosition is read at bind time, so the holder shows whichever item that
            // position maps to when it is bound.
            val supervisorHistoryItem = data[adapterPosition]
            binding.tvName.text = supervisorHistoryItem.employeeName
            binding.tvType.text = supervisorHistoryItem.accrualGroupDescription
            binding.tvDate.text = supervisorHistoryItem.accrualDate.fullFormat()
            // Hours always show two decimals, e.g. 7.5 becomes "7.50". Without an explicit locale,
            // String.format uses the default locale, so the separator may be a comma.
            binding.tvAmount.text = String.format("%.2f", supervisorHistoryItem.hours)
            binding.tvState.text =
                supervisorHistoryItem.accrualRequestStatus.splitCamelCase().uppercase(Locale.getDefault())
            chooseColor(supervisorHistoryItem.accrualRequestStatus)
        }
    }
}
