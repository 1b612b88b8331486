/*
 * Loads the password settings as soon as it is created and submits password changes on request.
 * Both requests share the loading flag and the disposable container, and errors go to the
 * throwable value. After a successful change the new password is saved in preferences and
 * isPasswordChanged is set to true.
 */
package com.telvebex.mobile.ui.my_info.pages.change_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.body.ChangePasswordBody
import com.telvebex.mobile.model.body.PasswordSettings
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.repository.settings.SettingsRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class ChangePasswordViewModel @Inject constructor(
    private val repository: SettingsRepository,
    private val preferences: PreferencesRepository
) : BaseViewModel() {

    val isPasswordChanged = MutableLiveData<Boolean>()

    private val _passwordSettings = MutableLiveData<PasswordSettings>()
    val passwordSettings: LiveData<PasswordSettings> = _passwordSettings

    init {
        // Runs once per instance, so the settings are fetched before any change can be submitted.
        disposable.addAll(
            repository.getPasswordSettings()
                .applySchedulers()
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe(
                    {
                        _passwordSettings.value = it
                    },
                    {
                        throwable.value = it
                    }
                )
        )
    }

    fun changePassword(body: ChangePasswordBody) {
        repository.changePassword(body)
            .applySchedulers()
            .doOnSubscribe { isLoading.value = true }
            .doAfterTerminate { isLoading.value = false }
            .subscribe(
                {
                    // The saved password is replaced only after the server accepts the change, so
                    // a failed request keeps the previous one stored.
                    preferences.saveUserPassword(body.new_password)
                    isPasswordChanged.value = true
                }
            ) {
                // Logs the error and also forwards it, so the screen can react to it.
                Log.e(it)
                throwable.value = it
            }
            .addTo(disposable)
    }
}
