/*
 * Drives the screen for creating a new time-off request. Init sets a default one-day range
 * starting tomorrow at UTC midnight, then wires the inputs that build a RequestBundle for the day
 * editor. The projected balance is fetched again each time the selected type or the requested days
 * change. Sending checks each partial day, then the type's date limits, before posting the
 * request. Dates, type and segments live in LiveData from RequestViewModelAbs, and every network
 * subscription goes into `disposable`.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.CalcRequestBalanceBody
import com.telvebex.mobile.model.PartialRequestDetail
import com.telvebex.mobile.model.RequestDetailShort
import com.telvebex.mobile.model.RequestWithPartialTime
import com.telvebex.mobile.model.body.RequestComment
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository
import com.telvebex.mobile.ui.new_time_off.RequestBundle
import com.telvebex.mobile.ui.new_time_off.RequestViewModelAbs
import com.telvebex.mobile.ui.new_time_off.time_off_employee.TypePickerEmployee
import com.telvebex.mobile.util.Log
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

class CreateTimeOffRequestViewModel @Inject constructor(
    private val typePicker: TypePickerEmployee,
    private val readyTimeRepository: ReadyTimeRepository,
    private val preferencesRepository: PreferencesRepository
) : RequestViewModelAbs(typePicker) {

    /**
     * Calls fetchProjectedBalance on each emission of selectedType or datesToRequest, but only
     * while this mediator has an active observer. Its value is set only by that fetch's success
     * callback.
     */
    private val _projectedBalance = MediatorLiveData<Pair<String, String>>().apply {
        addSource(selectedType) {
            fetchProjectedBalance()
        }

        addSource(datesToRequest) {
            fetchProjectedBalance()
        }
    }

    override val projectedBalance: LiveData<Pair<String, String>>
        get() = _projectedBalance

    override val typeSpinnerEnabled: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>(true)

    /**
     * True once at least one day has been chosen, so the result area stays hidden for an empty
     * list.
     */
    val resultContainerVisibility: LiveData<Boolean> = datesToRequest.map {
        it!!.isNotEmpty()
    }

    /**
     * Set only by validateRequest, to the first date rule the start date breaks.
     */
    private var _errorMsg = MutableLiveData<ErrorRequest?>()
    val errorMsg: LiveData<ErrorRequest?> = _errorMsg

    init {
        // Midnight UTC of the next day. For example, at 22:30 UTC the start becomes 00:00 UTC of
        // the following day, whatever the device's zone is.
        _initialStartDate.value =
            DateTime.now(DateTimeZone.UTC)
                .plusDays(1)
                .hourOfDay().setCopy(0)
                .minuteOfHour().setCopy(0)
                .secondOfMinute().setCopy(0)
                .millisOfSecond().setCopy(0)

        // Start and end are the same instant, so the default request covers a single day.
        _initialEndDate.value = _initialStartDate.value
        // Runs after both initial dates are set, so the first composeRequestBundle call can find
        // them.
        initDates()
        _needToFetchProjectedBalance.value = true
    }

    /**
     * A new request is always editable. A getter, since init (above) reads it before a stored
     * property here would be set.
     */
    override val isEditable: LiveData<Boolean> get() = MutableLiveData(true)

    /**
     * Does nothing unless the type has both ids, both dates are set and at least one day is
     * chosen. The range is sent as ISO date-times in UTC, and each day as a date-only string with
     * its hours.
     */
    override fun fetchProjectedBalance() {
        val startDateVal = startDate.value
        val endDateVal = endDate.value
        val payCodeId = selectedType.value?.accrualGroupId
        val payCode = selectedType.value?.id
        val datesToSend = datesToRequest.value

        if (
            payCode != null &&
            payCodeId != null &&
            datesToSend != null &&
            datesToSend.isNotEmpty() &&
            startDateVal != null &&
            endDateVal != null
        ) {
            // Added to `disposable` so this call is disposed together with the ViewModel's other
            // subscriptions.
            disposable.addAll(applySchedulers(
                readyTimeRepository.getRequestProjectedBalance(
                    company = preferencesRepository.selectedCompany?.company!!,
                    calcCalcRequestBalanceBodyBody = CalcRequestBalanceBody(
                        payCodeGlobalId = payCode,
                        accrualGroupGlobalId = payCodeId,
                        startDate = startDateVal.withZone(DateTimeZone.UTC)
                            .toString(ISODateTimeFormat.dateTime()),
                        endDate = endDateVal.withZone(DateTimeZone.UTC)
                            .toString(ISODateTimeFormat.dateTime()),
                        requestDetails = datesToSend.map {
                            RequestDetailShort(
                                accrualDate = it.date.toString(ISODateTimeFormat.date()),
                                hours = it.hours
                            )
                        }
                    )
                )
            )
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe(
                    {
                        // Both balances are formatted to two decimals with the default locale, so
                        // 12.5 becomes "12.50".
                        _projectedBalance.value = String.format("%.2f", it.startingBalance) to
                                String.format("%.2f", it.endingBalance)
                    },
                    {
                        Log.e(it)
                        // The error is surfaced through the shared `throwable` LiveData, and the
                        // previous balance stays shown.
                        throwable.value = it
                    }
                ))
        }
    }

    /**
     * Each of the five sources triggers a full rebuild of the bundle from the current values of
     * all five.
     */
    override fun initDates() {
        _dates.addSource(initialStartDate) {
            composeRequestBundle(_dates)
        }
        _dates.addSource(initialEndDate) {
            composeRequestBundle(_dates)
        }
        _dates.addSource(isEditable) {
            composeRequestBundle(_dates)
        }
        _dates.addSource(selectedType) {
            composeRequestBundle(_dates)
        }
        _dates.addSource(daySegments) {
            composeRequestBundle(_dates)
        }
    }

    /**
     * Emits nothing until all five inputs are non-null, so partial state never reaches the day
     * editor.
     */
    private fun composeRequestBundle(data: MediatorLiveData<RequestBundle>) {
        val start = initialStartDate.value
        val end = initialEndDate.value
        val editable = isEditable.value
        val payCode = selectedType.value
        val segments = daySegments.value

        if (
            start == null ||
            end == null ||
            editable == null ||
            payCode == null ||
            segments == null
        ) {
            return
        }

        // An entryIncrementMinutes of 0 falls back to 10, while 15 stays 15. Missing boolean flags
        // default to false.
        data.value = RequestBundle(
            dates = composeDates(start, end),
            isEditable = editable,
            entryIncrementMinutes = payCode.entryIncrementMinutes.takeIf { it != 0 } ?: 10,
            requireTimeForPartialRequest = payCode.requireTimeForPartialRequest ?: false,
            daySegmentOptions = segments,
            defaultHoursPerDay = payCode.defaultHoursPerDay,
            minimumDaysPriorTimeRequested = payCode.minimumDaysPriorTimeRequested,
            daysInAdvanceRestriction = payCode.daysInAdvanceRestriction,
            daysAfterRestriction = payCode.daysAfterRestriction,
            showIncludeWeekends = payCode.showIncludeWeekends ?: false
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Called after the base class has done its own cleanup.
        typePicker.dispose()
    }

    /**
     * A day counts as partial when its hours are below the type's defaultHoursPerDay, or below 8.0
     * if no type is picked. With a default of 8.0, a 4-hour day is partial. It then needs from and
     * to times if the type requires them, and a segment if segment options exist.
     */
    fun onSendButtonClicked() {
        val payCodeId = selectedType.value?.accrualGroupId
        val payCode = selectedType.value?.id
        val details = datesToRequest.value?.map { d ->
            //Validation for each day entered to know if the partial request contains errors
            if (d.hours < (typePicker.selectedType.value?.defaultHoursPerDay ?: 8.0)) {
                if (selectedType.value?.requireTimeForPartialRequest == true) {
                    if (d.detailHour?.fromTime.isNullOrEmpty()){
                        _fillPartialDaysData.call()
                        // This `return` leaves onSendButtonClicked itself, because map is inline.
                        // One incomplete day therefore stops the whole send after the fill-in
                        // event fires.
                        return
                    }
                    if (d.detailHour?.toTime.isNullOrEmpty()){
                        _fillPartialDaysData.call()
                        return
                    }
                }

                if (!daySegments.value.isNullOrEmpty() && d.detailHour?.segment == null){
                    _fillPartialDaysData.call()
                    return
                }
            }

            PartialRequestDetail(
                accrualDate = d.date.toString(ISODateTimeFormat.date()),
                hours = d.hours,
                detailHours = d.detailHour?.let { listOf(it) } ?: emptyList()
            )
        }
        val start = startDate.value
        val end = endDate.value

        // Date rules are checked only after every partial day has passed. A failure leaves its
        // reason in errorMsg.
        if (start == null || end == null || !validateRequest(start)) {
            return
        }

        // A blank or missing comment sends an empty list instead of an empty comment.
        val comment = when {
            comment.value.isNullOrBlank() ->
                emptyList<RequestComment>()
            else ->
                listOf(RequestComment(comment = comment.value!!))
        }

        if (
            payCodeId == null ||
            payCode == null ||
            details.isNullOrEmpty()
        ) return

        // The total is the sum of the per-day hours, so days of 8 and 4 hours give 12.
        applySchedulers(
            readyTimeRepository.sendPartialTimeOffRequest(
                company = preferencesRepository.selectedCompany?.company!!,
                guid = preferencesRepository.userInfo?.employeeGuid!!,
                request = RequestWithPartialTime(
                    accrualGroupGlobalId = payCodeId,
                    status = "new",
                    payCodeGlobalId = payCode,
                    requestComments = comment,
                    requestDetails = details,
                    startDate = start.withZone(DateTimeZone.UTC)
                        .toString(ISODateTimeFormat.dateTime()),
                    endDate = end.withZone(DateTimeZone.UTC)
                        .toString(ISODateTimeFormat.dateTime()),
                    totalHours = details.map { d -> d.hours }.sum()
                )
            )
        ).doOnSubscribe { isLoading.value = true }
            .doAfterTerminate { isLoading.value = false }
            .subscribe({
                // Tells the screen to close and refresh the list the user came from.
                _navigateBackWithRefreshEvent.value = true
            }, {
                throwable.value = it
                Log.e(it)
            }).addTo(disposable)
    }

    /**
     * Checks three limits of the selected type in order and returns false at the first one broken.
     * A limit that is null or not positive is skipped. Each limit is compared against the start of
     * a day in the device's default zone.
     */
    private fun validateRequest(startDate: DateTime): Boolean {
        val selectedType = selectedType.value ?: return false

        val minimumDays = selectedType.minimumDaysPriorTimeRequested

        // With minimumDays 3, a start before the start of the day two days from now is rejected.
        if (minimumDays != null && minimumDays > 0 &&
            startDate.isBefore(DateTime.now().plusDays(minimumDays -1).withTimeAtStartOfDay())
        ){
            _errorMsg.value = ErrorRequest.ERROR_MINIMUM_DAYS
            return false
        }

        val daysInAdvanceRestriction = selectedType.daysInAdvanceRestriction

        // With a limit of 30, a start after the start of the day 30 days from now is rejected.
        if (daysInAdvanceRestriction != null && daysInAdvanceRestriction > 0 &&
            startDate.isAfter(DateTime.now().plusDays(daysInAdvanceRestriction).withTimeAtStartOfDay())
        ){
            _errorMsg.value = ErrorRequest.ERROR_MAX_DAYS
            return false
        }

        val daysAfterRestriction = selectedType.daysAfterRestriction

        // With a limit of 5, a start before the start of the day six days ago is rejected.
        if (daysAfterRestriction != null && daysAfterRestriction > 0 &&
            startDate.isBefore(DateTime.now().minusDays(daysAfterRestriction + 1).withTimeAtStartOfDay())
        ){
            _errorMsg.value = ErrorRequest.ERROR_DAYS_AFTER
            return false
        }

        return true
    }

    /**
     * Callers must only use this after a type is selected, since `!!` throws on null.
     */
    fun payCode() = selectedType.value!!

    /**
     * Each error carries a numeric code.
     */
    enum class ErrorRequest(val value: Int){
        ERROR_MINIMUM_DAYS(1),
        ERROR_MAX_DAYS(2),
        ERROR_DAYS_AFTER(3)
    }
}
