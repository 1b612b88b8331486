/*
 * Loads an employee's demographic record together with four lookup tables (gender, ethnicity,
 * marital status, states) and publishes Loading, Content or Error through the state LiveData. A
 * successful load caches the lookup maps in properties, so save and deleteApprovals can build
 * Content from just the returned record plus those cached maps. Every record request passes the
 * employeeGuid last given to setEmployeeGuid. Failures of save and deleteApprovals go to the
 * inherited throwable LiveData, not to State.Error.
 */
package com.telvebex.mobile.ui.personal_info.demographics

import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.Demographics
import com.telvebex.mobile.model.EmployeeData
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class DemographicsViewModel @Inject constructor(
    private val repository: PersonalInfoRepository,
    private val preferences: PreferencesRepository
) : BaseViewModel() {

    val state = MutableLiveData<State>()

    /**
     * These maps start empty and are replaced only by a successful getDemographics; until then,
     * Content built by save or deleteApprovals carries empty lookups.
     */
    var gender: LinkedHashMap<String, String> = linkedMapOf()
        private set

    var ethnicity: LinkedHashMap<String, String> = linkedMapOf()
        private set

    var maritalStatus: LinkedHashMap<String, String> = linkedMapOf()
        private set

    var states: LinkedHashMap<String, String> = linkedMapOf()
        private set

    private var employeeGuid: String? = null

    /**
     * The default company is read when the call is made, and the !! throws if no company is
     * selected. Single.zip emits only once all five requests succeed, and any single failure turns
     * the whole load into State.Error.
     */
    fun getDemographics(company: String = preferences.selectedCompany?.company!!) {
        Single.zip(
            repository.getDemographics(company, employeeGuid),
            repository.getGender(),
            repository.getEthnicity(company),
            repository.getMaritalStatus(),
            repository.getStates()
        ) { demographics, gender, ethnicity, maritalStatus, state ->
            DemographicData(demographics, gender, ethnicity, maritalStatus, state)
        }
            .applySchedulers()
            .doOnSubscribe { state.value = State.Loading() }
            .subscribe(
                { data ->
                    gender = data.gender
                    ethnicity = data.ethnicity
                    maritalStatus = data.maritalStatus
                    states = data.state
                    // isUpdate false marks a fresh load, as opposed to the result of a change.
                    state.value = State.Content(data, false)
                },
                {
                    Log.e(it)
                    state.value = State.Error(it)
                }
            )
            .addTo(disposable)
    }

    fun save(company: String = preferences.selectedCompany?.company!!, employeeData: Demographics, refresh: Boolean = false) {
        repository.putDemographics(company, employeeGuid, employeeData)
            .applySchedulers()
            .doOnSubscribe { state.value = State.Loading() }
            .subscribe(
                {
                    // With refresh set, the record and all lookups are fetched again; otherwise
                    // Content is built from the returned record and the cached maps, with isUpdate
                    // true.
                    if (refresh) {
                        getDemographics(company)
                    } else {
                        state.value =
                            State.Content(
                                DemographicData(
                                    it,
                                    gender,
                                    ethnicity,
                                    maritalStatus,
                                    states
                                ),
                                true
                            )
                    }
                },
                {
                    Log.e(it)
                    // Save errors are reported through the base class's throwable, so they don't
                    // replace the current state with State.Error.
                    throwable.value = it
                }
            )
            .addTo(disposable)
    }

    fun undo(company: String = preferences.selectedCompany?.company!!) {
        // For existing content, isUpdate is cleared in place and the same object is assigned
        // again, so observers are notified without a network call; any other state triggers a full
        // reload.
        if (state.value is State.Content) {
            (state.value as State.Content).isUpdate = false
            state.value = state.value
            return
        }
        getDemographics(company)
    }

    fun deleteApprovals(company: String = preferences.selectedCompany?.company!!, approvalId: String) {
        // After the deletion, only the record is fetched again; the lookup maps are not reloaded.
        repository.deleteApprovals(company, approvalId).flatMap { repository.getDemographics(company, employeeGuid) }
            .applySchedulers()
            .doOnSubscribe { state.value = State.Loading() }
            .subscribe(
                {
                    state.value =
                        State.Content(
                            DemographicData(it, gender, ethnicity, maritalStatus, states),
                            true
                        )
                },
                {
                    Log.e(it)
                    throwable.value = it
                }
            )
            .addTo(disposable)
    }

    fun setEmployeeGuid(guid: String?) {
        employeeGuid = guid
    }

    sealed class State {
        class Loading : State()

        /**
         * isUpdate is a var so that undo can reset it without building a new Content.
         */
        data class Content(val data: DemographicData, var isUpdate: Boolean) : State()

        data class Error(val throwable: Throwable) : State()
    }

    data class DemographicData(
        val demographics: EmployeeData<Demographics>,
        val gender: LinkedHashMap<String, String>,
        val ethnicity: LinkedHashMap<String, String>,
        val maritalStatus: LinkedHashMap<String, String>,
        val state: LinkedHashMap<String, String>
    )
}
