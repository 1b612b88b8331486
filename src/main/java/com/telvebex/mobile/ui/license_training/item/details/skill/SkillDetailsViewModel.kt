/*
 * Backs the skill details screen. When the initializer's bundle emits, the init block fills the
 * skill, loads its attachments and sets the save and delete button states. Initializable is
 * delegated to the same initializer, so the bundle it supplies feeds all of these sources. Delete,
 * save-or-update and refresh go through licenseRepository for the selected company, and their
 * outcomes are reported through navigation, isLoading and throwable.
 */
package com.telvebex.mobile.ui.license_training.item.details.skill

import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.license.SkillData
import com.telvebex.mobile.repository.license_training.LicenseRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.license_training.item.base.skill.BaseSkillViewModel
import com.telvebex.mobile.ui.license_training.item.details.Deletable
import com.telvebex.mobile.ui.license_training.item.details.Initializable
import com.telvebex.mobile.ui.license_training.item.details.Initializer
import com.telvebex.mobile.ui.license_training.item.details.Refreshable
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class SkillDetailsViewModel @Inject constructor(
    preferencesRepository: PreferencesRepository,
    licenseRepository: LicenseRepository,
    private val initializer: Initializer<SkillData>
) : BaseSkillViewModel(preferencesRepository, licenseRepository),
        Initializable<SkillData> by initializer,
        Deletable,
        Refreshable {

    init {
        // Only non-null item data overwrites the skill, so a bundle without an item keeps the
        // previous value.
        _skill.addSource(initializer.bundle) { bundle ->
            bundle.employeeDataItem?.data?.let {
                _skill.value = it
            }
        }

        _documentsFromServer.addSource(initializer.bundle) { bundle ->
            bundle.employeeDataItem?.data?.guidField?.let { guid ->
                getAttachments(guid, bundle.pendingChanges.any {
                    it.entityId == guid
                })
            }
        }

        _isSaveButtonEnabled.addSource(initializer.bundle) {
            // A bundle with no item, such as a new skill, defaults to enabling save.
            _isSaveButtonEnabled.value = it.employeeDataItem?.canUpdate ?: true
        }

        _isDeleteButtonEnabled.addSource(initializer.bundle) {
            // Delete needs an existing record, so a null or blank guid (for example "") disables
            // it.
            _isDeleteButtonEnabled.value =
                !(it.employeeDataItem?.data as SkillData?)?.guidField.isNullOrBlank()
        }
    }

    override fun onDeleteClicked() {
        // Nothing happens when no skill or guid is loaded.
        skill.value?.guidField?.let { itemGuid ->
            preferencesRepository.selectedCompany?.company!!.let {
                licenseRepository.deleteSkill(it, itemGuid)
            }.applySchedulers().subscribe({
                // On success the screen navigates back and reports an update; failures go to
                // throwable.
                _navigateBackWithUpdate.call()
            }, { throwable.value = it })
        }
    }

    override fun getAttachmentsBody(company: String, itemGuid: String)=
            licenseRepository.getSkillsAttachments(company, itemGuid)

    // A form without guid_field is a new skill; otherwise the existing one is updated
    override fun getSaveAction(
        company: String,
        form: String,
        files: RequestBody
    ) = if (JSONObject(form).isNull("guid_field")) {
        // isNull is true both for a missing key and for a JSON null, and invalid JSON throws
        // before either request is built.
        licenseRepository.saveSkillWithFiles(
            company,
            form.toRequestBody("application/json".toMediaType()),
            files
        )
    } else {
        licenseRepository.updateSkillWithFiles(
            company,
            form.toRequestBody("application/json".toMediaType()),
            files
        )
    }

    override fun refresh() {
        // Reloads the skill list for the selected company; the loading flag and errors are
        // forwarded to the screen.
        refresh(
                licenseRepository.getSkillList(preferencesRepository.selectedCompany?.company!!),
                { isLoading.value = it },
                { throwable.value = it }
        )
    }
}
