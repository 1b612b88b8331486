/*
 * Hosts the shared state for the supervisor time-off screen and its tabs. On construction it loads
 * team data for the selected company and raises ready only when the load succeeds. Tabs observe
 * one-shot events from here. A balance click asks the host to navigate to accruals and carries the
 * chosen employee and balance with it. A request update fires a refresh event for every tab.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.Balance
import com.telvebex.mobile.model.Subordinate
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository
import com.telvebex.mobile.ui.new_time_off.ServerReadinessIndicator
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent
import javax.inject.Inject

class TimeOffSupervisorHostViewModel @Inject constructor(
    preferencesRepository: PreferencesRepository,
    readyTimeRepository: ReadyTimeRepository
) : BaseViewModel(), ServerReadinessIndicator {

    /**
     * Each event is a SingleLiveEvent whose only payload is the signal, so subscribers react to
     * its arrival, not to a value.
     */
    private val _navigateToAccrualsEvent = SingleLiveEvent<Unit>()
    val navigateToAccrualsEvent: LiveData<Unit> = _navigateToAccrualsEvent

    private val _refreshBalanceData = SingleLiveEvent<Unit>()
    val refreshBalanceData: LiveData<Unit> = _refreshBalanceData

    private val _refreshHistoryData = SingleLiveEvent<Unit>()
    val refreshHistoryData: LiveData<Unit> = _refreshHistoryData

    private val _refreshRequestsData = SingleLiveEvent<Unit>()
    val refreshRequestsData: LiveData<Unit> = _refreshRequestsData

    private val _refreshAccrualsData = SingleLiveEvent<Unit>()
    val refreshAccrualsData: LiveData<Unit> = _refreshAccrualsData

    /**
     * Holds the subordinate and balance chosen in onBalanceTypeClicked so the accruals tab can
     * read which entry to show.
     */
    private val _employeWithType = SingleLiveEvent<Pair<Subordinate, Balance>>()
    val employeeWithType: LiveData<Pair<Subordinate, Balance>> = _employeWithType

    /**
     * Unlike the events, this is a plain MutableLiveData, so it keeps its value for observers that
     * subscribe later.
     */
    private val _ready = MutableLiveData<Unit>()
    override val ready: LiveData<Unit> get() = _ready

    init {
        // Loading starts as soon as the view model is built. It requires a selected company,
        // because `!!` throws if selectedCompany or its company is null.
        disposable.addAll(
            readyTimeRepository.loadTeamData(preferencesRepository.selectedCompany?.company!!)
                .applySchedulers()
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe({
                    // Only completion is signalled here. The loaded data is not passed on through
                    // ready.
                    _ready.value = Unit
                }, {
                    // A failed load is reported through throwable and ready is not emitted.
                    throwable.value = it
                    Log.e(it)
                })
        )
    }

    fun onBalanceTypeClicked(employee: Subordinate, balance: Balance) {
        // The navigation event is raised before the selected pair is published, so the pair
        // arrives after the navigation signal.
        _navigateToAccrualsEvent.call()
        _employeWithType.value = employee to balance
    }

    /**
     * All four refresh events fire together, so every tab reloads after one request changes.
     */
    fun onRequestUpdated() {
        _refreshBalanceData.call()
        _refreshRequestsData.call()
        _refreshAccrualsData.call()
        _refreshHistoryData.call()
    }

}
