/*
 * Loads a company's emergency contacts from PersonalInfoRepository and exposes the outcome as
 * LiveData states. getEmergencyContacts sets Loading on subscribe, then sets either Content with
 * the loaded EmployeeData or Error with the throwable. The subscription is added to the base
 * class's disposable. pendingChanges and hiddenFields read from the latest state and are null
 * unless that state is Content.
 */
package com.telvebex.mobile.ui.personal_info.emergency_contacts

import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.Company
import com.telvebex.mobile.model.EmergencyContact
import com.telvebex.mobile.model.EmployeeData
import com.telvebex.mobile.model.PendingChanges
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class EmergencyContactsViewModel @Inject constructor(
    private val repository: PersonalInfoRepository,
    private val preferences: PreferencesRepository
) : BaseViewModel() {

    val state = MutableLiveData<State>()

    /**
     * When no company is passed, the default is evaluated on each call and takes the selected
     * company's code from preferences.
     */
    fun getEmergencyContacts(company: String = preferences.selectedCompany?.company!!) {
        applySchedulers(repository.getEmergencyContacts(company)).doOnSubscribe {
            state.value = State.Loading()
        }.subscribe({
            state.value = State.Content(it)
        }, {
            Log.e(it)
            state.value = State.Error(it)
        }).addTo(disposable)
    }

    /**
     * Computed on every read, so it follows the newest state rather than a cached value.
     */
    val pendingChanges: List<PendingChanges>? get() {
        return (state.value as? State.Content)?.data?.pendingChanges
    }

    val hiddenFields: List<String>? get() {
        return (state.value as? State.Content)?.data?.hiddenFields
    }

    sealed class State {
        class Loading : State()
        data class Content(
            val data: EmployeeData<EmergencyContact>
        ) : State()

        data class Error(val throwable: Throwable) : State()
    }

    fun getSelectedCompany(): Company? = preferences.selectedCompany
}
