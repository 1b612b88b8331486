/*
 * Drives the add-emergency-contact screen: it loads the map of states and submits a new contact
 * through the personal-info repository. The company defaults to the one saved in preferences. Both
 * requests run with applySchedulers and are added to the base class disposable. Results reach the
 * view through LiveData: states, the one-shot addedContact event, and throwable. State-loading
 * failures are wrapped in ErrorStates, which sets them apart by type from add failures.
 */
package com.telvebex.mobile.ui.personal_info.emergency_contacts.add

import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.Company
import com.telvebex.mobile.model.EmergencyContact
import com.telvebex.mobile.model.EmployeeData
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class AddEmergencyContactViewModel @Inject constructor(
    private val repository: PersonalInfoRepository,
    private val preferences: PreferencesRepository
) : BaseViewModel() {

    val states = MutableLiveData<LinkedHashMap<String, String>>()
    val addedContact = SingleLiveEvent<EmployeeData<EmergencyContact>>()

    fun getSelectedCompany(): Company {
        // Throws a NullPointerException when preferences hold no selected company, so callers need
        // a company to be chosen first.
        return preferences.getSelectedCompany()!!
    }

    fun addEmergencyContact(
        company: String = preferences.getSelectedCompany()?.company!!,
        emergencyContact: EmergencyContact
    ) {
        repository.addEmergencyContact(company, emergencyContact)
            .applySchedulers()
            .doOnSubscribe { isLoading.value = true }
            .doAfterTerminate { isLoading.value = false }
            .subscribe({
                addedContact.postValue(it)
            }, {
                Log.e(it)
                throwable.value = it
            })
            .addTo(disposable)
    }

    fun loadStates() {
        repository.getStates()
            .applySchedulers()
            .subscribe({
                states.postValue(it)
            }, {
                Log.e(it)
                throwable.value = ErrorStates(it)
            })
            .addTo(disposable)
    }

    class ErrorStates(throwable: Throwable) : Throwable(throwable)
}
