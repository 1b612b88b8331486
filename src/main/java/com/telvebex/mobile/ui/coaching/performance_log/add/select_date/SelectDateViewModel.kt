/*
 * Holds the day picked in the calendar as epoch milliseconds. It re-emits that value once as a
 * SingleLiveEvent when OK is pressed.
 */
package com.telvebex.mobile.ui.coaching.performance_log.add.select_date

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.SingleLiveEvent
import com.prolificinteractive.materialcalendarview.CalendarDay
import javax.inject.Inject

class SelectDateViewModel @Inject constructor() : BaseViewModel() {


    private val _timestamp = MutableLiveData<Long>()

    val timestamp: LiveData<Long> = _timestamp

    private val _setDateEvent = SingleLiveEvent<Long>()
    val setDateEvent: LiveData<Long> = _setDateEvent

    /**
     * Maps every stored timestamp to true, so the flag never becomes false and stays unset until
     * the first selection.
     */
    val buttonOkEnabled: LiveData<Boolean> = _timestamp.map { true }

    fun onDateSelected(date: CalendarDay) {
        _timestamp.value = date.date.time
    }

    fun onOkClicked() {
        _setDateEvent.value = _timestamp.value
    }

}
