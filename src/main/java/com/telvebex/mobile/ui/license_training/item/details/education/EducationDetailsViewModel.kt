/*
 * Drives a details screen for one EducationData entry. Every LiveData source registered in init
 * listens to the same initializer bundle, so each new bundle re-derives the shown entry, the
 * attachment load and the save and delete button states together. Initializable is delegated to
 * the injected initializer, which is where the bundle comes from. Saving, updating, listing,
 * attachment fetching and deletion all go through LicenseRepository, scoped by company.
 */
package com.telvebex.mobile.ui.license_training.item.details.education

import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.model.license.DocumentData
import com.telvebex.mobile.model.license.EducationData
import com.telvebex.mobile.repository.license_training.LicenseRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.license_training.item.base.education.BaseEducationViewModel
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

class EducationDetailsViewModel @Inject constructor(
    preferencesRepository: PreferencesRepository,
    licenseRepository: LicenseRepository,
    private val initializer: Initializer<EducationData>
) : BaseEducationViewModel(preferencesRepository, licenseRepository),
    Initializable<EducationData> by initializer,
    Deletable,
    Refreshable {

    init {
        // Bundles whose item is missing or holds another data type are skipped, so the previous
        // value stays in place.
        _education.addSource(initializer.bundle) { bundle ->
            val educationData = bundle.employeeDataItem?.data as? EducationData ?: return@addSource
            _education.value = educationData
        }

        _documentsFromServer.addSource(initializer.bundle) { bundle ->
            val educationData = bundle
                .employeeDataItem
                ?.data as? EducationData ?: return@addSource

            val guid = educationData.guidField
                ?: return@addSource

            // Attachments are requested in offline mode when any pending change targets this
            // entry's guid; an entry without a guid never triggers a request.
            val isOfflineMode = bundle
                .pendingChanges
                .any { it.entityId == guid }

            getAttachments(guid, isOfflineMode)
        }

        // With no item in the bundle, saving stays enabled; otherwise the item's canUpdate flag
        // decides, and a null flag also counts as enabled.
        _isSaveButtonEnabled.addSource(initializer.bundle) { bundle ->
            _isSaveButtonEnabled.value = bundle
                .employeeDataItem
                ?.canUpdate ?: true
        }

        // Delete is enabled only for an entry that already has a non-blank guid; for example, a
        // guid of null or "   " gives false.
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
            // Both branches send the unchanged form string as an application/json body next to the
            // files, so only the repository call differs.
            licenseRepository.saveEducationWithFiles(
                company = company,
                request = form.toRequestBody("application/json".toMediaType()),
                files = files
            )
        } else {
            licenseRepository.updateEducationWithFiles(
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
        // Looks up the attachments of the education entry with this guid under the given company.
        return licenseRepository.getEducationAttachments(
            company = company,
            educGuid = itemGuid
        )
    }

    /**
     * Reloads the education list for the selected company and routes loading state to isLoading
     * and errors to throwable; the !! throws if no company is selected.
     */
    override fun refresh() {
        refresh(
            source = licenseRepository.getEducationList(preferencesRepository.selectedCompany?.company!!),
            loadingAction = { isLoading.value = it },
            errorAction = { throwable.value = it }
        )
    }

    /**
     * Does nothing until an entry with a guid has been loaded.
     */
    override fun onDeleteClicked() {
        val guid = education.value?.guidField
            ?: return

        // The subscription is kept in disposable; success fires navigation back with an update,
        // and failure posts the error to throwable.
        disposable.addAll(
            licenseRepository
                .deleteEducation(preferencesRepository.selectedCompany?.company!!, guid)
                .applySchedulers()
                .subscribe(
                    { _navigateBackWithUpdate.call() },
                    { throwable.value = it }
                )
        )
    }
}
