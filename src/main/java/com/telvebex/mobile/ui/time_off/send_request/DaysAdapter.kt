/*
 * Builds one editable row for each requested calendar day and keeps hours and minutes as strings
 * in a list of TimeOffDay. addData turns picked CalendarDays into rows: weekend rows start at 0
 * hours and are greyed out and locked, and weekday rows start at 8 hours. A tap on a row's hours
 * or minutes field only reports that row's position through a callback. The caller then writes the
 * chosen value back with onHoursSelectedForPosition or onMinsSelectedForPosition, which edits the
 * row, notifies the owner and rebinds the row.
 */
package com.telvebex.mobile.ui.time_off.send_request

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemDayTimeoffBinding
import com.telvebex.mobile.invalidateDate
import com.telvebex.mobile.isWeekend
import com.telvebex.mobile.toDateTime
import com.prolificinteractive.materialcalendarview.CalendarDay
import org.joda.time.DateTime

class DaysAdapter(
    var data: List<TimeOffDay>,
    private val onDataChangedAction: () -> Unit,
    private val onHoursClickAction: (position: Int) -> Unit,
    private val onMinsClickAction: (position: Int) -> Unit
) : RecyclerView.Adapter<DaysAdapter.ItemHolder>() {
    /**
     * State of one row. hours and mins are var so the select methods can edit them in place, and
     * color holds a color resource id that is resolved at bind time.
     */
    data class TimeOffDay(
        val date: DateTime,
        var hours: String,
        var mins: String,
        @ColorRes val color: Int,
        val isenabled: Boolean
    )

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = ItemDayTimeoffBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    override fun getItemCount() = data.size

    /**
     * Replaces data wholesale. For example, a Saturday becomes hours "0", disabled and grey, and a
     * Tuesday becomes hours "8", enabled and black, both with mins "0".
     */
    fun addData(data: List<CalendarDay>) {
        this.data = data.map {
            val hours = if (it.isWeekend()) "0" else "8"
            val isenabled = !it.toDateTime().isWeekend()
            val color = if (it.toDateTime().isWeekend()) R.color.color_gray_coaching else R.color.black

            TimeOffDay(
                date = it.toDateTime(),
                hours = hours,
                mins = "0",
                isenabled = isenabled,
                color = color
            )
        }
    }


    /**
     * idx must be a valid index into data, or the list access throws.
     */
    fun onHoursSelectedForPosition(idx: Int, hours: String) {
        data[idx].hours = hours
        onDataChangedAction()
        notifyItemChanged(idx)
    }

    fun onMinsSelectedForPosition(idx: Int, mins: String) {
        data[idx].mins = mins
        onDataChangedAction()
        notifyItemChanged(idx)
    }

    inner class ItemHolder(private val binding: ItemDayTimeoffBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listeners are set once per holder and read adapterPosition at click time, so a
         * recycled holder reports the row it currently shows.
         */
        init {
            binding.editHours.setOnClickListener { onHoursClickAction(adapterPosition) }
            binding.editMins.setOnClickListener { onMinsClickAction(adapterPosition) }
        }

        @SuppressLint("SetTextI18n")
        fun bind() {
            val item = data[adapterPosition]
            val color = ContextCompat.getColor(itemView.context, item.color)

            with(binding) {
                textDay.setTextColor(color)
                textDate.setTextColor(color)
                // Rows are numbered from one, so position 0 shows "1.".
                textDay.text = "${adapterPosition + 1}."
                textDate.text = item.date.toString("EEE MMM dd").invalidateDate()
                editHours.text = item.hours
                editHours.setTextColor(color)
                editMins.text = item.mins
                editMins.setTextColor(color)
                // A disabled view does not fire its click listener, so weekend rows never open the
                // hours or minutes pickers.
                editHours.isEnabled = item.isenabled
                editMins.isEnabled = item.isenabled
            }
        }
    }
}
