/*
 * Renders each team time-off request as a list row: the employee's avatar and name, the request
 * type with a compact date range, the accrual date and the hours. The adapter only creates
 * holders, and each holder's bind reads its item from the inherited data list by current position.
 * The row click callback is passed to both AbsAdapter and every holder. The company string is kept
 * only so avatar loading can use it.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.requests

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemTimeOffRequestBinding
import com.telvebex.mobile.fullFormat
import com.telvebex.mobile.model.TeamRequest
import com.telvebex.mobile.ui.common.loadEmployeeImage
import com.telvebex.mobile.ui.new_time_off.AbsAdapter

/**
 * The click callback goes to the base adapter and to each holder, and company is passed to every
 * avatar load.
 */
class RequestsAdapter(
    private val onRequestClicked: (TeamRequest) -> Unit,
    private val company: String
) : AbsAdapter<TeamRequest>(onRequestClicked){

    inner class RequestHolder(
        private val binding: ItemTimeOffRequestBinding
    ) : AbsHolder(binding.root, onRequestClicked) {

        override fun bind() {
            val item = data[adapterPosition]

            // The name is split on single spaces and only the first two parts are used, so "A B C"
            // gives "A" and "B", and a one-word name leaves lastName null.
            val names = item.employeeName.split(" ")
            val firstName = names.getOrNull(0)
            val lastName = names.getOrNull(1)

            loadEmployeeImage(
                firstName,
                lastName,
                item.profileImageGuid,
                binding.ivAvatar,
                company,
                binding.root.context
            )

            val startDate = item.startDate
            val endDate = item.endDate

            // Repeated parts of the range are dropped, so a range within one month shows as "Jan 3
            // - 7, " plus the year, and a range across months in one year shows as "Jan 30 - Feb
            // 2, " plus the year.
            val requestString = if (startDate != endDate) {
                if (startDate.monthOfYear != endDate.monthOfYear || startDate.year != endDate.year) {
                    // Only a range that crosses a year boundary shows the year on both ends.
                    if (startDate.year != endDate.year) {
                        "${startDate.monthOfYear().asShortText} ${startDate.dayOfMonth}, " +
                                "${startDate.year} - " +
                                "${endDate.monthOfYear().asShortText} ${endDate.dayOfMonth}, ${endDate.year}"
                    } else {
                        "${startDate.monthOfYear().asShortText} ${startDate.dayOfMonth} - " +
                                "${endDate.monthOfYear().asShortText} ${endDate.dayOfMonth}, ${endDate.year}"
                    }

                } else {
                    "${startDate.monthOfYear().asShortText} ${startDate.dayOfMonth} - " +
                            "${endDate.dayOfMonth}, ${startDate.year}"
                }
            } else {
                // A single-day request uses the shared full date format instead of a range.
                startDate.fullFormat()
            }

            binding.tvName.text = item.employeeName
            // The type name and the computed range are combined through a format resource, so
            // their order and separator come from the string resource.
            binding.tvTypeAndDate.text =  binding.root.context.getString(R.string.type_date_format, item.name, requestString)
            binding.tvDate.text = item.accrualDate.fullFormat()
            // Hours always show two decimals, so 7.5 appears as "7.50".
            binding.tvTotalHours.text = "%.2f".format(item.hours)

        }

    }

    /**
     * The binding is inflated with attachToRoot set to false because RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsHolder {
        val binding =
            ItemTimeOffRequestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return RequestHolder(binding)
    }

}
