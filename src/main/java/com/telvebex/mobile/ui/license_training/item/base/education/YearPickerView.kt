/*
 * Shows two year pickers, one for a start year and one for an end year, limited to the current
 * year and the hundred years before it, and reports the chosen pair when OK is tapped. Each
 * picker's change listener moves the other picker's bound so that the start year cannot pass the
 * end year. setYears preloads a pair and leaves a side unchanged when it is null.
 */
package com.telvebex.mobile.ui.license_training.item.base.education

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout

import com.telvebex.mobile.databinding.ViewYearsPickerBinding

import java.util.Calendar
import java.util.GregorianCalendar

class YearPickerView(context: Context) : FrameLayout(context, null) {

    private val binding: ViewYearsPickerBinding
    private val okButton: Button
    private var lowerBound: Int
    private var upperBound: Int

    init {
        val gregorianCalendar = GregorianCalendar()
        // The lower bound is the current year minus 100.
        gregorianCalendar.add(Calendar.YEAR, -100)
        lowerBound = gregorianCalendar[Calendar.YEAR]
        upperBound = GregorianCalendar()[Calendar.YEAR]
        binding = ViewYearsPickerBinding.inflate(LayoutInflater.from(context),
            null, false)
        addView(binding.root)
        okButton = binding.btnOk
        binding.npStart.minValue = lowerBound
        binding.npEnd.minValue = lowerBound
        binding.npStart.maxValue = upperBound
        binding.npEnd.maxValue = upperBound
        // Picking start year S raises the end picker's minimum to S. The end listener likewise
        // lowers the start picker's maximum to the chosen end year.
        binding.npStart.setOnValueChangedListener { _, _, new ->
            binding.npEnd.minValue = new
        }
        binding.npEnd.setOnValueChangedListener { _, _, new ->
            binding.npStart.maxValue = new
        }
        binding.npStart.wrapSelectorWheel = false
        binding.npEnd.wrapSelectorWheel = false
        // Both pickers start at the current year, which keeps start no later than end.
        binding.npStart.value = upperBound
        binding.npEnd.value = upperBound
    }

    fun setOnOkClickListener(action: (startYear: Int, endYear: Int) -> Unit) {
        okButton.setOnClickListener {
            action(binding.npStart.value, binding.npEnd.value)
        }
    }

    /**
     * A null side keeps that picker's current value.
     */
    fun setYears(years: Pair<Int?, Int?>) {
        binding.npStart.value = years.first ?: binding.npStart.value
        binding.npEnd.value = years.second ?: binding.npEnd.value
    }

}
