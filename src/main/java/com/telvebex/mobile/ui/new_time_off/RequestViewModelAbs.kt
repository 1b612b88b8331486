/*
 * Holds the date range and per-day entries for a time-off request screen, and derives from them
 * the start, end and total-hours values the UI shows. Picked dates go into _initialStartDate and
 * _initialEndDate. Day lists reach datesToRequest either from _dates or, debounced, through
 * onDatesChanged. startDate, endDate, their text and totalHours all follow from datesToRequest.
 * Type selection is delegated to the TypePicker given to the constructor.
 */
package com.telvebex.mobile.ui.new_time_off

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.fullFormat
import com.telvebex.mobile.isWeekend
import com.telvebex.mobile.model.Date
import com.telvebex.mobile.model.DaySegmentOption
import com.telvebex.mobile.model.PayCode
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

abstract class RequestViewModelAbs(private val typePicker: TypePicker) : BaseViewModel(), TypePicker {
    abstract val projectedBalance: LiveData<Pair<String, String>>

    protected val _initialStartDate = MediatorLiveData<DateTime>()
    val initialStartDate: LiveData<DateTime> = _initialStartDate

    protected val _initialEndDate = MediatorLiveData<DateTime>()
    val initialEndDate: LiveData<DateTime> = _initialEndDate

    private val _datePicked = MutableLiveData<Boolean>()

    val datePicked: LiveData<Boolean> = _datePicked

    protected val _initialDates = MediatorLiveData<List<Date>>()
    val initialDates: LiveData<List<Date>> = _initialDates

    protected val _dates = MediatorLiveData<RequestBundle>()
    val dates: LiveData<RequestBundle> = _dates

    protected val _fillPartialDaysData = SingleLiveEvent<Unit>()
    val fillPartialDaysData: LiveData<Unit> = _fillPartialDaysData

    protected val _isNotAllowedWeekends = SingleLiveEvent<Unit>()
    val isNotAllowedWeekends: LiveData<Unit> = _isNotAllowedWeekends


    /**
     * Two paths write this: each new RequestBundle from dates, and the debounced subscriber in
     * init; whichever sets it last wins.
     */
    protected val datesToRequest = MediatorLiveData<List<Date>>().apply {
        addSource(dates) { value = it.dates }
    }

    val startDate: LiveData<DateTime> = MediatorLiveData<DateTime>().apply {
        addSource(initialStartDate) { updateStartDate(this) }
        addSource(datesToRequest) { updateStartDate(this) }
    }

    /**
     * Prefers the first requested day over the picked start; a null or empty list falls back to
     * initialStartDate, which may itself still be null.
     */
    private fun updateStartDate(data: MediatorLiveData<DateTime>) {
        val initialStart = initialStartDate.value
        val start = datesToRequest.value?.let {
            if (it.isNotEmpty()) it.first().date else null
        }

        data.value = start ?: initialStart
    }

    val endDate: LiveData<DateTime> = MediatorLiveData<DateTime>().apply {
        addSource(initialEndDate) { updateEndDate(this) }
        addSource(datesToRequest) { updateEndDate(this) }
    }

    /**
     * Same rule as updateStartDate but takes the last entry, so it relies on the list being in
     * date order.
     */
    private fun updateEndDate(data: MediatorLiveData<DateTime>) {
        val initialEnd = initialEndDate.value
        val end = datesToRequest.value?.let {
            if (it.isNotEmpty()) it.last().date else null
        }

        data.value = end ?: initialEnd
    }

    val startDateText = startDate.map { it.fullFormat() }

    val endDateText = endDate.map { it.fullFormat() }

    /**
     * Sums per-day hours to two decimals, so three days of 8.0 give "24.00" and an empty list
     * gives "0.00"; the format uses the default locale.
     */
    val totalHours = datesToRequest.map { dates ->
        String.format("%.2f", dates.fold(0.0) { acc, d -> acc + d.hours })
    }

    protected val _navigateBackWithRefreshEvent = SingleLiveEvent<Boolean>()
    val navigateBackWithRefreshEvent: LiveData<Boolean> = _navigateBackWithRefreshEvent

    protected val _requestRefresh = SingleLiveEvent<Unit>()
    val requestRefresh: LiveData<Unit> = _requestRefresh

    private val _showStartDatePicker = SingleLiveEvent<Triple<Int, Int, Int>>()
    val showStartDatePicker: LiveData<Triple<Int, Int, Int>> = _showStartDatePicker

    private val _showEndDatePicker = SingleLiveEvent<Triple<Int, Int, Int>>()
    val showEndDatePicker: LiveData<Triple<Int, Int, Int>> = _showEndDatePicker

    abstract val typeSpinnerEnabled: LiveData<Boolean>

    protected val _comment = MutableLiveData<String>()
    val comment: LiveData<String> = _comment

    private val _controlsEnabled = MutableLiveData<Boolean>()
    val controlsEnabled: LiveData<Boolean> = _controlsEnabled

    fun onCommentChanged(newComment: String) {
        _comment.value = newComment
    }

    abstract val isEditable: LiveData<Boolean>

    /**
     * Throws if no start date is set yet; the month is made zero-based for the picker, so March is
     * sent as 2.
     */
    fun onStartDateClicked() {
        val dateTime = initialStartDate.value!!
        _showStartDatePicker.value = Triple(
            dateTime.year().get(),
            dateTime.monthOfYear().get() - 1,
            dateTime.dayOfMonth().get()
        )
    }

    /**
     * Same conversion as onStartDateClicked; initialEndDate must already be set.
     */
    fun onEndDateClicked() {
        val dateTime = initialEndDate.value!!
        _showEndDatePicker.value = Triple(
            dateTime.year().get(),
            dateTime.monthOfYear().get() - 1,
            dateTime.dayOfMonth().get()
        )
    }

    /**
     * Builds a UTC midnight date; if it falls after the current end, the end moves to match so
     * start never exceeds end. initialEndDate must be non-null.
     */
    fun onStartDatePiked(year: Int, month: Int, dayOfMonth: Int) {
        _initialStartDate.value = DateTime(
            year,
            month + 1, // picker months are zero-based
            dayOfMonth,
            0,
            0,
            0,
            0,
            DateTimeZone.UTC
        )

        if (_initialStartDate.value?.isAfter(initialEndDate.value!!.millis) == true) {
            _initialEndDate.value = _initialStartDate.value
        }
        _datePicked.value = true
    }

    /**
     * Mirror of onStartDatePiked: an end before the start pulls the start to the same day.
     */
    fun onEndDatePicked(year: Int, month: Int, dayOfMonth: Int) {
        _initialEndDate.value =
            DateTime(year, month + 1, dayOfMonth, 0, 0, 0, 0, DateTimeZone.UTC)

        if (_initialEndDate.value?.isBefore(initialStartDate.value!!.millis) == true) {
            _initialStartDate.value = _initialEndDate.value
        }

        _datePicked.value = true
    }

    abstract fun initDates()

    abstract fun fetchProjectedBalance()

    protected val _needToFetchProjectedBalance = MediatorLiveData<Boolean>()
    val needToFetchProjectedBalance: LiveData<Boolean> = _needToFetchProjectedBalance

    /**
     * Adds one Date per calendar day from startDate to endDate inclusive, using the selected
     * type's default hours or 8.0 when none is selected. The do-while adds startDate even when it
     * is after endDate. Friday to Monday gives four days, or two when weekends are filtered out.
     * If filtering leaves nothing, isNotAllowedWeekends fires and an empty list is returned.
     */
    protected fun composeDates(startDate: DateTime, endDate: DateTime): List<Date> {
        val list = mutableListOf<Date>()
        val hours = selectedType.value?.defaultHoursPerDay ?: 8.0
        var day = startDate
        do {
            list += Date(day, hours, null, true)
            day = day.plusDays(1)
        } while (!day.isAfter(endDate.millis))
        // Weekends are removed only on an explicit false; a null showIncludeWeekends keeps them.
        val filtered =
            if (selectedType.value?.showIncludeWeekends == false) list.filter { !(it.date.isWeekend()) } else list
        if (filtered.isEmpty()) {
            _isNotAllowedWeekends.call()
        }
        return filtered
    }

    private val datesProcessor = PublishProcessor.create<List<Date>>()

    /**
     * Each emission first disables controls. A list reaches datesToRequest only after 1.5 s with
     * no newer one, and then controls are re-enabled, so rapid edits collapse into one update.
     * Errors are logged.
     */
    init {
        // Controls stay disabled until the date changes settle
        datesProcessor.doOnEach { _controlsEnabled.value = false }
            .debounce(1500, TimeUnit.MILLISECONDS)
            .applySchedulers()
            .onBackpressureLatest()
            .subscribe({
                datesToRequest.value = it
                _controlsEnabled.value = true
            }, {
                Log.e(it)
            }).addTo(disposable)
    }

    /**
     * Callers push edited day lists here, not into datesToRequest, so they go through the
     * debounce.
     */
    fun onDatesChanged(dates: List<Date>) {
        datesProcessor.onNext(dates)
    }

    val projectedBalanceVisibility = needToFetchProjectedBalance.map { it }

    /**
     * These members forward to typePicker, so type state lives there.
     */
    override val daySegments: LiveData<List<DaySegmentOption>>
        get() = typePicker.daySegments
    override val selectedType: LiveData<PayCode>
        get() = typePicker.selectedType
    override val types: LiveData<List<PayCode>>
        get() = typePicker.types
    override val typesVisible: LiveData<Boolean>
        get() = typePicker.typesVisible

    override fun onTypeSelected(type: PayCode?) {
        typePicker.onTypeSelected(type)
    }

    /**
     * Releases the type picker.
     */
    override fun dispose() {
        typePicker.dispose()
    }
}
