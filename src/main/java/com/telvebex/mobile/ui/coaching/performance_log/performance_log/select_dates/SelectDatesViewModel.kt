/*
 * Keeps the days picked in a calendar, either one day or a start and end of a range, and turns
 * that choice into UI state. Changing the mode through onChangeMultiselect clears the list. The
 * list then drives the prompt text, whether the prompt shows, and whether OK is enabled. One-day
 * mode stores the day twice, so both modes finish with a two-item list, which onOkClicked sends
 * out as sorted epoch milliseconds.
 */
package com.telvebex.mobile.ui.coaching.performance_log.performance_log.select_dates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.telvebex.mobile.R
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.SingleLiveEvent
import com.prolificinteractive.materialcalendarview.CalendarDay
import javax.inject.Inject

class SelectDatesViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Has no value until onChangeMultiselect runs, and addDate unwraps it with !!, so the mode
     * must be set before any day is added.
     */
    private val _isMultiSelect = MutableLiveData<Boolean>()
    val isMultiSelect: LiveData<Boolean> = _isMultiSelect

    private val _dates: MediatorLiveData<List<CalendarDay>> = MediatorLiveData<List<CalendarDay>>().apply {
        value = emptyList()
        addSource(isMultiSelect) {
            value = emptyList()
        }
    }
    val dates: LiveData<List<CalendarDay>> = _dates

    private val _actionText: MediatorLiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(isMultiSelect) {
            setActionText(this)
        }
        addSource(dates) {
            setActionText(this)
        }
    }
    val actionText: LiveData<Int> = _actionText

    /**
     * If there are two dates, no branch matches and the previous text stays, but actionVisibility
     * hides the prompt then. In range mode, zero dates asks for the start and one date asks for
     * the end.
     */
    private fun setActionText(liveData: MediatorLiveData<Int>) = with(liveData) {
        val selectedRange = isMultiSelect.value
        val dateData = dates.value
        if (selectedRange == false && dateData?.size != 2) {
            value = R.string.pick_date
        } else if (selectedRange == true) {
            if (dateData?.size == 0) {
                value = R.string.pick_start_of_the_date_range
            } else if (dateData?.size == 1) {
                value = R.string.pick_end_of_the_date_range
            }
        }
    }

    val actionVisibility: LiveData<Boolean> = dates.map {
        it.size != 2
    }

    private val _setDateEvent = SingleLiveEvent<LongArray>()
    val setDateEvent: LiveData<LongArray> = _setDateEvent

    val buttonOkEnabled: LiveData<Boolean> = dates.map { dates ->
        dates.size == 2
    }

    fun addDate(date: CalendarDay) {
        val dates = dates.value!!
        val isMultiSelectValue = isMultiSelect.value!!
        if (isMultiSelectValue) {
            // A third tap, or tapping a day already chosen, clears the range instead of adding.
            // For example, tapping A again when only A is chosen gives an empty list.
            if (dates.size < 2 && !dates.contains(date)) {
                _dates.value = dates + date
            } else {
                _dates.value = emptyList()
            }
        } else {
            _dates.value = listOf(date, date)
        }
    }

    fun onOkClicked() {
        dates.value?.let {
            // Sorting puts the earlier day first even when the later day was tapped first.
            _setDateEvent.value = it.sortedBy { it.date }.map { it.date.time }.toLongArray()
        }
    }

    fun onChangeMultiselect(isMultiselect: Boolean) {
        _isMultiSelect.value = isMultiselect
    }

}
