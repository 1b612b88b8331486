/*
 * Loads one employee's time-off request for a supervisor and derives from it LiveData for the
 * approve block, submission time, editability and the delete button. init must run first: it
 * stores the employee id that every fetch and update needs, then loads pay codes and the request.
 * Approve, decline and cancel each run a Completable through one helper, which shows loading and
 * either emits navigate-back-with-refresh or reports the error. The MediatorLiveData fields
 * recompute the update button, the delete button and the projected balance whenever one of their
 * sources changes. Loading, errors and subscriptions all go through the base class's shared
 * isLoading, throwable and disposable.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor.request_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.fullFormat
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
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.TypePickerSupervisor
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent
import io.reactivex.Completable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

/**
 * A team member's request as the supervisor sees it: approve, decline (with a comment), edit,
 * comment on or cancel it.
 */
class RequestDetailsViewModel @Inject constructor(
    private val typePicker: TypePickerSupervisor,
    private val readyTimeRepository: ReadyTimeRepository,
    private val preferencesRepository: PreferencesRepository
) : RequestWithStatusViewModelAbs(typePicker) {

    /**
     * Set by init; until then fetchRequest and fetchProjectedBalance return early, and
     * getUpdateSource would throw on its non-null assertion.
     */
    private val _employeeId = MutableLiveData<String>()
    val employeeId: LiveData<String> = _employeeId

    private val _employeeName = MutableLiveData<String>()
    val employeeName: LiveData<String> = _employeeName

    /**
     * Fired by onDeclineClicked when the comment is missing; a SingleLiveEvent, so the dialog is
     * not shown again after the screen is recreated.
     */
    private val _showProvideCommentDialogEvent = SingleLiveEvent<Unit>()
    val showProvideCommentDialogEvent: LiveData<Unit> = _showProvideCommentDialogEvent

    /**
     * The server says whether this supervisor may decide on the request.
     */
    val approveBlockVisibility: LiveData<Boolean> = request.map { it.first.canBeApproved == true }

    /**
     * Empty text when the request has no created date.
     */
    val submitted: LiveData<String> = request.map { it.first.created?.fullFormat().orEmpty() }

    /**
     * Either a changed request or a non-blank comment shows the update button. requestChanged
     * false with comment "  " hides it; comment "ok" shows it.
     */
    private val _updateButtonVisibility = MediatorLiveData<Boolean>().apply {
        addSource(requestChanged) { setUpdateButtonVisibility() }
        addSource(comment) { setUpdateButtonVisibility() }
    }
    override val updateButtonVisibility: LiveData<Boolean> = _updateButtonVisibility

    /**
     * Only pending requests can be edited.
     */
    override val isEditable: LiveData<Boolean> = request.map { it.first.statusEnum == Statuses.PENDING }

    // Approved requests that still have a day after today
    private val isApproved: LiveData<Boolean> = request.map {
        // Compared with midnight at the start of today: a day at midnight today gives false, and
        // one at midnight tomorrow gives true. now() is read whenever the request changes, not as
        // the days pass.
        it.first.statusEnum == Statuses.APPROVED && it.first.requestDetails.any { details ->
            details.accrualDate.isAfter(DateTime.now().withTime(0, 0, 0, 0))
        }
    }

    /**
     * Recomputed when either source changes, so cancelling is offered for pending requests and for
     * approved ones with a day still to come.
     */
    private val _buttonDeleteVisibility = MediatorLiveData<Boolean>().apply {
        addSource(isEditable) { setDeleteButtonVisibility() }
        addSource(isApproved) { setDeleteButtonVisibility() }
    }
    override val buttonDeleteVisibility: LiveData<Boolean> = _buttonDeleteVisibility

    /**
     * Any of the three sources triggers a fetch; fetchProjectedBalance itself returns early until
     * all of its inputs are present.
     */
    private val _projectedBalance = MediatorLiveData<Pair<String, String>>().apply {
        addSource(needToFetchProjectedBalance) { fetchProjectedBalance() }
        addSource(selectedType) { fetchProjectedBalance() }
        addSource(datesToRequest) { fetchProjectedBalance() }
    }
    override val projectedBalance: LiveData<Pair<String, String>> = _projectedBalance

    /**
     * The type of an existing request can't be changed here.
     */
    override val typeSpinnerEnabled = MutableLiveData<Boolean>(false)

    /**
     * Read from preferences on each use; the non-null assertion throws if no company is selected.
     */
    private val company: String
        get() = preferencesRepository.selectedCompany?.company!!

    /**
     * The employee id must be stored before fetchRequest, which returns early without it.
     */
    fun init(requestId: Long, employeeId: String, employeeName: String) {
        initDates()
        _employeeId.value = employeeId
        _employeeName.value = employeeName
        // The pay codes are the employee's, so the request's type can be matched among them.
        typePicker.fetchTypes(employeeId)
        fetchRequest(requestId)
    }

    /**
     * The response is paired with the company and written to the base's request LiveData, from
     * which approveBlockVisibility, submitted, isEditable and isApproved are derived.
     */
    private fun fetchRequest(requestId: Long) {
        val employeeId = employeeId.value ?: return
        applySchedulers(readyTimeRepository.getAccrualRequestWithDetails(company, employeeId, requestId))
            .doOnSubscribe { isLoading.value = true }
            .doAfterTerminate { isLoading.value = false }
            .subscribe({ response: RequestWithDetails ->
                _request.value = Pair(response, company)
            }, {
                // On failure the request LiveData keeps its previous value, so the derived
                // LiveData do not change.
                throwable.value = it
                Log.e(it)
            })
            .addTo(disposable)
    }

    fun onApproveClicked() {
        // Nothing happens until the request has loaded.
        val requestId = request.value?.first?.id ?: return
        runAndNavigateBack(readyTimeRepository.approveRequest(company, requestId))
    }

    /**
     * A request is declined only with a reason: the comment typed on the screen.
     */
    fun onDeclineClicked() {
        val requestId = request.value?.first?.id ?: return
        val comment = comment.value
        // A blank comment such as "  " counts as missing, so the dialog asks for one.
        if (comment.isNullOrBlank()) {
            _showProvideCommentDialogEvent.call()
            return
        }
        runAndNavigateBack(readyTimeRepository.declineRequest(company, requestId, CommentBody(comment, requestId)))
    }

    override fun onDeleteClicked() {
        val requestId = request.value?.first?.id ?: return
        runAndNavigateBack(readyTimeRepository.supervisorCancelRequest(company, requestId))
    }

    /**
     * On success the screen is asked to go back and refresh. On failure the error goes to
     * throwable and the screen stays. The subscription is added to the shared disposable.
     */
    private fun runAndNavigateBack(completable: Completable) {
        applySchedulers(completable)
            .doOnSubscribe { isLoading.value = true }
            .doAfterTerminate { isLoading.value = false }
            .subscribe({
                _navigateBackWithRefreshEvent.value = true
            }, {
                throwable.value = it
                Log.e(it)
            })
            .addTo(disposable)
    }

    override fun setUpdateButtonVisibility() {
        _updateButtonVisibility.value =
            requestChanged.value == true || comment.value.isNullOrBlank().not()
    }

    /**
     * The non-null assertion relies on init having stored the employee id.
     */
    override fun getUpdateSource(requestBody: RequestWithPartialTime): Completable =
        readyTimeRepository.supervisorUpdateTimeOffRequest(company, employeeId.value!!, requestBody)

    override fun getSaveCommentSource(comment: CommentBody): Completable =
        readyTimeRepository.supervisorPostComment(company, comment)

    /**
     * Each access builds a new lambda that reads the request id only when run. After an update or
     * comment it reloads the request, so every LiveData derived from it shows the server's state.
     */
    override val onUpdatedAction: () -> Unit
        get() = {
            request.value?.first?.id?.let { fetchRequest(it) }
        }

    /**
     * Every input must be present, the dates list must be non-empty and the needToFetch flag true;
     * otherwise nothing is sent.
     */
    override fun fetchProjectedBalance() {
        val startDate = startDate.value ?: return
        val endDate = endDate.value ?: return
        val selectedType = selectedType.value ?: return
        val accrualGroupId = selectedType.accrualGroupId ?: return
        val accrualTypeId = selectedType.id
        val detailsList = datesToRequest.value?.takeIf { it.isNotEmpty() } ?: return
        val id = request.value?.first?.id ?: return
        val employeeId = employeeId.value ?: return
        val needToFetch = needToFetchProjectedBalance.value ?: return

        if (needToFetch) {
            // Start and end are sent as full ISO date-times in UTC, and each requested day as a
            // plain ISO date with its hours.
            val body = CalcRequestBalanceBody(
                id,
                accrualGroupId,
                endDate.withZone(DateTimeZone.UTC).toString(ISODateTimeFormat.dateTime()),
                accrualTypeId,
                detailsList.map {
                    RequestDetailShort(it.date.toString(ISODateTimeFormat.date()), it.hours)
                },
                startDate.withZone(DateTimeZone.UTC).toString(ISODateTimeFormat.dateTime())
            )

            // Balances are formatted to two decimals in the default locale: a starting balance of
            // 12.5 becomes "12.50".
            applySchedulers(readyTimeRepository.getSupervisorProjectedBalance(company, employeeId, body))
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe({ data: RequestProjectedBalance ->
                    _projectedBalance.value =
                        String.format("%.2f", data.startingBalance) to String.format("%.2f", data.endingBalance)
                }, {
                    Log.e(it)
                    throwable.value = it
                })
                .addTo(disposable)
        }
    }

    /**
     * Shown when the request is pending or is approved with a day after today.
     */
    private fun setDeleteButtonVisibility() {
        _buttonDeleteVisibility.value = isEditable.value == true || isApproved.value == true
    }

    override fun onCleared() {
        super.onCleared()
        // The type picker is disposed here in addition to the base class's own cleanup.
        typePicker.dispose()
    }
}
