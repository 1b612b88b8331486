/*
 * Backs the direct deposit details screen, running delete, update, reload and amount-code requests
 * through the repository. Results go to state or amountCodes, and failures go to the inherited
 * throwable. Text typed for a route number passes through a debounced processor, which starts a
 * bank-name lookup whose result goes to bankName. Every subscription is added to the inherited
 * disposable. Methods with a company default read the selected company from preferences at call
 * time, so a company must already be selected.
 */
package com.telvebex.mobile.ui.personal_info.direct_deposit.details

import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.DirectDeposit
import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.model.PendingChanges
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DetailsDirectDepositViewModel @Inject constructor(
    private val repository: PersonalInfoRepository,
    private val preferences: PreferencesRepository
) : BaseViewModel() {

    val state = SingleLiveEvent<State>()
    val amountCodes = MutableLiveData<LinkedHashMap<String, String>>()
    val bankName = MutableLiveData<String>()

    /**
     * Fed only by onRouteNumberChanged and read only by the debounced chain set up in init.
     */
    private val routeNumber = PublishProcessor.create<String>()

    /**
     * The most recent bank-name lookup, disposed when a newer one starts.
     */
    private var bankNameLookup: Disposable? = null

    /**
     * Debounce waits for 800 ms of quiet, so typing 1, 12 and 123 in quick succession triggers a
     * single lookup for 123. onBackpressureLatest keeps only the newest value if the lookup side
     * falls behind.
     */
    init {
        // Look up the bank name once the user stops typing the route number
        routeNumber
            .debounce(800, TimeUnit.MILLISECONDS)
            .applySchedulers()
            .onBackpressureLatest()
            .subscribe {
                getBankNameByRouteNumber(routeNumber = it)
            }
            .addTo(disposable)
    }

    sealed class State {
        class Deleted : State()
        class LoadingDelete : State()
        class LoadingUpdate : State()
        data class Updated(val item: EmployeeDataItem<DirectDeposit>, val pendingChanges: List<PendingChanges>) : State()
    }

    /**
     * Wraps an amount-code failure so that observers of throwable can tell it apart from delete or
     * update errors and react differently.
     */
    @Suppress("ClassName")
    class ErrorAmountCodes(throwable: Throwable) : Throwable(throwable)

    /**
     * The loading state is set as soon as the request is subscribed, before the repository
     * replies. Completion is posted as Deleted.
     */
    fun deleteDirectDeposit(company: String = preferences.getSelectedCompany()?.company!!, directDeposit: DirectDeposit) {
        repository
            .deleteDirectDeposit(company, directDeposit.guid)
            .applySchedulers()
            .doOnSubscribe { state.value = State.LoadingDelete() }
            .subscribe({
                state.postValue(State.Deleted())
            }, {
                Log.e(it)
                throwable.value = it
            })
            .addTo(disposable)
    }

    /**
     * The response carries the full deposit list with pending changes. The updated entry is found
     * by matching guid against the deposit that was sent.
     */
    fun updateDirectDeposit(company: String = preferences.getSelectedCompany()?.company!!, directDeposit: DirectDeposit) {
        repository
            .updateDirectDeposit(company, directDeposit.guid, directDeposit)
            .applySchedulers()
            .doOnSubscribe { state.value = State.LoadingUpdate() }
            .subscribe({
                val item = it.items.firstOrNull { item ->
                    item.data.guid == directDeposit.guid
                }!!
                state.postValue(State.Updated(item, it.pendingChanges.orEmpty()))
            }, {
                Log.e(it)
                throwable.value = it
            })
            .addTo(disposable)
    }

    /**
     * Sets no loading state, so the screen only sees either a new amountCodes map or an
     * ErrorAmountCodes.
     */
    fun getDirectDepositAmountCodes() {
        repository
            .getDirectDepositAmountCodes()
            .applySchedulers()
            .subscribe({
                amountCodes.postValue(it)
            }, {
                Log.e(it)
                throwable.value = ErrorAmountCodes(it)
            })
            .addTo(disposable)
    }

    /**
     * Reloads every deposit of the company and reports the one with the same guid. It reuses the
     * LoadingUpdate and Updated states, so the screen treats a refresh like a finished update.
     */
    fun getDirectDeposit(company: String = preferences.getSelectedCompany()?.company!!, directDeposit: DirectDeposit) {
        repository
            .getDirectDeposits(company)
            .applySchedulers()
            .doOnSubscribe { state.value = State.LoadingUpdate() }
            .subscribe({
                val item = it.items.firstOrNull { item ->
                    item.data.guid == directDeposit.guid
                }!!

                state.value = (State.Updated(item, it.pendingChanges.orEmpty()))
            }, {
                Log.e(it)
                throwable.value = it
            })
            .addTo(disposable)
    }

    private fun getBankNameByRouteNumber(company: String = preferences.getSelectedCompany()?.company!!, routeNumber: String) {
        // Disposing the previous lookup means a slow reply for an older route number can't
        // overwrite the bank name shown for a newer one.
        bankNameLookup?.dispose()
        bankNameLookup = repository
            .getBankNameByRouteNumber(company, routeNumber)
            .applySchedulers()
            .subscribe({
                bankName.postValue(it)
            }, { bankName.postValue(null) })
            .addTo(disposable)
    }

    fun onRouteNumberChanged(routeNumber: String) {
        // Blank input is dropped, so clearing the field starts no lookup and leaves the last
        // bankName unchanged.
        if (routeNumber.isNotBlank()) this.routeNumber.onNext(routeNumber)
    }

    fun getSelectedCompany() = preferences.getSelectedCompany()!!
}
