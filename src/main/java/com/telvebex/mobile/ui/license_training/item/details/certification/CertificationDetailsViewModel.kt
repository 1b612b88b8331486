/*
 * Drives the certification details screen: the injected initializer's bundle LiveData feeds four
 * sources (certification, server documents, save-enabled, delete-enabled), so all update together
 * when a bundle arrives. Delete, save and refresh call the license repository for the selected
 * company and report failures through throwable. Initializable is delegated to the initializer, so
 * callers initialize the same object whose bundle is observed here.
 */
package com.telvebex.mobile.ui.license_training.item.details.certification

import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.model.license.CertificationData
import com.telvebex.mobile.model.license.DocumentData
import com.telvebex.mobile.repository.license_training.LicenseRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.license_training.item.base.cert.BaseCertificationViewModel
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

class CertificationDetailsViewModel
@Inject constructor(
        preferencesRepository: PreferencesRepository,
        licenseRepository: LicenseRepository,
        private val initializer: Initializer<CertificationData>
)
    : BaseCertificationViewModel(preferencesRepository, licenseRepository),
        Initializable<CertificationData> by initializer,
        Deletable,
        Refreshable {

    override val prefs: PreferencesRepository = preferencesRepository

    init {

        // A bundle without an item or data leaves the previous certification in place rather than
        // clearing it.
        _certification.addSource(initializer.bundle) { itemBundle ->
            itemBundle.employeeDataItem?.data?.let { _certification.value = it }
        }

        _documentsFromServer.addSource(initializer.bundle) { itemBundle ->
            itemBundle.employeeDataItem?.data?.guidField?.apply {
                // True when any pending change targets this guid; e.g. an unsynced edit to this
                // certification passes true to getAttachments.
                val hasPendingChanges = itemBundle.pendingChanges.any { it.entityId == this }
                getAttachments(this, hasPendingChanges)
            }
        }

        // Enabled unless canUpdate is explicitly false, so a null item or a null canUpdate both
        // leave saving on.
        _isSaveButtonEnabled.addSource(initializer.bundle) { itemBundle ->
            _isSaveButtonEnabled.value = itemBundle.employeeDataItem?.canUpdate != false
        }

        // Only a stored item has a non-blank guid, so a new, unsaved certification keeps the
        // delete button off.
        _isDeleteButtonEnabled.addSource(initializer.bundle) { itemBundle ->
            _isDeleteButtonEnabled.value = !itemBundle.employeeDataItem?.data?.guidField.isNullOrBlank()
        }
    }

    override fun onDeleteClicked() {
        // Without a guid nothing is sent; the selected company is expected to exist here, as the
        // non-null assertion requires it.
        certification.value?.guidField?.let {
            val company = preferencesRepository.selectedCompany?.company!!
            // The subscription joins the shared disposable so it ends with the view model; success
            // triggers a navigate-back carrying an update.
            disposable.addAll(
                    licenseRepository.deleteCertification(company, it)
                            .applySchedulers()
                            .subscribe(
                                    { _navigateBackWithUpdate.call() },
                                    { throwable.value = it }
                            )
            )
        }
    }

    // A form without a guid is a new item; otherwise the existing one is updated
    override fun getSaveAction(company: String, form: String, files: RequestBody): Completable =
            JSONObject(form).run {
                // isNull is also true when guid_field is present but JSON null, so such a form is
                // still saved as new.
                if (isNull("guid_field"))
                    licenseRepository.saveCertificationWithFiles(
                            company, form.toRequestBody("application/json".toMediaType()), files
                    )
                else
                    licenseRepository.updateCertificationWithFiles(
                            company, form.toRequestBody("application/json".toMediaType()), files
                    )
            }

    override fun refresh() {
        // Hands the certification list request to the base refresh, wiring its loading and error
        // callbacks to this view model's LiveData.
        val company = preferencesRepository.selectedCompany?.company!!
        refresh(licenseRepository.getCertificationList(company),
                { isLoading.value = it },
                { throwable.value = it }
        )
    }

    // Attachments are fetched per certification guid for the given company.
    override fun getAttachmentsBody(
            company: String,
            itemGuid: String
    ): Single<List<EmployeeDataItem<DocumentData>>> {
        return licenseRepository.getCertAttachments(company, itemGuid)
    }
}
