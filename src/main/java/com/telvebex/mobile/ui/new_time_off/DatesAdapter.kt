/*
 * Shows a list of requested dates as editable rows, where each row has an hours field, a delete
 * button, and an expandable area with a time chooser and a day-segment chooser. Edits from the
 * hours field or either chooser become a copied Date that is written back into data, and the whole
 * list is then passed to onDataChanged. The current requestBundle decides which controls appear
 * and when a row may expand. collapsedDates holds the row positions the user has collapsed and is
 * shared by every holder.
 */
package com.telvebex.mobile.ui.new_time_off

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telvebex.mobile.databinding.ItemRequestedDateEditableBinding
import com.telvebex.mobile.fullFormatWithDay
import com.telvebex.mobile.isWeekend
import com.telvebex.mobile.model.Date
import com.telvebex.mobile.model.DetailHour
import com.telvebex.mobile.util.MaximumNumberFilter
import java.util.Locale

/**
 * requestBundle is read again on each bind, so replacing it through updateRequestBundle changes
 * how rows look.
 */
class DatesAdapter(
    var requestBundle: RequestBundle,
    private val onDataChanged: (List<Date>) -> Unit,
) : AbsAdapter<Date>() {

    inner class DatesViewHolder(val binding: ItemRequestedDateEditableBinding) :
        AbsHolder(binding.root) {
        /**
         * Each holder keeps one watcher so that bind can detach it and attach it again.
         */
        private val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Text that cannot be parsed, such as an empty field, counts as 0 hours, while
                // "7.5" gives 7.5.
                val date = data[adapterPosition].copy(
                    hours = try {
                        s.toString().toDouble()
                    } catch (e: NumberFormatException) {
                        0.toDouble()
                    }
                )
                binding.timeChooser.setDate(date, requestBundle.defaultHoursPerDay)
                binding.daySegmentChooser.setNewDate(date)
                updateData(date)

                // The new hours can change whether the row may expand, so expand state and chevron
                // are recomputed here rather than waiting for a rebind.
                val canExpand = canExpand()
                val expand = canExpand && !collapsedDates.contains(adapterPosition)
                binding.timeChooser.visibility =
                    if (expand && requestBundle.requireTimeForPartialRequest) View.VISIBLE else View.GONE
                binding.daySegmentChooser.visibility =
                    if (expand && requestBundle.daySegmentOptions.isNotEmpty()) View.VISIBLE else View.GONE
                binding.chevron.rotation = if (expand) 90F else 0F
                // INVISIBLE rather than GONE keeps the chevron's space, so row layout does not
                // shift.
                binding.chevron.visibility = if (canExpand) View.VISIBLE else View.INVISIBLE
            }
        }

        init {
            binding.chevron.setOnClickListener {
                // The click inverts the current state, so visibility is set from !expand before
                // the new state is recorded.
                val canExpand = canExpand()
                if (!canExpand) return@setOnClickListener
                // Toggle: an expanded row gets collapsed, a collapsed row gets expanded
                val expand = canExpand && !collapsedDates.contains(adapterPosition)
                binding.timeChooser.visibility =
                    if (!expand && requestBundle.requireTimeForPartialRequest) View.VISIBLE else View.GONE
                binding.daySegmentChooser.visibility =
                    if (!expand && requestBundle.daySegmentOptions.isNotEmpty()) View.VISIBLE else View.GONE
                // The collapsed state is stored by position in the shared list, so bind can
                // restore it when the view is recycled.
                if (expand) {
                    collapsedDates.add(adapterPosition)
                } else {
                    collapsedDates.remove(adapterPosition)
                }
                binding.chevron.rotation = if (expand) 0F else 90F
            }
            @Suppress("UNCHECKED_CAST")
            binding.etHours.filters = filters as Array<InputFilter>

            binding.binIv.setOnClickListener {
                binding.etHours.parent?.clearChildFocus(binding.root)
                removeData()
            }
        }

        /**
         * Removes the row's Date from data, notifies the adapter of the removal and reports the
         * shortened list.
         */
        private fun removeData() {
            val date = data[adapterPosition]
            data.remove(date)
            notifyItemRemoved(adapterPosition)
            onDataChanged(data)
        }

        /**
         * Replaces the Date at this holder's position and reports the whole list, not only the
         * changed item.
         */
        fun updateData(updatedDate: Date) {
            data[adapterPosition] = updatedDate
            onDataChanged(data)
        }

        override fun bind() {
            val date = data[layoutPosition]
            val hoursDisabled = date.date.isWeekend()
            binding.tvName.text = "${layoutPosition + 1}. ${date.date.fullFormatWithDay()}"

            // The watcher is detached while the text is set programmatically. Otherwise
            // afterTextChanged would fire and write the bound value back through updateData.
            binding.etHours.removeTextChangedListener(textWatcher)
            binding.etHours.isEnabled = date.isEnable
            // Locale.US keeps a dot as the decimal separator, so the parse in the watcher reads it
            // back. For example, 7.5 is shown as "7.50".
            binding.etHours.setText(String.format(Locale.US, "%.2f", date.hours))
            binding.etHours.addTextChangedListener(textWatcher)

            val canExpand = canExpand()
            val expand = canExpand && !collapsedDates.contains(layoutPosition)
            if (requestBundle.requireTimeForPartialRequest) {
                binding.timeChooser.setDate(date, requestBundle.defaultHoursPerDay)
                binding.timeChooser.visibility = if (expand) View.VISIBLE else View.GONE
            } else {
                binding.timeChooser.visibility = View.GONE
            }

            if (requestBundle.daySegmentOptions.isNotEmpty()) {
                binding.daySegmentChooser.setNewDate(date)
                binding.daySegmentChooser.visibility = if (expand) View.VISIBLE else View.GONE
            } else {
                binding.daySegmentChooser.visibility = View.GONE
            }
            binding.chevron.rotation = if (expand) 90F else 0F
            binding.chevron.visibility = if (canExpand) View.VISIBLE else View.INVISIBLE
        }

        /**
         * Returns true only when the date is enabled, its hours are below defaultHoursPerDay, and
         * at least one chooser is configured. With a default of 8, 4 hours and
         * requireTimeForPartialRequest set gives true, while 8 hours gives false.
         */
        fun canExpand(): Boolean {
            val date = data[layoutPosition]
            return date.isEnable &&
                    date.hours < requestBundle.defaultHoursPerDay &&
                    (requestBundle.requireTimeForPartialRequest || requestBundle.daySegmentOptions.isNotEmpty())
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsHolder =
        ItemRequestedDateEditableBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            .also {
                // Integer division, so an increment of 15 gives 4 parts per hour and 30 gives 2.
                it.timeChooser.hourParts = 60 / requestBundle.entryIncrementMinutes
                it.daySegmentChooser.setDaySegmentOptions(requestBundle.daySegmentOptions)
                it.etHours.isEnabled = requestBundle.isEditable
                it.binIv.visibility = if (requestBundle.isEditable) View.VISIBLE else View.GONE
                it.timeChooser.isEnabled = requestBundle.isEditable
                it.daySegmentChooser.isEnabled = requestBundle.isEditable
            }
            .let { DatesViewHolder(it) }
            .apply setListener@{
                // The row to change is found by matching date, not by position. Only fromTime and
                // toTime are merged into the existing detailHour, and a new DetailHour is created
                // when there is none.
                binding.timeChooser.listener = TimeChooserView.OnDateChangedListener { date: Date ->
                    data.find { date.date == it.date }?.let {
                        updateData(
                            it.copy(
                                detailHour = it.detailHour?.copy(
                                    fromTime = date.detailHour?.fromTime,
                                    toTime = date.detailHour?.toTime
                                ) ?: DetailHour(
                                    fromTime = date.detailHour?.fromTime,
                                    toTime = date.detailHour?.toTime
                                )
                            )
                        )
                    }
                }

                // Only the segment is copied, so any fromTime and toTime already stored stay
                // unchanged.
                binding.daySegmentChooser.listener = TimeChooserView.OnDateChangedListener { daySegmentDate: Date ->
                    data.find { daySegmentDate.date == it.date }?.let {
                        updateData(
                            it.copy(
                                detailHour = it.detailHour?.copy(
                                    segment = daySegmentDate.detailHour?.segment
                                ) ?: DetailHour(segment = daySegmentDate.detailHour?.segment)
                            )
                        )
                    }
                }
            }

    /**
     * One filter array is created per adapter and shared by every row's hours field.
     */
    private val filters = arrayOf(MaximumNumberFilter(24.0))

    fun updateRequestBundle(bundle: RequestBundle) {
        this.requestBundle = bundle
        // A full refresh is needed because row visibility and chooser contents depend on the
        // bundle.
        notifyDataSetChanged()
    }

    // Positions of rows the user has collapsed
    val collapsedDates: MutableList<Int> = mutableListOf()
}
