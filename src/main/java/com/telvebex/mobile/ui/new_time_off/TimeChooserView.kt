/*
 * Lets the user pick a start time for a partial-day entry and derives the end time from the date's
 * hours. For days shorter than the default length, setDate stores the date, builds the slot map,
 * restores the saved start and computes the end. Later start picks go through fromListener to
 * onStartShiftSelected, which writes a DetailHour into date and notifies listener after a delay.
 * hourParts must be set before setDate, since initView reads it.
 */
package com.telvebex.mobile.ui.new_time_off

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout

import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.TimeChooserViewBinding
import com.telvebex.mobile.model.Date
import com.telvebex.mobile.model.DetailHour
import com.telvebex.mobile.ui.personal_info.SpinnerAdapter
import com.telvebex.mobile.util.Log

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar

class TimeChooserView @JvmOverloads constructor(context: Context, attrSet: AttributeSet? = null,
                      defAttrStyle: Int = 0, defStyleRest: Int = 0) :
    LinearLayout(context, attrSet, defAttrStyle, defStyleRest) {

    fun interface OnDateChangedListener {
        fun onDateChanged(date: Date)
    }

    private var date: Date? = null
    private lateinit var binding: TimeChooserViewBinding
    private lateinit var fromAdapter: SpinnerAdapter
    private lateinit var toAdapter: SpinnerAdapter
    var listener: OnDateChangedListener? = null
    /**
     * Keys run from "1" to "24*hourParts" in insertion order, with values "HH:MM:00"; spinner
     * positions are used directly as these keys.
     */
    private lateinit var data: Map<String, String>
    var hourParts: Int = 0

    val hours: Double
        get() {
            return date?.hours ?: 0.0
        }

    /**
     * Runs before fromListener is initialized, so initView, which reads it, must not be called
     * from here.
     */
    init {
        orientation = HORIZONTAL
        binding = TimeChooserViewBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun initView() {
        // hour parts = 1 => every hour one possible part => 2 => every half hour... etc.
        if (hourParts <= 0) {
            hourParts = 1
        }
        // With hourParts 2 and hours 4.0 there are 30-minute slots and maximumStart is 41. Keys
        // run from "1"="00:00:00" to "48"="23:30:00", and the start list stops at "41"="20:00:00",
        // the last start ending by midnight. Integer division gives 8-minute steps for hourParts
        // 7.
        val minutesErrorRatio = 60 / hourParts
        val clickedParts = hourParts * hours
        val maximumStart = hourParts * 24 - clickedParts + 1
        var id = 1
        data = buildMap {
            for (hour in 0 until 24) {
                for (part in 0 until hourParts) {
                    val value = "${
                        hour.toString().padStart(2, '0')
                    }:${
                        (minutesErrorRatio * part).toString().padStart(2, '0')
                    }:00"
                    put((id++).toString(), value)
                    Log.d("id = $id, value = $value")
                }
            }
        }
        fromAdapter = createAdapter(
            context,
            data.filter { it.key.toInt() <= maximumStart }
        )
        toAdapter = createAdapter(
            context,
            data
        )
        binding.from.adapter = fromAdapter
        binding.to.isEnabled = false
        binding.to.isClickable = false
        binding.to.adapter = toAdapter
        binding.from.onItemSelectedListener = fromListener
    }

    private fun createAdapter(context: Context, data: Map<String, String>): SpinnerAdapter {
        return object : SpinnerAdapter(
            context,
            R.layout.spinner_item,
            data, true, false
        ) {
            val simpleDateFormat: SimpleDateFormat =
                SimpleDateFormat("h:mm a")

            /**
             * Renders "13:30:00" as "1:30 PM" through today's calendar in the default locale; a
             * null key shows as empty text.
             */
            override fun transformValue(item: SpinnerItem?): String? {
                return if (item?.key != null) {
                    item.value?.let {
                        val cal = GregorianCalendar()
                        it.split(":").let {
                            val h = it[0].toInt()
                            val min = it[1].toInt()
                            cal.set(Calendar.HOUR_OF_DAY, h)
                            cal.set(Calendar.MINUTE, min)
                            simpleDateFormat.format(cal.time)
                        }
                    }
                } else {
                    ""
                }
            }
        }
    }

    private fun onStartShiftSelected(id: Int) {
        if (hourParts <= 0) return
        // Position 0 means no start: the saved range is cleared and the end spinner returns to
        // position 0.
        if (id == 0) {
            date = date?.copy(detailHour = null)
            binding.to.setSelection(0)
            binding
                .to
                .postDelayed({
                    date?.let {
                        listener?.onDateChanged(it)
                    }
                }, 300)
            return
        }
        val parts = (hourParts * (date?.hours ?: 0.0))
        // Truncates and wraps over the day. With hourParts 2 and hours 4, id 3 (01:00) gives key
        // 11, "05:00:00", and id 41 gives (49-1)%48+1 = 1, "00:00:00". With hours 1.25, id 3 gives
        // 5.5, truncated to key 5, "02:00:00".
        val endIndex = ((id + parts).toInt() - 1) % indexCount() + 1
        val fromTime = data[id.toString()]
        val toTime = data[endIndex.toString()]
        // A missing key or a null date leaves date unchanged, yet the end spinner still moves.
        if (fromTime != null && toTime != null) {
            date = date?.let {
                it.copy(detailHour = (it.detailHour?.copy(fromTime, toTime)
                    ?: DetailHour(fromTime, toTime)))
            }
        }
        binding.to.setSelection(endIndex)
        binding
            .to
            .postDelayed({
                date?.let {
                    listener?.onDateChanged(it)
                }
            }, 300)
    }

    private val fromListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            this@TimeChooserView.onStartShiftSelected(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }

    private fun indexCount(): Int {
        return hourParts * 24
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.from.isEnabled = enabled
    }

    fun setDate(newDate: Date, defaultHoursPerDay: Double) {
        date = newDate
        // Days of at least the default length need no range, so the spinners are neither built nor
        // changed.
        if (hours >= defaultHoursPerDay) return
        initView()
        // Detached so the restoring setSelection does not also go through fromListener;
        // onStartShiftSelected is called directly instead, and the listener returns 300 ms later.
        binding.from.onItemSelectedListener = null
        val index = if (newDate.detailHour != null) {
            // For example, a saved "08:30:00" with hourParts 2 is key 18; no match or no saved
            // range gives 0.
            data.entries.find {
                it.value == newDate.detailHour?.fromTime
            }?.key?.toInt() ?: 0
        } else {
            0
        }
        binding.from.setSelection(index)
        onStartShiftSelected(index)
        binding
            .from
            .postDelayed({
                binding.from.onItemSelectedListener = fromListener
            }, 300)
    }
}
