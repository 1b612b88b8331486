/*
 * Decides which vaccination screen to open for the selected company and exposes each navigation
 * choice as a one-shot event for the screen to observe. A click on vaccination loads the company's
 * vaccination data through the license repository on the schedulers from applySchedulers, and
 * toggles the inherited loading flag around the request. The result picks one of three targets:
 * edit the saved record, create a new one, or edit a record rebuilt from the first pending change.
 * Failures are handed to the inherited throwable LiveData.
 */
package com.telvebex.mobile.ui.license_training.vac_menu

import androidx.lifecycle.LiveData

import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.model.license.VaccinationData
import com.telvebex.mobile.repository.license_training.LicenseRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.ui.license_training.ui_model.ItemBundle
import com.telvebex.mobile.util.SingleLiveEvent

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class VacMenuViewModel @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val licenseRepository: LicenseRepository
) : BaseViewModel() {

    /**
     * Parses a 12-hour clock with an AM/PM marker, such as "03/15/2021 02:30:00 PM"; parseDate is
     * its only user.
     */
    private val dateFormatter = DateTimeFormat.forPattern("MM/dd/yyyy hh:mm:ss a")

    private val _navigateToTests = SingleLiveEvent<Unit>()
    val navigateToTests: LiveData<Unit>
        get() = _navigateToTests

    private val _navigateToCreateVaccination = SingleLiveEvent<Unit>()
    val navigateToCreateVaccination: LiveData<Unit>
        get() = _navigateToCreateVaccination

    /**
     * The payload carries the item together with the response's pending changes and hidden fields,
     * so the edit screen can mark and hide fields.
     */
    private val _navigateToEditVaccination = SingleLiveEvent<ItemBundle<VaccinationData>>()
    val navigateToEditVaccination: LiveData<ItemBundle<VaccinationData>>
        get() = _navigateToEditVaccination


    fun onTestsClicked() {
        _navigateToTests.call()
    }

    /**
     * Needs a selected company; the !! throws before any request is made if selectedCompany or its
     * company is null. The subscription is added to the inherited disposable so it is not left
     * running.
     */
    fun onVaccinationClick() {
        disposable.add(
            licenseRepository.getVaccination(preferencesRepository.selectedCompany?.company!!)
                .applySchedulers()
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe(
                    {
                        // A saved record always wins: only the first item is edited, even if more
                        // are returned.
                        if (it.items.isNotEmpty()) {
                            _navigateToEditVaccination.value =
                                ItemBundle(
                                    it.items.first(),
                                    it.pendingChanges ?: listOf(),
                                    it.hiddenFields ?: listOf()
                                )
                        } else {
                            // Create is chosen only when nothing is pending and adding is allowed.
                            // Otherwise the else branch runs even with no pending change: with
                            // canAdd false and pendingChanges null, fields is null, so every text
                            // value becomes "" and both dates become null.
                            if (it.pendingChanges.isNullOrEmpty() && it.canAdd) {
                                _navigateToCreateVaccination.call()
                            } else {
                                // No saved record yet: build the vaccination from the first pending change
                                val fields = it.pendingChanges?.firstOrNull()?.fields
                                // Arguments are positional, so their order must match the
                                // VaccinationData and EmployeeDataItem constructors. Each value is
                                // the newValue of the pending field with that name, and a missing
                                // field gives "" or null. The display names of the pending changes
                                // and the response's read-only fields fill the item's lists.
                                _navigateToEditVaccination.value =
                                    ItemBundle(
                                        EmployeeDataItem(
                                            VaccinationData(
                                                fields?.find {
                                                    it.fieldName == "Dose1Manufacturer"
                                                }?.newValue
                                                    ?: "",
                                                fields?.find { it.fieldName == "Dose1Received" }?.newValue?.let {
                                                    // An unparseable date gives null here, not an error,
                                                    // so a bad pending value shows as an empty date.
                                                    parseDate(it)
                                                },
                                                fields?.find { it.fieldName == "Dose1Site" }?.newValue
                                                    ?: "",
                                                fields?.find { it.fieldName == "Dose1StateReceived" }?.newValue
                                                    ?: "",
                                                fields?.find {
                                                    it.fieldName == "Dose2Manufacturer"
                                                }?.newValue
                                                    ?: "",
                                                fields?.find { it.fieldName == "Dose2Received" }?.newValue?.let {
                                                    parseDate(it)
                                                },
                                                fields?.find { it.fieldName == "Dose2Site" }?.newValue
                                                    ?: "",
                                                fields?.find { it.fieldName == "Dose2StateReceived" }?.newValue
                                                    ?: "",
                                                fields?.find { it.fieldName == "ExemptionReason" }?.newValue
                                                    ?: "",
                                                "",
                                                false,
                                                "",
                                                "",
                                                null,
                                                null,
                                                "",
                                                fields?.find {
                                                    it.fieldName == "VaccinationStatus"
                                                }?.newValue
                                                    ?: "",
                                                fields?.find {
                                                    it.fieldName == "OtherNumberOfDoses"
                                                }?.newValue
                                                    ?: ""
                                            ),
                                            false,
                                            false,
                                            false,
                                            it.pendingChanges?.mapNotNull { it.displayName }?.toMutableList()
                                                    ?: mutableListOf(),
                                            it.readOnlyFields ?: listOf()
                                        ),
                                        it.pendingChanges ?: listOf(),
                                        it.hiddenFields ?: listOf()
                                    )
                            }
                        }
                    },
                    {
                        // doAfterTerminate also runs on error, so the loading flag is cleared
                        // before the screen shows the failure.
                        throwable.value = it
                    }
                )
        )
    }

    /**
     * A null input gives null, and so does any text that doesn't match the formatter's pattern,
     * since the parse exception is caught. A value with dashes, for example, yields null instead
     * of failing the whole result handler.
     */
    private fun parseDate(string: String?): DateTime? {
        return try {
            string?.let {
                dateFormatter.parseDateTime(it)
            }
        } catch (e: Exception) {
            null
        }
    }
}
