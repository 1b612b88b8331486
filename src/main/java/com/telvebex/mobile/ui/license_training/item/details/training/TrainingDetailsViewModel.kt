/*
 * Drives the training detail screen by delegating initialisation to an injected Initializer, then
 * deriving the shown training, its attachment list and the save and delete button states from that
 * initializer's bundle. Saving chooses create or update from the form's guid field, while deleting
 * and refreshing go through the license repository for the selected company. Results reach the UI
 * through the base class's live data.
 */
package com.telvebex.mobile.ui.license_training.item.details.training

import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.license.TrainingData
import com.telvebex.mobile.repository.license_training.LicenseRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.license_training.item.base.training.BaseTrainingViewModel
import com.telvebex.mobile.ui.license_training.item.details.Deletable
import com.telvebex.mobile.ui.license_training.item.details.Initializable
import com.telvebex.mobile.ui.license_training.item.details.Initializer
import com.telvebex.mobile.ui.license_training.item.details.Refreshable
import io.reactivex.Completable
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class TrainingDetailsViewModel @Inject constructor(
    preferencesRepository: PreferencesRepository,
    licenseRepository: LicenseRepository,
    private val initializer: Initializer<TrainingData>
) :
    BaseTrainingViewModel(preferencesRepository, licenseRepository),
    Initializable<TrainingData> by initializer,
    Deletable,
    Refreshable {

    init {
        // These sources fire on every new bundle; a bundle without training data leaves the
        // previous value in place.
        _training.addSource(initializer.bundle) {
            it.employeeDataItem?.data?.let { training ->

                _training.value = training
            }
        }

        _documentsFromServer.addSource(initializer.bundle) { bundle ->
            bundle.employeeDataItem?.data?.let { training ->

                training.guidField?.let { itemGuid ->

                    bundle.pendingChanges.any { it.entityId == itemGuid }.let { isLocal ->

                        getAttachments(itemGuid, isLocal)
                    }
                }
            }
        }

        _isSaveButtonEnabled.addSource(initializer.bundle) {

            // A missing item or a missing canUpdate leaves saving enabled.
            _isSaveButtonEnabled.value = it.employeeDataItem?.canUpdate ?: true
        }

        _isDeleteButtonEnabled.addSource(initializer.bundle) {

            // Deleting needs a guid: a null, empty or blank one disables the button.
            _isDeleteButtonEnabled.value =
                !it.employeeDataItem?.data?.guidField.isNullOrBlank()
        }
    }

    override fun onDeleteClicked() {

        // Does nothing when there is no training or it has no guid; the !! calls throw if no
        // company is selected.
        training.value?.guidField?.let { id ->

            disposable.add(
                preferencesRepository.selectedCompany!!.company!!.let { company ->

                    licenseRepository.deleteTraining(company, id).applySchedulers()
                }
                    .subscribe(_navigateBackWithUpdate::call) {
                        throwable.value = it
                    }
            )
        }
    }

    override fun getSaveAction(
        company: String,
        form: String,
        files: RequestBody
    ): Completable =
        if (JSONObject(form).isNull("guid_field")) {
            licenseRepository.saveTrainingWithFiles(
                company,
                form.toRequestBody("application/json".toMediaType()),
                files
            )
        } else {
            licenseRepository.updateTrainingWithFiles(
                company,
                form.toRequestBody("application/json".toMediaType()),
                files
            )
        }

    override fun getAttachmentsBody(company: String, itemGuid: String) =
        licenseRepository.getTrainingAttachments(company, itemGuid)

    override fun refresh() {

        preferencesRepository.selectedCompany!!.company!!.let { company ->

            refresh(
                licenseRepository.getTrainingList(company),
                isLoading::setValue,
                throwable::setValue
            )
        }
    }
}
