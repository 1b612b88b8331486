/*
 * Backs the emergency contact details screen and reports each step of delete, update and reload as
 * one value of the sealed State through a single SingleLiveEvent. A delete emits LoadingDelete,
 * then Deleted or Error. An update or a reload zips its contact request with the states map and
 * emits LoadingUpdate. It then picks the returned item whose guid matches and emits Updated with
 * that item's hidden fields, states and pending changes. Company arguments default to the company
 * selected in preferences, and subscriptions are collected in the base disposable.
 */
package com.telvebex.mobile.ui.personal_info.emergency_contacts.details

import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.Company
import com.telvebex.mobile.model.EmergencyContact
import com.telvebex.mobile.model.EmployeeData
import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.model.PendingChanges
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class DetailsEmergencyContactViewModel @Inject constructor(
    private val repository: PersonalInfoRepository,
    private val preferences: PreferencesRepository
) : BaseViewModel() {

    val state = SingleLiveEvent<State>()

    fun getSelectedCompany(): Company = preferences.getSelectedCompany()!!

    fun deleteEmergencyContact(
        company: String = preferences.getSelectedCompany()?.company!!,
        emergencyContact: EmergencyContact
    ) {
        repository.deleteEmergencyContact(company, emergencyContact.guid)
            .applySchedulers()
            .doOnSubscribe { state.value = State.LoadingDelete() }
            .subscribe({
                state.postValue(State.Deleted())
            }, {
                Log.e(it)
                state.value = State.Error(it)
            })
            .addTo(disposable)
    }

    fun updateEmergencyContact(
        company: String = preferences.getSelectedCompany()?.company!!,
        emergencyContact: EmergencyContact
    ) {
        // The updated item is found again by guid in the repository's response rather than taken
        // from the argument.
        zipWithStatesAndSubscribe(
            repository.updateEmergencyContact(company, emergencyContact.guid, emergencyContact),
            emergencyContact.guid
        )
    }

    fun getEmergencyContact(
        company: String = preferences.getSelectedCompany()?.company!!,
        emergencyContact: EmergencyContact
    ) {
        // Fetches the company's whole contact list, so the one contact is picked by its guid. If
        // that guid is missing, firstOrNull yields null and the non-null assertion throws.
        zipWithStatesAndSubscribe(
            repository.getEmergencyContacts(company),
            emergencyContact.guid
        )
    }

    // Combines the contact data with the states list and publishes the item matching the given guid
    private fun zipWithStatesAndSubscribe(
        emergencyContactSingle: Single<EmployeeData<EmergencyContact>>,
        emergencyContactGuid: String
    ) {
        // zip emits only after both requests succeed and fails with the first error, so one failed
        // request gives Error even if the other succeeded.
        Single.zip(
            emergencyContactSingle,
            repository.getStates(),
            BiFunction<EmployeeData<EmergencyContact>, LinkedHashMap<String, String>, Pair<EmployeeData<EmergencyContact>, LinkedHashMap<String, String>>> { ec, states ->
                Pair(ec, states)
            }
        )
            .applySchedulers()
            .doOnSubscribe { state.value = State.LoadingUpdate() }
            .subscribe({
                state.value = State.Updated(
                    it.first.items.firstOrNull { item ->
                        item.data.guid == emergencyContactGuid
                    }!!,
                    it.first.hiddenFields ?: emptyList(),
                    it.second,
                    it.first.pendingChanges ?: emptyList()
                )
            }, {
                Log.e(it)
                state.value = State.Error(it)
            })
            .addTo(disposable)
    }

    class ErrorStates(throwable: Throwable) : Throwable(throwable)

    sealed class State {

        class LoadingUpdate : State()

        class LoadingDelete : State()

        data class Updated(
            val item: EmployeeDataItem<EmergencyContact>,
            val hiddenFields: List<String>,
            val states: Map<String, String>,
            val pendingChanges: List<PendingChanges>
        ) : State()

        class Deleted : State()

        data class Error(val throwable: Throwable) : State()
    }
}
