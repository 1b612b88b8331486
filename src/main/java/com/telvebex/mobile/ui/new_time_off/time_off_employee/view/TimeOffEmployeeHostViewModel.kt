/*
 * Gives the employee time-off screen its shared one-shot signals: a create-request click and a
 * full refresh each become Unit events that observers react to. ready starts out holding Unit, so
 * this ServerReadinessIndicator reports ready from the moment it is created.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.ui.new_time_off.ServerReadinessIndicator
import com.telvebex.mobile.util.SingleLiveEvent

import javax.inject.Inject

class TimeOffEmployeeHostViewModel @Inject constructor() : BaseViewModel(), ServerReadinessIndicator {

    private val _navigateToCreateRequest = SingleLiveEvent<Unit>()
    val navigateToCreateRequest: LiveData<Unit>
        get() = _navigateToCreateRequest

    private val _refreshBalanceData = SingleLiveEvent<Unit>()
    val refreshBalanceData: LiveData<Unit>
        get() = _refreshBalanceData

    private val _refreshHistoryData = SingleLiveEvent<Unit>()
    val refreshHistoryData: LiveData<Unit>
        get() = _refreshHistoryData

    private val _refreshAccrualsData = SingleLiveEvent<Unit>()
    val refreshAccrualsData: LiveData<Unit>
        get() = _refreshAccrualsData

    override val ready = MutableLiveData(Unit)

    fun onCreateRequestClicked() {
        _navigateToCreateRequest.call()
    }

    /**
     * Fires the balance, history and accruals refresh events in that order; the projected-balance
     * tab gets no event from here.
     */
    fun updateAllData() {
        _refreshBalanceData.call()
        _refreshHistoryData.call()
        _refreshAccrualsData.call()
    }
}
