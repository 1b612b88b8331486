/*
 * Backs the pay statements and notifications section by loading enrollment info into state and
 * running two separate updates on it, one for the electronic vouchers enrollment flag and one for
 * the email notification subscription flag. fetchData fills the state, and Enrollment and
 * Subscribe events each call the repository and merge one returned flag into the stored
 * EnrollmentInfo. ViewPayStubs only emits a one-shot navigation effect. isLoading,
 * isUpdatingEnrollment and isUpdatingSubscription let the screen show each request on its own, and
 * all three requests write to the shared error field.
 */
package com.telvebex.mobile.redesign.ui.pay.sections

import com.telvebex.mobile.model.EnrollmentInfo
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.repository.tax.OnlineTaxFormsRepository
import com.telvebex.mobile.ui.base.MviViewModel
import javax.inject.Inject

class StmtAndNotifyViewModel @Inject constructor(
    private val repository: OnlineTaxFormsRepository,
    private val preferences: PreferencesRepository
) : MviViewModel<StmtAndNotifyContract.UiState, StmtAndNotifyContract.UiEvent, StmtAndNotifyContract.Effect>() {

    /**
     * Every repository call gets the company from here, and the double !! throws
     * NullPointerException if no company is selected or the selection holds no company.
     */
    fun getCompany() = preferences.selectedCompany!!.company!!

    override fun initialState() = StmtAndNotifyContract.UiState()

    override fun onUiEvent(uiEvent: StmtAndNotifyContract.UiEvent) {
        when (uiEvent) {
            is StmtAndNotifyContract.UiEvent.Enrollment -> enroll(uiEvent.enrollmentInfo)
            is StmtAndNotifyContract.UiEvent.Subscribe -> subscribe(uiEvent.enrollmentInfo)
            // No state change or repository call happens here; only the effect is sent.
            StmtAndNotifyContract.UiEvent.ViewPayStubs -> sendEffect(StmtAndNotifyContract.Effect.OnPayCheck)
        }
    }

    fun fetchData() {
        launchInBackground {
            // Clearing error at the start means a failure from an earlier request is not shown
            // while a retry is running.
            updateState { copy(isLoading = true, error = null) }

            repository.getPayStubsEnrollmentInfo(getCompany()).fold(
                onSuccess = { info ->
                    updateState { copy(isLoading = false, enrollmentInfo = info) }
                },
                onFailure = { e ->
                    updateState { copy(isLoading = false, error = e) }
                }
            )
        }
    }

    /**
     * The current state's enrollmentInfo is the base for the new state; the enrollmentInfo argument
     * from the event is used only when the state has none.
     */
    private fun enroll(enrollmentInfo: EnrollmentInfo) = launchInBackground {
        // This flag is kept apart from isLoading, so the screen can show an enrollment update and
        // a fetch or subscription update at the same time.
        updateState { copy(isUpdatingEnrollment = true, error = null) }

        // Only the company is sent, and the event's EnrollmentInfo never reaches the repository.
        repository.updateElectronicVouchersStatus(getCompany()).fold(
            onSuccess = { result ->
                updateState {
                    // Only the enrollment flag is taken from the response; every other field keeps
                    // the value from the current state.
                    copy(
                        isUpdatingEnrollment = false,
                        enrollmentInfo = (this.enrollmentInfo ?: enrollmentInfo).copy(
                            isEnrolledElectronicVouchers = result.isEnrolledElectronicVouchers
                        ),
                    )
                }
            },
            onFailure = { e ->
                updateState { copy(isUpdatingEnrollment = false, error = e) }
            }
        )
    }

    /**
     * Follows the same steps as enroll, but for the subscription flag. If fetchData has not yet
     * stored info, the event's argument becomes the base.
     */
    private fun subscribe(enrollmentInfo: EnrollmentInfo) = launchInBackground {
        updateState { copy(isUpdatingSubscription = true, error = null) }

        // Only the company is sent here too. For example, if the state has no enrollmentInfo, the
        // success result's subscription flag is copied into the event's EnrollmentInfo.
        repository.updatePayStubNotificationStatus(getCompany()).fold(
            onSuccess = { result ->
                updateState {
                    // Only the subscription flag is taken from the response; every other field
                    // keeps the value from the current state.
                    copy(
                        isUpdatingSubscription = false,
                        enrollmentInfo = (this.enrollmentInfo ?: enrollmentInfo).copy(
                            isSubscribedToEmailNotifications = result.isSubscribedToEmailNotifications
                        ),
                    )
                }
            },
            onFailure = { e ->
                updateState { copy(isUpdatingSubscription = false, error = e) }
            }
        )
    }
}
