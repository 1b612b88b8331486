/*
 * Backs the test details screen. Every emission of bundle is fanned out into the test data, its
 * attachments and the enabled state of the save and delete buttons. Deleting, saving and
 * refreshing go through the license repository for the selected company. Saving either creates or
 * updates the record depending on guid_field. Initializable is delegated to the injected
 * initializer.
 */
package com.telvebex.mobile.ui.license_training.item.details.test

import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.model.license.DocumentData
import com.telvebex.mobile.model.license.VaccinationData
import com.telvebex.mobile.repository.license_training.LicenseRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.license_training.item.base.test.BaseTestViewModel
import com.telvebex.mobile.ui.license_training.item.details.Deletable
import com.telvebex.mobile.ui.license_training.item.details.Initializable
import com.telvebex.mobile.ui.license_training.item.details.Initializer
import com.telvebex.mobile.ui.license_training.item.details.Refreshable
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class TestDetailsViewModel @Inject constructor(
    preferencesRepository: PreferencesRepository,
    licenseRepository: LicenseRepository,
    private val initializer: Initializer<VaccinationData>
) : BaseTestViewModel(preferencesRepository, licenseRepository), Initializable<VaccinationData> by initializer,
    Deletable, Refreshable {

    override val prefs: PreferencesRepository = preferencesRepository

    init {
        // An emission without data leaves the previous test value in place.
        _test.addSource(bundle) { data ->
            data.employeeDataItem?.data?.let {
                _test.value = it
            }
        }

        // Attachments are loaded together with whether the item has pending changes
        _documentsFromServer.addSource(bundle) { data ->
            var changesExist = false
            // changesExist becomes true when any pending change targets this item's guid. Without
            // a guid it stays false.
            data.employeeDataItem?.data?.guidField?.let { certificationId ->
                changesExist =
                    data.pendingChanges.any { it.entityId == certificationId }
            }
            // Items without a guid have no attachments to fetch, so nothing is loaded for them.
            data.employeeDataItem?.data?.guidField?.let {
                getAttachments(it, changesExist)
            }
        }

        _isSaveButtonEnabled.addSource(bundle) {
            // A missing item or a null canUpdate leaves saving enabled.
            _isSaveButtonEnabled.value = it.employeeDataItem?.canUpdate ?: true
        }

        _isDeleteButtonEnabled.addSource(bundle) {
            val guid = it.employeeDataItem?.data?.guidField
            // Delete is enabled only for a saved item, one whose guid is non-blank. A null guid,
            // "" or " " disables it.
            _isDeleteButtonEnabled.value = !guid.isNullOrBlank()
        }
    }

    override fun onDeleteClicked() {
        // This does nothing when there is no test or it has no guid. On success the screen is
        // asked to navigate back with an update, and failures are published through throwable.
        test.value?.guidField?.let { guidField ->
            disposable.addAll(
                licenseRepository.deleteVaccination(preferencesRepository.getSelectedCompany()?.company!!, guidField)
                    .applySchedulers()
                    .subscribe(
                        { _navigateBackWithUpdate.call() },
                        { throwable.value = it })
            )
        }
    }

    override fun getSaveAction(
        company: String,
        form: String,
        files: RequestBody
    ): Completable {
        // isNull is true when guid_field is missing or null, so such forms are created and the rest
        // are updated. A form that is not valid JSON throws.
        return if (JSONObject(form).isNull("guid_field"))
            // Both the create and the update branch send the form as a JSON request body together
            // with the files.
            licenseRepository.saveVaccinationWithFiles(
                company, form.toRequestBody("application/json".toMediaType()), files
            )
        else licenseRepository.updateVaccinationWithFiles(
            company, form.toRequestBody("application/json".toMediaType()), files
        )
    }

    override fun refresh() {
        // The test list of the selected company is reloaded, with loading progress sent to
        // isLoading and errors to throwable.
        refresh(licenseRepository.getTestList(preferencesRepository.getSelectedCompany()?.company!!),
            { isLoading.value = it },
            { throwable.value = it }
        )
    }

    override fun getAttachmentsBody(
        company: String,
        itemGuid: String
    ): Single<List<EmployeeDataItem<DocumentData>>> {
        // This fetches the attachments of one item, identified by its guid within the company.
        return licenseRepository.getVaccinationAttachments(company, itemGuid)
    }
}
