/*
 * Loads the authenticator registration data for the selected company when it is created, exposes
 * its secret code, and keeps the code the user types. Derived LiveData enable the code field once
 * a secret is present and enable the continue button once the typed code has the right length.
 * onLinkAuthAppClicked sends the registration token, the typed code and the device id. It raises
 * loading during the call, then signals navigateBack on success or sets throwable on failure.
 */
package com.telvebex.mobile.ui.my_info.pages.change_auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.telvebex.mobile.App
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.RegisterAuthAppResponse
import com.telvebex.mobile.model.body.LinkAuthenticatorBody
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.repository.settings.SettingsRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.SingleLiveEvent
import javax.inject.Inject

class ChangeAuthViewModel @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val settingsRepository: SettingsRepository
) : BaseViewModel() {

    private val _navigateBack = SingleLiveEvent<Unit>()
    val navigateBack = _navigateBack as LiveData<Unit>

    private val _registerAuthAppResponse = MutableLiveData<RegisterAuthAppResponse>()
    val registerAuthAppResponse: LiveData<RegisterAuthAppResponse> = _registerAuthAppResponse

    private val _authenticatorCode = MutableLiveData<String>()
    val authenticatorCode = _authenticatorCode as LiveData<String>

    val secretCode = registerAuthAppResponse.map { it.secret_code }

    // Authenticator codes are six characters long
    private val continueButtonEnabled = authenticatorCode.map {
        // Only an exact length counts: "123456" enables the button, while "12345" or "1234567"
        // does not.
        it.length == 6
    }

    /**
     * Emits only after a response arrives, and is true when that response carries a non-null
     * secret.
     */
    private val codeEnabled = secretCode.map { it != null }

    init {
        // Runs once per view model. A selected company is required; without one, the !! throws
        // while the view model is being constructed.
        disposable.addAll(
            settingsRepository.getRegisterAuthAppData(
                preferencesRepository.getSelectedCompany()?.company!!
            ).applySchedulers().subscribe(
                {
                    _registerAuthAppResponse.value = it
                },
                {
                    throwable.value = it
                }
            )
        )
    }

    fun isContinueAuthenticatorButtonEnabled(): LiveData<Boolean> = continueButtonEnabled

    fun isCodeEnabled(): LiveData<Boolean> = codeEnabled

    fun onAuthenticatorCodeChanged(code: String) {
        _authenticatorCode.value = code
    }

    fun onLinkAuthAppClicked() {
        // A missing token or code is sent as an empty string, so the request still goes out.
        disposable.addAll(
            settingsRepository.validateAndRegisterAuthenticatorApp(
                preferencesRepository.getSelectedCompany()?.company!!,
                LinkAuthenticatorBody(
                    registerAuthAppResponse.value?.token ?: "",
                    _authenticatorCode.value ?: "",
                    App.getDeviceId(App.context)
                )
            )
                .applySchedulers()
                .doOnSubscribe {
                    // Loading is raised on subscribe and cleared after either success or error.
                    isLoading().value = true
                }
                .doAfterTerminate {
                    isLoading().value = false
                }
                .subscribe(
                    {
                        // Fires a one-shot event, which makes the activity finish with RESULT_OK.
                        _navigateBack.call()
                    },
                    {
                        throwable.value = it
                    }
                )
        )
    }
}
