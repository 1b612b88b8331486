/*
 * Runs a two-step email change: the first action click sends the new address to request a one-time
 * passcode, and the second sends that passcode together with the same address for validation. The
 * private code-group visibility flag is the shared state that picks the step: it chooses which
 * request the click sends, locks the new-email field, swaps the button label and changes what the
 * verify button needs. Success of the first request shows the code group, and success of the
 * second fires a one-shot back navigation. Call init first so the old address is shown.
 */
package com.telvebex.mobile.ui.my_info.pages.change_email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.telvebex.mobile.R
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.body.ChangeEmailBody
import com.telvebex.mobile.model.body.EmailValidationBody
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.repository.settings.SettingsRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.SingleLiveEvent
import javax.inject.Inject

class ChangeEmailViewModel @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val settingsRepository: SettingsRepository
) : BaseViewModel() {

    private val _oldEmail = MutableLiveData<String>()
    val oldEmail: LiveData<String> = _oldEmail

    private val _newEmail = MutableLiveData<String>()
    val newEmail: LiveData<String> = _newEmail

    private val _isCodeGroupVisible = MutableLiveData(false)
    val isCodeGroupVisible: LiveData<Boolean> = _isCodeGroupVisible
    /**
     * Once the code group is shown the address can no longer be edited, so the code is checked
     * against the same address it was sent to.
     */
    val isNewEmailEnabled = isCodeGroupVisible.map { !it }

    private val _code = MutableLiveData<String>()
    val code: LiveData<String> = _code

    val actionButtonText = isCodeGroupVisible.map {
        if (it) R.string.validate else R.string.change_and_verify_email
    }

    private val _minutes = MutableLiveData<Int>()
    val minutes: LiveData<Int> = _minutes

    private val _navigateBack = SingleLiveEvent<Unit>()
    val navigateBack: LiveData<Unit> = _navigateBack

    /**
     * Whichever of the three sources changes, its listener reads the other two current values,
     * with null taken as false or empty. For example, hidden group with new email "a@b" gives
     * true, then showing the group while the code is still empty gives false.
     */
    val isVerifyButtonEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(isCodeGroupVisible) { value = setVerifyButtonState(it, newEmail.value.orEmpty(), code.value.orEmpty()) }
        addSource(newEmail) { value = setVerifyButtonState(isCodeGroupVisible.value ?: false, it, code.value.orEmpty()) }
        addSource(code) { value = setVerifyButtonState(isCodeGroupVisible.value ?: false, newEmail.value.orEmpty(), it) }
    }

    fun init(oldEmail: String) {
        _oldEmail.value = oldEmail
    }

    fun onEmailChanged(email: String) {
        _newEmail.value = email
    }

    fun onCodeChanged(code: String) {
        _code.value = code
    }

    fun onValidateClicked() {
        // The flag starts as false, so the first click always requests the code and a later click
        // validates it.
        if (isCodeGroupVisible.value == false) {
            disposable.addAll(
                settingsRepository.sendValidationCodeByEmail(
                    preferencesRepository.getSelectedCompany()?.company!!,
                    ChangeEmailBody(newEmail.value.orEmpty())
                )
                    .applySchedulers()
                    .doOnSubscribe { isLoading.value = true }
                    .doAfterTerminate { isLoading.value = false }
                    .subscribe(
                        {
                            // Stores how many minutes the passcode stays valid, then shows the
                            // code group, which also switches the button label to the validate
                            // text.
                            _minutes.value = it.oneTimePasscodeValidDurationMinutes
                            _isCodeGroupVisible.value = true
                        },
                        {
                            // On failure the group stays hidden, so the next click asks for a code
                            // again.
                            throwable.value = it
                        }
                    )
            )
        } else {
            disposable.addAll(
                settingsRepository.validateCodeForEmail(
                    preferencesRepository.getSelectedCompany()?.company!!,
                    EmailValidationBody(
                        code.value.orEmpty(),
                        newEmail.value.orEmpty()
                    )
                )
                    .applySchedulers()
                    .doOnSubscribe { isLoading.value = true }
                    .doAfterTerminate { isLoading.value = false }
                    .subscribe(
                        { _navigateBack.call() },
                        {
                            // The code group stays visible after a failed validation, so the user
                            // can correct the code and retry.
                            throwable.value = it
                        }
                    )
            )
        }
    }

    // While the code group is shown the code must be filled in, otherwise the new email
    private fun setVerifyButtonState(isCodeGroupVisible: Boolean, email: String, code: String): Boolean {
        // The button is enabled only when the field for the current step is not blank. With the
        // group shown and code "  ", isBlank is true and the result is false. With the group
        // hidden and email "x", the result is true.
        return !(isCodeGroupVisible && code.isBlank() || !isCodeGroupVisible && email.isBlank())
    }
}
