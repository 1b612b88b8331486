/*
 * Backs the 1095-C screen by reading the selected company from preferences and passing it to
 * Form1095Repository for enrollment status, form headers, enrollment changes and form images. Each
 * result is folded into an immutable State through updateState copies, and any failure lands in
 * throwable with isLoading cleared. Navigation goes out as one-off Effects rather than state.
 * Every repository call is skipped when no company is selected, and enrollment is looked up once
 * on creation.
 */
package com.telvebex.mobile.ui.form_1095_c

import android.graphics.BitmapFactory
import androidx.lifecycle.viewModelScope
import com.telvebex.mobile.R
import com.telvebex.mobile.ui.base.MviViewModel
import com.telvebex.mobile.model.online_tax_forms.OnlineTaxFormEnrollmentStatus
import com.telvebex.mobile.repository.form_1095.Form1095Repository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Form1095cViewModel @Inject constructor(
    private val form1095Repository: Form1095Repository,
    private val preferencesRepository: PreferencesRepository
) : MviViewModel<Form1095cContract.State, Form1095cContract.Event, Form1095cContract.Effect>() {

    /**
     * Passing init = true lets the first successful lookup send enrolled users straight to
     * paychecks.
     */
    init {
        getEnrollmentInfo(true)
    }

    override fun initialState() = Form1095cContract.State()

    override fun onUiEvent(uiEvent: Form1095cContract.Event) {
        // Email and image events forward formType and formId unchanged into navigation effects,
        // and dismissing the dialog sets its message id back to null.
        when (uiEvent) {
            is Form1095cContract.Event.OnEnrollmentSettings -> onChangeEnrollmentConfirmed(uiEvent.isEnrolled)
            is Form1095cContract.Event.OnSendFormByEmail -> sendEffect(
                Form1095cContract.Effect.NavigateToSendEmailFragment(
                    uiEvent.formType,
                    uiEvent.formId
                )
            )
            is Form1095cContract.Event.OnNavigateToTaxFormImage -> sendEffect(
                Form1095cContract.Effect.NavigateToTaxFormImage(
                    uiEvent.formType,
                    uiEvent.formId
                )
            )
            is Form1095cContract.Event.OnSelectForm -> updateState { copy(currentFormHeader = uiEvent.currentFormHeader) }
            Form1095cContract.Event.onDismissEnrolledDialog -> updateState { copy(showConfirmChangeEnrollmentDialog = null) }
            Form1095cContract.Event.onShowNavigateToPaychecks -> sendEffect(Form1095cContract.Effect.NavigateToPaychecks)
        }
    }

    /**
     * A successful lookup sends NavigateToPaychecks only when init and isEnrolled are both true,
     * and otherwise NavigateToEnrollment. For example, init true with isEnrolled false goes to
     * enrollment, and any call with init false goes to enrollment whatever the status.
     */
    private fun getEnrollmentInfo(init: Boolean = false) {
        val company = preferencesRepository.getSelectedCompany()?.company ?: return
        viewModelScope.launch {
            form1095Repository.get1095EnrollmentInfo(company).onSuccess { info ->
                if (init && info.isEnrolled) {
                    sendEffect(Form1095cContract.Effect.NavigateToPaychecks)
                } else {
                    sendEffect(Form1095cContract.Effect.NavigateToEnrollment)
                }
                updateState {
                    copy(isLoading = false, enrollmentInfo = info)
                }
            }.onFailure { ex ->
                updateState { copy(isLoading = false, throwable = ex) }
            }
        }
    }

    fun getTaxFormsHeaders() {
        // Headers are only loaded once
        if (currentUiState.listOnlineTaxForms.isNullOrEmpty().not()) return
        // The company check comes after the once-only check, so with no company selected isLoading
        // is never set.
        val company = preferencesRepository.getSelectedCompany()?.company ?: return
        updateState { copy(isLoading = true) }
        viewModelScope.launch {
            form1095Repository.get1095Headers(company).onSuccess { headers ->
                updateState {
                    // When items is empty, currentFormHeader becomes null and listOnlineTaxForms
                    // stays empty, so the once-only check passes again and the next call fetches
                    // again.
                    copy(
                        isLoading = false,
                        listOnlineTaxForms = headers.items,
                        currentFormHeader = headers.items.firstOrNull()
                    )
                }
            }.onFailure { ex ->
                updateState { copy(isLoading = false, throwable = ex) }
            }
        }
    }

    fun onEnrollmentSettingsClicked() {
        sendEffect(Form1095cContract.Effect.NavigateToEnrollment)
    }

    fun onViewTaxFormsButtonClicked() {
        // A null enrollmentInfo, meaning the lookup has not succeeded, counts as not enrolled and
        // opens the confirm dialog.
        val enrolled = currentUiState.enrollmentInfo?.isEnrolled
        if (enrolled == true) {
            sendEffect(Form1095cContract.Effect.NavigateToPaychecks)
        } else {
            onEnrollButtonClicked()
        }
    }

    fun onEnrollButtonClicked() {
        updateState {
            // The dialog field holds a string resource id rather than text, and null means no
            // dialog. An enrolled user gets unenroll_message and anyone else gets enroll_message.
            copy(
                showConfirmChangeEnrollmentDialog =
                if (currentUiState.enrollmentInfo?.isEnrolled == true) {
                    R.string.unenroll_message
                } else {
                    R.string.enroll_message
                }
            )
        }
    }

    /**
     * The caller passes the status currently held, not the wanted one. For example, isEnrolled =
     * true posts a status of false.
     */
    fun onChangeEnrollmentConfirmed(isEnrolled: Boolean) {
        // Returns before clearing showConfirmChangeEnrollmentDialog when no company is selected,
        // so the confirm message stays in state.
        val company = preferencesRepository.getSelectedCompany()?.company ?: return
        // Clearing showConfirmChangeEnrollmentDialog dismisses the confirm message while the
        // request runs.
        updateState { copy(isLoading = true, showConfirmChangeEnrollmentDialog = null) }
        viewModelScope.launch {
            // Requests the opposite of the current enrollment
            val info = OnlineTaxFormEnrollmentStatus(!isEnrolled)
            form1095Repository.post1095EnrollmentStatus(info, company).onSuccess {
                // The reload runs with init = false, which clears isLoading and always sends
                // NavigateToEnrollment.
                getEnrollmentInfo()
            }.onFailure { ex ->
                updateState { copy(isLoading = false, throwable = ex) }
            }
        }
    }

    fun fetchDocument(id: String) {
        val company = preferencesRepository.getSelectedCompany()?.company ?: return
        updateState { copy(isLoading = true) }
        // Reading the body and decoding the bitmap run on Dispatchers.Default, off the main
        // thread. decodeByteArray returns null for bytes it cannot decode, which leaves form
        // null.
        viewModelScope.launch(Dispatchers.Default) {
            form1095Repository.download1095Form(company, id).onSuccess { response ->
                val bytes = response.bytes()
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                // A failed decode still counts as success here: isLoading is cleared, form becomes
                // null and throwable is left unchanged.
                updateState { copy(isLoading = false, form = bitmap) }
            }.onFailure { ex ->
                updateState { copy(isLoading = false, throwable = ex) }
            }
        }
    }
}
