/*
 * Loads a company's time-off balance, requests, history and security settings through
 * TimeOffRepository and publishes them to the UI as LiveData. Each loader runs its Rx call through
 * applySchedulers. It sets the base loading flag on subscribe and clears it after termination, and
 * it adds the subscription to the base disposable container. Successful results are stored in
 * balance, history or requests and wrapped in a StateData variant on dataState. Failures are
 * logged and posted to throwable, except security-settings failures, which go to their own
 * LiveData. needUpdateData clears the stored values, so the next getTimeOffBalanceForNewRequest
 * call goes back to the repository.
 */
package com.telvebex.mobile.ui.time_off

import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.TimeOffBalance
import com.telvebex.mobile.model.TimeOffHistory
import com.telvebex.mobile.model.TimeOffRequest
import com.telvebex.mobile.model.TimeOffSecuritySettings
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.repository.time_off.TimeOffRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class TimeOffViewModel @Inject constructor(
        private val repository: TimeOffRepository,
        private val preferences: PreferencesRepository
) :
    BaseViewModel() {

    /**
     * The variant tells the observer which data set arrived. The observer must check the subtype,
     * because several loaders share the single dataState.
     */
    sealed class StateData {
        data class Balance(val balance: List<TimeOffBalance>, val requests: List<TimeOffRequest>) : StateData()
        data class BalanceForNewRequest(val balance: List<TimeOffBalance>) : StateData()
        data class History(val history: List<TimeOffHistory>) : StateData()
        data class Requests(val requests: List<TimeOffRequest>) : StateData()
    }

    sealed class SecuritySettingsState {
        data class Content(val settings: TimeOffSecuritySettings) : SecuritySettingsState()
        data class Error(val error: Throwable) : SecuritySettingsState()
    }

    var securitySettings: MutableLiveData<SecuritySettingsState> = MutableLiveData()

    /**
     * The last loaded balance. getTimeOffBalanceForNewRequest is the only method that reads it
     * back; the other loaders just overwrite it.
     */
    var balance: List<TimeOffBalance>? = null
        private set

    var history: List<TimeOffHistory>? = null
        private set

    var requests: List<TimeOffRequest>? = null
        private set

    val dataState = MutableLiveData<StateData>()

    /**
     * The default company comes from the selected company in preferences. If none is selected, the
     * !! throws when the method is called, before any request starts.
     */
    fun getTimeOffSecurity(company: String = preferences.selectedCompany?.company!!) {
        repository.getTimeOffSecurity(company)
                .applySchedulers()
                .doOnSubscribe { isLoading().value = true }
                .doAfterTerminate { isLoading().value = false }
                .subscribe(
                        {
                            securitySettings.value = SecuritySettingsState.Content(it)
                        },
                        {
                            Log.e(it)
                            // Errors here go to securitySettings rather than throwable, so an
                            // observer of securitySettings sees both success and failure.
                            securitySettings.value = SecuritySettingsState.Error(it)
                        }
                ).addTo(disposable)
    }

    fun getTimeOffBalanceForNewRequest(company: String = preferences.selectedCompany?.company!!) {
        // A stored balance is reused without a repository call, so repeated visits to the
        // new-request screen cost no request until needUpdateData clears it.
        val source = balance?.let { Single.just(it) } ?: repository.getTimeOffBalance(company)
        source
            .applySchedulers()
            .doOnSubscribe { isLoading().value = true }
            .doAfterTerminate { isLoading().value = false }
            .subscribe(
                {
                    balance = it
                    dataState.value = StateData.BalanceForNewRequest(it)
                },
                {
                    Log.e(it)
                    throwable.value = it
                }
            ).addTo(disposable)
    }

    fun getSimpleTimeOffBalance(company: String = preferences.selectedCompany?.company!!) {
        repository.getTimeOffBalance(company)
                .applySchedulers()
                .doOnSubscribe { isLoading().value = true }
                .doAfterTerminate { isLoading().value = false }
                .subscribe(
                        {
                            balance = it
                            // An empty request list gives this result the same Balance shape as
                            // getTimeOffBalance, which includes the real requests.
                            dataState.value = StateData.Balance(it, listOf())
                        },
                        {
                            Log.e(it)
                            throwable.value = it
                        }
                ).addTo(disposable)
    }

    fun getTimeOffBalance(company: String = preferences.selectedCompany?.company!!) {
        // zip waits for both repository calls and emits one pair. If either call fails, only the
        // error handler runs and neither balance nor requests is updated.
        Single.zip(
                repository.getTimeOffBalance(company),
                repository.getTimeOffRequests(company, null, null),
                BiFunction<List<TimeOffBalance>, List<TimeOffRequest>, Pair<List<TimeOffBalance>, List<TimeOffRequest>>> { listBalance: List<TimeOffBalance>, listRequests: List<TimeOffRequest> -> listBalance to listRequests }
        )
        .applySchedulers()
        .doOnSubscribe { isLoading().value = true }
        .doAfterTerminate { isLoading().value = false }
        .subscribe(
            {
                balance = it.first
                requests = it.second
                // Both values were assigned just above from non-null lists, so the !! cannot fail
                // here.
                dataState.value = StateData.Balance(balance!!, requests!!)
            },
            {
                Log.e(it)
                throwable.value = it
            }
        ).addTo(disposable)
    }

    fun getTimeOffHistory(company: String = preferences.selectedCompany?.company!!, from: String?) {
        repository.getTimeOffHistory(company, from)
                .applySchedulers()
                .doOnSubscribe { isLoading().value = true }
                .doAfterTerminate { isLoading().value = false }
                .subscribe(
                        {
                            history = it
                            dataState.value = StateData.History(history!!)
                        },
                        {
                            Log.e(it)
                            throwable.value = it
                        }
                ).addTo(disposable)
    }

    /**
     * Passing needChangeState as false refreshes the stored requests without emitting a new state
     * to dataState observers.
     */
    fun getTimeOffRequests(company: String = preferences.selectedCompany?.company!!, from: String?, to: String?, needChangeState: Boolean = true) {
        repository.getTimeOffRequests(company, from, to)
                .applySchedulers()
                .doOnSubscribe { isLoading().value = true }
                .doAfterTerminate { isLoading().value = false }
                .subscribe(
                        {
                            requests = it
                            if (needChangeState)
                                dataState.value = StateData.Requests(requests!!)
                        },
                        {
                            Log.e(it)
                            throwable.value = it
                        }
                ).addTo(disposable)
    }

    /**
     * Call this when stored data is stale, for example after a request is submitted, so that later
     * loads fetch fresh values.
     */
    fun needUpdateData() {
        balance = null
        history = null
        requests = null
        // Observers of dataState receive null here and must tolerate it.
        dataState.value = null
    }

}
