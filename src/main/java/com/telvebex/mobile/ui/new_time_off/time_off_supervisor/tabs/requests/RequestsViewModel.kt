/*
 * Loads a supervisor's team time-off requests for a chosen period and an optional subordinate, and
 * pairs them with the selected company code. Changes to the inherited period or selected
 * subordinate call fetchRequests. It either publishes an empty result at once or queries the
 * repository with the loading flag switched on. Failures are logged and passed to the inherited
 * throwable.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.requests

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.TeamRequest
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.repository.supervisor.SupervisorRepository
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.DateTypePickerSupervisor
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.SubordinateSearcherWithSelectorViewModel
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent
import org.joda.time.format.ISODateTimeFormat
import javax.inject.Inject

class RequestsViewModel @Inject constructor(
    private val readyTimeRepository: ReadyTimeRepository,
    private val preferencesRepository: PreferencesRepository,
    private val supervisorRepository: SupervisorRepository,
    private val dateTypePicker: DateTypePickerSupervisor,
) : SubordinateSearcherWithSelectorViewModel(dateTypePicker, supervisorRepository, preferencesRepository) {

    /**
     * Both sources call the same fetch, so changing the period and the subordinate together may
     * start two queries, and the later result overwrites the earlier one.
     */
    private val _requests = MediatorLiveData<Pair<String, List<TeamRequest>>>().apply {
        addSource(period) { fetchRequests() }
        addSource(selectedSubordinate) { fetchRequests() }
    }

    val requests: LiveData<Pair<String, List<TeamRequest>>> = _requests

    /**
     * SingleLiveEvent lets each click trigger navigation once, not again when an observer
     * re-attaches.
     */
    private val _navigateToRequestEvent = SingleLiveEvent<TeamRequest>()
    val navigateToRequestEvent: LiveData<TeamRequest> = _navigateToRequestEvent

    fun onRequestClicked(request: TeamRequest) {
        _navigateToRequestEvent.value = request
    }

    fun fetchRequests() {
        val selectedFrom = period.value?.first
        val selectedTo = period.value?.second
        val selectedSub = selectedSubordinate.value
        val subId = selectedSub?.employee_id
        // The !! throws if no company is stored or its code is null.
        val company = preferencesRepository.getSelectedCompany()?.company!!
        val empName = name.value

        // The company stays in the pair even with no requests, so observers still know which
        // company the result belongs to.
        val empty = Pair(company, emptyList<TeamRequest>())

        // A typed name without a matching subordinate yields no requests
        if (selectedFrom == null || selectedTo == null || (subId == null && !empName.isNullOrBlank())) {
            _requests.value = empty
            return
        }

        // Dates go out as ISO dates, for example 2024-03-01. Results are sorted by accrualDate in
        // ascending order, and a null list becomes empty.
        disposable.addAll(
            applySchedulers(
                readyTimeRepository.getTeamRequests(company, selectedFrom.toString(ISODateTimeFormat.date()), selectedTo.toString(ISODateTimeFormat.date()), subId)
            )
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe(
                    { list ->
                        _requests.value = Pair(company, list?.requests?.sortedBy { it.accrualDate } ?: emptyList())
                    },
                    { e ->
                        Log.e(e)
                        throwable.value = e
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        dateTypePicker.dispose()
    }

    override fun needToFetchTypes(): Boolean = false

    /**
     * A null selection is asked for only when the typed name is null or blank, which matches the
     * guard in fetchRequests.
     */
    override fun needToSelectNull(): Boolean {
        val empName = name.value
        return empName.isNullOrBlank()
    }
}
