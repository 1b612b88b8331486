/*
 * Runs the two-step account creation for a new employee. First it validates the employee details,
 * then it checks the user name and creates the user, and it publishes each result through
 * LiveData. Every request is an Rx chain added to disposable. On subscribe, state moves to a
 * loading value, and after success or error it moves to STOP_LOADING. Errors go to throwable. The
 * token returned by each server step is written back into the request body, so the next step sends
 * it along.
 */
package com.telvebex.mobile.ui.auth.create_account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.body.NewEmployeeInfoBody
import com.telvebex.mobile.model.body.NewUserBody
import com.telvebex.mobile.model.body.PasswordSettings
import com.telvebex.mobile.model.body.PasswordSettingsBody
import com.telvebex.mobile.repository.create_account.CreateAccountRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class CreateAccountViewModel @Inject constructor(
    private val repository: CreateAccountRepository,
    private val preferences: PreferencesRepository
) : BaseViewModel() {

    private val _passwordSettings = MutableLiveData<PasswordSettings>()
    /**
     * The activity observes this to open and close its progress dialog.
     */
    var state = MutableLiveData<State>()
    private val _dataNewEmployeeInfo = MutableLiveData<NewEmployeeInfoBody>()

    enum class State {
        VALIDATING_EMPLOYEE_INFO, CREATING_USER, STOP_LOADING
    }


    /**
     * Holds the same body that was passed to createNewUser once creation succeeds, not the server
     * response.
     */
    val isCreated = MutableLiveData<NewUserBody?>()

    val passwordSettings: LiveData<PasswordSettings> get() = _passwordSettings
    val dataNewEmployee: MutableLiveData<NewEmployeeInfoBody> get() = _dataNewEmployeeInfo

    fun saveNewUser(newUserBody: NewUserBody?) {
        // A null body or a null field stores an empty string instead of skipping the save.
        preferences.saveUserName(newUserBody?.userName ?: "")
        preferences.saveUserPassword(newUserBody?.password ?: "")
    }

    fun validateNewEmployeeInfo(body: NewEmployeeInfoBody) {
        // doOnSubscribe runs before the request starts, and doAfterTerminate runs after either
        // success or error, so loading always ends.
        repository.validateNewEmployeeInfo(body).applySchedulers()
            .doOnSubscribe {
                state.value = State.VALIDATING_EMPLOYEE_INFO
            }
            .doAfterTerminate {
                state.value = State.STOP_LOADING
            }
            .subscribe({
                // This mutates the caller's body, so the published data carries the token into the
                // user step.
                body.token = it.token
                _dataNewEmployeeInfo.value = body
            }, {
                it.printStackTrace()
                throwable.value = it
            }).addTo(disposable)
    }

    fun createNewUser(body: NewUserBody) {
        // The user name is checked first. If that check fails, flatMap never runs, no user is
        // created, and the error goes to throwable.
        repository.validateNewUserName(
            NewEmployeeInfoBody(
                body.company_id,
                body.last_name,
                body.ssn,
                body.userName,
                body.token,
                body.zip,
                body.firstInitial
            )
        )
            .flatMap {
                // The token from the name check replaces the one the body arrived with, so
                // creation sends the newer token.
                body.token = it.token
                repository.createNewUser(body)
            }
            .applySchedulers()
            .doOnSubscribe {
                state.value = State.CREATING_USER
            }
            .doAfterTerminate {
                state.value = State.STOP_LOADING
            }
            .subscribe({
                isCreated.value = body
            }, {
                it.printStackTrace()
                throwable.value = it
            }).addTo(disposable)
    }

    fun getPasswordSettings(token: String) {
        // This call leaves state unchanged, so no loading dialog appears while the settings load.
        repository.getPasswordSettingsUnauthorized(PasswordSettingsBody("Android", token))
            .applySchedulers()
            .subscribe({
                _passwordSettings.value = it
            }, {
                Log.e(it)
                throwable.value = it
            }).addTo(disposable)
    }

}
