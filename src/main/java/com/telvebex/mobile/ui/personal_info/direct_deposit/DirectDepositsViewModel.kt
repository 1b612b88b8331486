/*
 * Loads a company's direct deposits together with the amount-code descriptions and publishes
 * progress through state. State moves to Loading and then to Content or Error. Single.zip combines
 * the two repository requests, so Content appears only after both succeed, and a failure in either
 * one produces Error. The getters and canAdd read the current state and yield null or false unless
 * it is Content. Each subscription is added to the base class's disposable.
 */
package com.telvebex.mobile.ui.personal_info.direct_deposit

import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.Company
import com.telvebex.mobile.model.DirectDeposit
import com.telvebex.mobile.model.EmployeeData
import com.telvebex.mobile.model.PendingChanges
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

open class DirectDepositsViewModel @Inject constructor(
    private val repository: PersonalInfoRepository,
    private val preferences: PreferencesRepository
) : BaseViewModel() {

    sealed class State {
        class Loading : State()
        data class Error(val throwable: Throwable) : State()
        data class Content(
            val data: EmployeeData<DirectDeposit>,
            val amountCodes: Map<String, String>
        ) : State()
    }

    val state = MutableLiveData<State>()

    /**
     * Calling this without an argument requires a selected company in preferences; otherwise the
     * !! throws before any request is made.
     */
    fun getDirectDeposits(company: String = preferences.selectedCompany?.company!!) {
        Single.zip(
            repository.getDirectDeposits(company),
            repository.getDirectDepositAmountCodes(),
            BiFunction { data, amountCodes -> data to amountCodes })
            .applySchedulers()
            .doOnSubscribe { state.value = State.Loading() }
            .subscribe(
                { (data, amountCodes) ->
                    state.value = State.Content(data, amountCodes)
                },
                {
                    // The error is logged and then exposed as State.Error so the UI can react to
                    // it.
                    Log.e(it)
                    state.value = State.Error(it)
                }
            ).addTo(disposable)
    }

    /**
     * This is null while loading, after an error, or before the first load.
     */
    val pendingChanges: List<PendingChanges>? get() {
        return (state.value as? State.Content)?.data?.pendingChanges
    }

    val hiddenFields: List<String>? get() {
        return (state.value as? State.Content)?.data?.hiddenFields
    }

    fun canAdd(): Boolean {
        // This returns false in every state other than Content, including before any load has run.
        return state.value is State.Content && (state.value as State.Content).data.canAdd
    }

    fun getSelectedCompany(): Company? {
        return preferences.selectedCompany
    }
}
