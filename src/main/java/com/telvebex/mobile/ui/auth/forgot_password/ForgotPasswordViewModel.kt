/*
 * Drives the forgot-password screens. Each of the four request methods calls the repository, sets
 * a request-specific value in state when it subscribes, and sets STOP_LOADING once the request
 * ends. Validation results go to userValidation and password settings go to passwordSettings. Any
 * error is logged and posted to the inherited throwable, and every subscription is added to the
 * inherited disposable.
 */
package com.telvebex.mobile.ui.auth.forgot_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.Answers
import com.telvebex.mobile.model.UserValidation
import com.telvebex.mobile.model.body.FullInfoBody
import com.telvebex.mobile.model.body.NewPasswordBody
import com.telvebex.mobile.model.body.PasswordSettings
import com.telvebex.mobile.model.body.PasswordSettingsBody
import com.telvebex.mobile.model.body.UsernameBody
import com.telvebex.mobile.repository.forgot_password.ForgotUserDataRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class ForgotPasswordViewModel @Inject constructor(
    private val repository: ForgotUserDataRepository,
    private val preferences: PreferencesRepository,
) : BaseViewModel() {

    /**
     * All three validate methods write here, so the only way to tell which check produced a value
     * is the state value set when that request started.
     */
    val userValidation = MutableLiveData<UserValidation>()
    /**
     * For each request, this moves from one request-specific value on subscribe to STOP_LOADING
     * after the request ends, whether it succeeded or failed.
     */
    val state = MutableLiveData<State>()

    private val _passwordSettings = MutableLiveData<PasswordSettings>()
    val passwordSettings: LiveData<PasswordSettings>
        get() = _passwordSettings

    /**
     * Returns an empty string when preferences hold no stored user name.
     */
    val userName: String
        get() = preferences.userName ?: ""

    fun validateUsername(body: UsernameBody) {
        repository.validateUsername(body)
            .applySchedulers()
            .doOnSubscribe { state.value = State.VALIDATE_USERNAME }
            .doAfterTerminate { state.value = State.STOP_LOADING }
            .subscribe({
                userValidation.value = it
            }, {
                Log.e(it)
                throwable.value = it
            })
            .addTo(disposable)
    }

    fun validateFullUserInfo(body: FullInfoBody) {
        repository.validateFullUserInfo(body)
            .applySchedulers()
            .doOnSubscribe { state.value = State.VALIDATE_USER_INFO }
            .doAfterTerminate { state.value = State.STOP_LOADING }
            .subscribe({
                userValidation.value = it
            }, {
                Log.e(it)
                throwable.value = it
            })
            .addTo(disposable)
    }

    fun validateSecurityAnswers(answers: Answers) {
        repository.validateSecurityAnswers(answers)
            .applySchedulers()
            .doOnSubscribe { state.value = State.VALIDATE_ANSWERS }
            .doAfterTerminate { state.value = State.STOP_LOADING }
            .subscribe({
                userValidation.value = it
            }, {
                Log.e(it)
                throwable.value = it
            })
            .addTo(disposable)
    }

    fun setNewPassword(body: NewPasswordBody) {
        repository.setNewPassword(body)
            .applySchedulers()
            .doOnSubscribe { state.value = State.UPDATING_PASSWORD }
            .doAfterTerminate { state.value = State.STOP_LOADING }
            .subscribe({
                // Because doAfterTerminate fires after this callback, state goes
                // UPDATING_PASSWORD, then PASSWORD_CHANGED, then STOP_LOADING. An observer that
                // reads only the latest value sees STOP_LOADING.
                state.value = State.PASSWORD_CHANGED
            }, {
                Log.e(it)
                throwable.value = it
            })
            .addTo(disposable)
    }

    /**
     * Unlike the other requests, this one never touches state, so no loading value appears while
     * it runs. The body carries the fixed platform string and the given token.
     */
    fun getPasswordSettings(token: String) {
        repository.getPasswordSettingsUnauthorized(
            PasswordSettingsBody("Android", token)
        ).applySchedulers().subscribe({
            _passwordSettings.value = it
        }, {
            Log.e(it)
            throwable.value = it
        }).addTo(disposable)
    }

    enum class State {
        VALIDATE_USERNAME,// Checking username and returning user validation
        VALIDATE_USER_INFO,// Checking full user info and returning user validation
        VALIDATE_ANSWERS,// Checking security answers and returning user validation
        UPDATING_PASSWORD,// Setting new password
        STOP_LOADING,
        PASSWORD_CHANGED
    }
}
