/*
 * Shows a spinner of day segment options for one Date and writes the chosen segment back into that
 * date. setDaySegmentOptions must run first, because it builds the key-to-label map and the
 * adapter that setNewDate and the selection listener both read. setNewDate moves the spinner to
 * the date's segment without reporting it. A user pick copies the date with the new segment and
 * hands the copy to listener.
 */
package com.telvebex.mobile.ui.new_time_off

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.DaySegmentChooserViewBinding
import com.telvebex.mobile.model.Date
import com.telvebex.mobile.model.DaySegmentOption
import com.telvebex.mobile.model.DetailHour
import com.telvebex.mobile.ui.personal_info.SpinnerAdapter
import com.telvebex.mobile.ui.personal_info.SpinnerAdapter.SpinnerItem

class DaySegmentChooserView @JvmOverloads constructor(context: Context, attrSet: AttributeSet? = null, defAttrStyle: Int = 0, defStyleRest: Int = 0) : LinearLayout(context, attrSet, defAttrStyle, defStyleRest) {

    private lateinit var binding: DaySegmentChooserViewBinding
    private lateinit var localAdapter: SpinnerAdapter
    var listener: TimeChooserView.OnDateChangedListener? = null
    var date: Date? = null
    /**
     * Keys are each option's value as a string, mapped to its label. For example, value 2 with
     * label Afternoon gives "2" to "Afternoon", and setNewDate rebuilds the same string key from
     * the segment's Int.
     */
    private var daySegmentOptionsMap = emptyMap<String, String>()

    init {
        binding = DaySegmentChooserViewBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setDaySegmentOptions(daySegmentOptions: List<DaySegmentOption>) {
        daySegmentOptionsMap = daySegmentOptions.associate { it.value.toString() to it.label }
        localAdapter = object : SpinnerAdapter(context, R.layout.spinner_item, daySegmentOptionsMap, true, false) {
            override fun transformValue(item: SpinnerItem?): String? {
                // Items without a key show the please-select text in place of a label.
                return if (item?.key != null) {
                    item.value
                } else {
                    context.getString(R.string.please_select)
                }
            }
        }
        binding.spinner.adapter = localAdapter
        binding.spinner.onItemSelectedListener = selectionListener
    }

    fun setNewDate(newDate: Date) {
        date = newDate
        // A date without a segment returns here after being stored, leaving the spinner selection
        // and the listener untouched.
        val intValue = newDate.detailHour?.segment?.toInt() ?: return
        // The listener is detached so the programmatic selection below does not reach
        // onItemSelected and report the date back to listener as if the user had changed it.
        binding.spinner.onItemSelectedListener = null
        binding.spinner.setSelection(localAdapter.getPosition(SpinnerItem(intValue.toString(), daySegmentOptionsMap[intValue.toString()])))
        // Re-attach the listener only after the programmatic selection has been delivered
        this.postDelayed({
            binding.spinner.onItemSelectedListener = selectionListener
        }, 300)
    }

    private val selectionListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val daySegmentOption = (binding.spinner.getItemAtPosition(position) as? SpinnerItem)
            // The picked key is parsed back to Int, and a null key clears the segment. A date
            // without detailHour gets a new DetailHour holding only the segment. A null date means
            // nothing is updated or reported.
            date = date?.copy(detailHour = date?.detailHour.let {
                it?.copy(segment = daySegmentOption?.key?.toInt())
            ?: DetailHour(segment = daySegmentOption?.key?.toInt())
            })
            date?.let {
                listener?.onDateChanged(it)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * LinearLayout does not pass the enabled state down to its children, so the spinner is set
     * directly.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.spinner.isEnabled = enabled
    }
}
