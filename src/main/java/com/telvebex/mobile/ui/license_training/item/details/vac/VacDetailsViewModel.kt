/*
 * Backs the details screen for one vaccination record. The init block registers MediatorLiveData
 * sources on the shared `bundle`, so each new bundle value updates tab visibility, the shown
 * vaccination, its attachments and the save and delete button states together. Saving sends the
 * JSON form and files, and the guid in the form decides between create and update. Deleting and
 * refreshing go through the license repository, and any error is written to `throwable`.
 */
package com.telvebex.mobile.ui.license_training.item.details.vac

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.model.license.DocumentData
import com.telvebex.mobile.model.license.VaccinationData
import com.telvebex.mobile.repository.license_training.LicenseRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.license_training.item.base.vac.BaseVacViewModel
import com.telvebex.mobile.ui.license_training.item.details.Deletable
import com.telvebex.mobile.ui.license_training.item.details.Initializable
import com.telvebex.mobile.ui.license_training.item.details.Initializer
import com.telvebex.mobile.ui.license_training.item.details.Refreshable
import com.telvebex.mobile.ui.license_training.ui_model.ItemBundle
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class VacDetailsViewModel @Inject constructor(
    preferencesRepository: PreferencesRepository,
    licenseRepository: LicenseRepository,
    private val initializer: Initializer<VaccinationData>
) : BaseVacViewModel(preferencesRepository, licenseRepository), Initializable<VaccinationData> by initializer, Deletable,
    Refreshable {

    override val prefs: PreferencesRepository = preferencesRepository

    private val _tabsVisibility = MediatorLiveData<Boolean>()
    val tabsVisibility: LiveData<Boolean> = _tabsVisibility

    init {
        _tabsVisibility.addSource(bundle) { bundle ->
            val item = bundle.employeeDataItem?.data?.guidField
            // If there is no item or no guid, this sets null rather than false. An empty guid, as
            // on an unsaved record, also hides the tabs.
            _tabsVisibility.value = item?.isNotEmpty()
        }
        _vaccination.addSource(bundle) { bundle ->
            bundle.employeeDataItem?.data?.let {
                _vaccination.value = it
            }
        }
        _documentsFromServer.addSource(bundle) { bundle ->
            bundle.employeeDataItem?.data?.guidField?.let {
                // If a pending change targets this guid, such as a record edited offline and not
                // yet synced, attachments load with isFromCache set to true.
                val isFromCache = bundle.pendingChanges.any { change -> change.entityId == it }
                getAttachments(it, isFromCache)
            }
        }
        _isSaveButtonEnabled.addSource(bundle) {
            // `!= false` keeps saving enabled when canUpdate is true or null, and disables it only
            // when it is explicitly false.
            _isSaveButtonEnabled.value = it.employeeDataItem?.canUpdate != false
        }
        _isDeleteButtonEnabled.addSource(bundle) {
            // A null, empty or whitespace-only guid, for example "   ", disables delete.
            _isDeleteButtonEnabled.value = !it.employeeDataItem
                ?.data
                ?.guidField
                .isNullOrBlank()
        }
    }

    override fun onDeleteClicked() {
        // With no guid, nothing is deleted and the screen does not navigate. The `!!` throws if no
        // company is selected.
        vaccination.value?.guidField?.let {
            disposable.addAll(
                licenseRepository.deleteVaccination(company = preferencesRepository.selectedCompany?.company!!, guid = it).applySchedulers()
                    .subscribe(
                        { _navigateBackWithUpdate.call() }, { throwable.value = it }
                    )
            )
        }
    }

    override fun getSaveAction(
        company: String,
        form: String,
        files: RequestBody
    ): Completable {
        // A form with no "guid_field" key, or one set to JSON null, is a new record and is created;
        // any other value updates it. A form that isn't valid JSON throws here.
        return if (JSONObject(form).isNull("guid_field")) {
            licenseRepository.saveVaccinationWithFiles(company, form.toRequestBody("application/json".toMediaType()), files)
        } else {
            licenseRepository.updateVaccinationWithFiles(company, form.toRequestBody("application/json".toMediaType()), files)
        }
    }

    override fun refresh() {
        // Only an empty guid navigates back. A null vaccination or null guid fails `== true` and
        // reloads from the server instead.
        if (vaccination.value?.guidField?.isEmpty() == true)  {
            _navigateBackWithUpdate.call()
        } else {
            refresh(
                source = licenseRepository.getVaccination(preferencesRepository.selectedCompany?.company!!),
                loadingAction = { isLoading.value = it },
                errorAction = { throwable.value = it }
            )
        }
    }

    override fun getAttachmentsBody(
        company: String,
        itemGuid: String
    ): Single<List<EmployeeDataItem<DocumentData>>> {
        // A blank guid returns an empty list without calling the repository.
        return if (itemGuid.isNotBlank()) {
            licenseRepository.getVaccinationAttachments(company, itemGuid)
        } else {
            Single.just(emptyList())
        }
    }
}
