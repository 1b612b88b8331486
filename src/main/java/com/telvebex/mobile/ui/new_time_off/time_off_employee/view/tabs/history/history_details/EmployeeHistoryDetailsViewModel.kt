/*
 * Shows and edits one existing time-off request for an employee. init sets up the dates and type,
 * then loads the request through getAccrual into _request as a pair of the response and the
 * company. The status checks, button visibility and projected balance are all derived from that
 * request and from base-class state such as comment, selectedType and datesToRequest. Update,
 * comment and cancel calls go through readyTimeRepository using the selected company. Each network
 * call toggles isLoading and sends errors to throwable.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history.history_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.CalcRequestBalanceBody
import com.telvebex.mobile.model.RequestDetailShort
import com.telvebex.mobile.model.RequestProjectedBalance
import com.telvebex.mobile.model.RequestWithDetails
import com.telvebex.mobile.model.RequestWithPartialTime
import com.telvebex.mobile.model.body.CommentBody
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.common.Statuses
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository
import com.telvebex.mobile.ui.new_time_off.RequestWithStatusViewModelAbs
import com.telvebex.mobile.ui.new_time_off.time_off_employee.TypePickerEmployee
import com.telvebex.mobile.util.Log
import io.reactivex.Completable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

class EmployeeHistoryDetailsViewModel @Inject constructor(
    private val readyTimeRepository: ReadyTimeRepository,
    private val preferencesRepository: PreferencesRepository,
    private val typePickerEmployee: TypePickerEmployee
) : RequestWithStatusViewModelAbs(typePickerEmployee) {

    /**
     * Recomputed whenever either requestChanged or comment emits, so the button tracks both edits
     * and typed comments.
     */
    private val _updateButtonVisibility = MediatorLiveData<Boolean>().apply {
        addSource(requestChanged) { setUpdateButtonVisibility() }
        addSource(comment) { setUpdateButtonVisibility() }
    }
    override val updateButtonVisibility: LiveData<Boolean> = _updateButtonVisibility

    /**
     * Only pending requests can be edited here. Approved or any other status yields false.
     */
    override val isEditable: LiveData<Boolean> = request.map { it.first.statusEnum == Statuses.PENDING }

    // Approved requests that still have a day after today
    private val isApproved: LiveData<Boolean> = request.map {
        // The cutoff is midnight today in the default time zone, so a day stamped exactly at that
        // midnight does not count. The check only runs again when request emits.
        it.first.statusEnum == Statuses.APPROVED && it.first.requestDetails.any { details ->
            details.accrualDate.isAfter(DateTime.now().withTime(0, 0, 0, 0))
        }
    }

    /**
     * Any of these three sources triggers recomputation, but the result depends only on isEditable
     * and isApproved.
     */
    private val _buttonDeleteVisibility = MediatorLiveData<Boolean>().apply {
        addSource(isEditable) { setDeleteButtonVisibility() }
        addSource(updateButtonVisibility) { setDeleteButtonVisibility() }
        addSource(isApproved) { setDeleteButtonVisibility() }
    }

    override val buttonDeleteVisibility: LiveData<Boolean> = _buttonDeleteVisibility

    /**
     * Any of the three sources triggers a fetch. fetchProjectedBalance returns early until every
     * input is present, so early emissions do nothing.
     */
    private val _projectedBalance = MediatorLiveData<Pair<String, String>>().apply {
        addSource(needToFetchProjectedBalance) {
            fetchProjectedBalance()
        }

        addSource(selectedType) {
            fetchProjectedBalance()
        }

        addSource(datesToRequest) {
            fetchProjectedBalance()
        }
    }

    override val projectedBalance: LiveData<Pair<String, String>> = _projectedBalance

    /**
     * Starts as false and is never set to true in this file.
     */
    override val typeSpinnerEnabled = MutableLiveData<Boolean>(false)

    override fun setUpdateButtonVisibility() {
        // For example, with requestChanged null and comment "  " the result is false; with comment
        // "ok" it is true.
        _updateButtonVisibility.value =
            requestChanged.value == true || comment.value.isNullOrBlank().not()
    }

    /**
     * Both the company and the employee GUID must be present, otherwise the !! throws before any
     * Completable is built.
     */
    override fun getUpdateSource(requestBody: RequestWithPartialTime): Completable =
        readyTimeRepository.updateTimeOffRequest(
            preferencesRepository.selectedCompany?.company!!,
            preferencesRepository.userInfo?.employeeGuid!!,
            requestBody
        )

    override fun getSaveCommentSource(comment: CommentBody): Completable =
        readyTimeRepository.postComment(preferencesRepository.selectedCompany?.company!!, comment)

    /**
     * After a successful update, reloads the request by id so request and everything derived from
     * it refresh. Does nothing if no request has loaded yet.
     */
    override val onUpdatedAction: () -> Unit
        get() = {
            request.value?.first?.id?.let {
                fetchAccruals(it)
            }
        }

    override fun onDeleteClicked() {
        // Without a loaded request id there is nothing to cancel, so the click is ignored.
        val requestId = request.value?.first?.id ?: return
        disposable.addAll(
            applySchedulers(
                readyTimeRepository.cancelRequest(
                    preferencesRepository.selectedCompany?.company!!,
                    requestId
                )
            )
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe({
                    // On success, signals the screen to go back and refresh the list.
                    _navigateBackWithRefreshEvent.value = true
                }, {
                    this.throwable.value = it
                    Log.e(it)
                })
        )
    }

    fun init(
        requestId: Long,
        type: String
    ) {
        // The request arrives asynchronously after this returns, so request-derived values stay
        // empty until then.
        initDates()
        _type.value = type
        fetchAccruals(requestId)
    }

    private fun fetchAccruals(
        requestId: Long
    ) {
        // Does nothing if no company is selected. The company is kept alongside the response so
        // later readers of request get both.
        preferencesRepository.selectedCompany?.company?.let { company ->
            applySchedulers(
                readyTimeRepository.getAccrual(company, requestId)
            )
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe({ response: RequestWithDetails ->
                    _request.value = Pair(response, company)
                }, {
                    throwable.value = it
                    Log.e(it)
                })
                .addTo(disposable)
        }
    }

    override fun fetchProjectedBalance() {
        // Each guard returns silently when its input is missing or empty, so no request is built
        // from partial data.
        val startDate = startDate.value ?: return
        val endDate = endDate.value ?: return
        val selectedType = selectedType.value
        val accrualGroupId = selectedType?.accrualGroupId ?: return
        val accrualTypeId = selectedType?.id ?: return
        val detailsList = datesToRequest.value?.takeIf { it.isNotEmpty() } ?: return
        val id = request.value?.first?.id ?: return
        // A null flag returns early; a false flag passes the guards but skips the call below.
        val needToFetch = needToFetchProjectedBalance.value ?: return

        if (needToFetch) {
            // Both bounds are sent as full ISO date-times converted to UTC. The individual days
            // below use date-only strings.
            val startDateString = startDate.withZone(DateTimeZone.UTC).toString(ISODateTimeFormat.dateTime())
            val endDateString = endDate.withZone(DateTimeZone.UTC).toString(ISODateTimeFormat.dateTime())
            val request = CalcRequestBalanceBody(
                id,
                accrualGroupId,
                endDateString,
                accrualTypeId,
                detailsList.map {
                    // Each requested day is reduced to its date-only string and its hours.
                    RequestDetailShort(
                        it.date.toString(ISODateTimeFormat.date()),
                        it.hours
                    )
                },
                startDateString
            )

            applySchedulers(
                readyTimeRepository.getRequestProjectedBalance(
                    preferencesRepository.selectedCompany?.company!!,
                    request
                )
            ).doOnSubscribe {
                isLoading.value = true
            }.doAfterTerminate {
                isLoading.value = false
            }.subscribe({ data: RequestProjectedBalance ->
                _projectedBalance.value =
                    String.format("%.2f", data.startingBalance) to String.format("%.2f", data.endingBalance)
            }, {
                Log.e(it)
                throwable.value = it
            }).addTo(disposable)
        }
    }

    private fun setDeleteButtonVisibility() {
        // For example, a pending request gives true, an approved request with a future day gives
        // true, and a rejected one gives false.
        _buttonDeleteVisibility.value = isEditable.value == true || isApproved.value == true
    }

    override fun onCleared() {
        super.onCleared()
        // Base cleanup runs first, then the injected type picker is disposed as well.
        typePickerEmployee.dispose()
    }
}
