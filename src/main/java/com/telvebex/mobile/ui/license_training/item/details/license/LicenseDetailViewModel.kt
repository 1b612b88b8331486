/*
 * Drives a details screen for one LicenseData entry. The init block ties the license value, the
 * server attachments and both button states to the initializer's bundle, so one bundle change
 * updates them all at once. The bundle reaches the view model through Initializable, which is
 * delegated to the injected initializer. Every network action, whether save, update, list refresh,
 * attachment fetch or delete, is a LicenseRepository call scoped by company.
 */
package com.telvebex.mobile.ui.license_training.item.details.license

import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.model.license.DocumentData
import com.telvebex.mobile.model.license.LicenseData
import com.telvebex.mobile.repository.license_training.LicenseRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.license_training.item.base.license.BaseLicenseViewModel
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

class LicenseDetailViewModel @Inject constructor(
    preferencesRepository: PreferencesRepository,
    licenseRepository: LicenseRepository,
    private val initializer: Initializer<LicenseData>
) : BaseLicenseViewModel(preferencesRepository, licenseRepository),
    Initializable<LicenseData> by initializer,
    Deletable,
    Refreshable {

    init {
        // Only bundles carrying LicenseData update the value; anything else leaves it unchanged.
        _license.addSource(initializer.bundle) { bundle ->
            val licenseData = bundle.employeeDataItem?.data as? LicenseData ?: return@addSource
            _license.value = licenseData
        }

        _documentsFromServer.addSource(initializer.bundle) { bundle ->
            val licenseData = bundle
                .employeeDataItem
                ?.data as? LicenseData ?: return@addSource

            val guid = licenseData.guidField
                ?: return@addSource

            // Marks offline mode when a pending change exists for this guid, e.g. an edit not yet
            // synced, and passes that flag to getAttachments.
            val isOfflineMode = bundle
                .pendingChanges
                .any { it.entityId == guid }

            getAttachments(guid, isOfflineMode)
        }

        // A bundle without an item, such as a new license, keeps saving enabled; otherwise
        // canUpdate decides, with null treated as enabled.
        _isSaveButtonEnabled.addSource(initializer.bundle) { bundle ->
            _isSaveButtonEnabled.value = bundle
                .employeeDataItem
                ?.canUpdate ?: true
        }

        // True only when the license has a guid that is neither null nor blank.
        _isDeleteButtonEnabled.addSource(initializer.bundle) { bundle ->
            _isDeleteButtonEnabled.value = bundle
                .employeeDataItem
                ?.data
                ?.guidField
                .isNullOrBlank()
                .not()
        }
    }

    override fun getSaveAction(
        company: String,
        form: String,
        files: RequestBody
    ): Completable {
        // JSONObject(form) throws JSONException if form is not valid JSON. isNull is true when
        // guid_field is absent or holds JSON null, and either case takes the save path.
        val json = JSONObject(form)

        // A form without a guid describes a new item
        return if (json.isNull("guid_field")) {
            // The form goes out unchanged as a JSON body in both branches, so the guid check only
            // picks between creating and updating.
            licenseRepository.saveLicenseWithFiles(
                company = company,
                request = form.toRequestBody("application/json".toMediaType()),
                files = files
            )
        } else {
            licenseRepository.updateLicenseWithFiles(
                company = company,
                request = form.toRequestBody("application/json".toMediaType()),
                files = files
            )
        }
    }

    override fun getAttachmentsBody(
        company: String,
        itemGuid: String
    ): Single<List<EmployeeDataItem<DocumentData>>> {
        // Fetches the attachments belonging to the license with this guid under the given company.
        return licenseRepository.getLicenseAttachments(
            company = company,
            licenseGuid = itemGuid
        )
    }

    /**
     * Reloads the license list for the selected company, sending loading state to isLoading and
     * errors to throwable; it requires a selected company because of the !!.
     */
    override fun refresh() {
        refresh(
            source = licenseRepository.getLicenseList(preferencesRepository.selectedCompany?.company!!),
            loadingAction = { isLoading.value = it },
            errorAction = { throwable.value = it }
        )
    }

    override fun onDeleteClicked() {
        // Without a loaded license guid, the click is ignored.
        val guid = license.value?.guidField
            ?: return

        // On success the screen is told to navigate back with an update; on failure the error goes
        // to throwable.
        licenseRepository
            .deleteLicense(preferencesRepository.selectedCompany?.company!!, guid)
            .applySchedulers()
            .subscribe(
                { _navigateBackWithUpdate.call() },
                { throwable.value = it }
            )
    }
}
