/*
 * Implements DateTypePicker by forwarding the date members to one DatePicker and the type members
 * to one TypePicker, so a subclass can combine two existing pickers without reimplementing either.
 */
package com.telvebex.mobile.ui.new_time_off

import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import com.telvebex.mobile.model.DaySegmentOption
import com.telvebex.mobile.model.PayCode
import com.telvebex.mobile.ui.base.DatePicker
import org.joda.time.DateTime

abstract class DateTypePickerAbs(
    private val datePicker: DatePicker,
    private val typePicker: TypePicker
) : DateTypePicker {

    /**
     * The date members are getters, so each read asks datePicker again.
     */
    override val period: LiveData<Pair<DateTime?, DateTime?>?> get() = datePicker.period

    override val datesText: LiveData<String> get() = datePicker.datesText

    override fun onRangePicked(range: Pair<Long, Long>, withUTC: Boolean) =
        datePicker.onRangePicked(range, withUTC)

    override val startDateText: LiveData<String>
        get() = datePicker.startDateText

    override fun onStartDatePicked(start: Long, withUTC: Boolean) =
        datePicker.onStartDatePicked(start, withUTC)

    override val endDateText: LiveData<String>
        get() = datePicker.endDateText

    override fun onEndDatePicked(end: Long, withUTC: Boolean) =
        datePicker.onEndDatePicked(end, withUTC)

    /**
     * The type members are read once when the object is built, so they keep the LiveData instances
     * that typePicker held at that moment.
     */
    override val types: LiveData<List<PayCode>> = typePicker.types
    override val typesVisible: LiveData<Boolean> = typePicker.typesVisible
    override val selectedType: LiveData<PayCode> = typePicker.selectedType
    override val daySegments: LiveData<List<DaySegmentOption>> = typePicker.daySegments

    override fun onTypeSelected(type: PayCode?) = typePicker.onTypeSelected(type)

    override fun dispose() = typePicker.dispose()
}
