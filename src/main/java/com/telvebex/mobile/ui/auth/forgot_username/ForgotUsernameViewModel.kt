/*
 * Holds a forgot-username form's four fields, decides whether submit is allowed, and on submit
 * sends the fields to the repository. The class then publishes the returned users and warnings and
 * moves the step to RESULT. Each on…Changed setter writes one field, and the mediator re-derives
 * the submit flag from all four. Loading, error and subscription state use isLoading, throwable
 * and disposable from BaseViewModel.
 */
package com.telvebex.mobile.ui.auth.forgot_username

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.ForgotUsernameBody
import com.telvebex.mobile.model.User
import com.telvebex.mobile.repository.forgot_password.ForgotUserDataRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.SingleLiveEvent
import javax.inject.Inject

class ForgotUsernameViewModel @Inject constructor(
    private val repository: ForgotUserDataRepository
) : BaseViewModel() {

    private val _users = MutableLiveData<List<User>>()
    val users: LiveData<List<User>> = _users

    private val _warnings = MutableLiveData<List<String>>()
    val warnings: LiveData<List<String>> = _warnings

    private val _lastName = MutableLiveData("")
    val lastName: LiveData<String> = _lastName

    private val _initial = MutableLiveData("")
    val initial: LiveData<String> = _initial

    private val _ssn = MutableLiveData("")
    val ssn: LiveData<String> = _ssn

    private val _zip = MutableLiveData("")
    val zip: LiveData<String> = _zip

    private val _isSubmitEnabled = MediatorLiveData<Boolean>()
    val isSubmitEnabled: LiveData<Boolean> = _isSubmitEnabled

    private val _step = SingleLiveEvent<ForgotUsernameStep>()
    val step: LiveData<ForgotUsernameStep> = _step

    private val _navigateToLogin = SingleLiveEvent<Unit>()
    val navigateToLogin: LiveData<Unit> = _navigateToLogin

    /**
     * Each source passes its new value along with the current values of the other three, so a
     * change to any one field re-checks the whole rule. The step starts at INFO.
     */
    init {
        _isSubmitEnabled.addSource(lastName) {
            setSubmitEnabled(_isSubmitEnabled, it, initial.value, ssn.value, zip.value)
        }
        _isSubmitEnabled.addSource(initial) {
            setSubmitEnabled(_isSubmitEnabled, lastName.value, it, ssn.value, zip.value)
        }
        _isSubmitEnabled.addSource(ssn) {
            setSubmitEnabled(_isSubmitEnabled, lastName.value, initial.value, it, zip.value)
        }
        _isSubmitEnabled.addSource(zip) {
            setSubmitEnabled(_isSubmitEnabled, lastName.value, initial.value, ssn.value, it)
        }
        _step.value = ForgotUsernameStep.INFO
    }

    private fun setSubmitEnabled(
        data: MediatorLiveData<Boolean>,
        lastName: String?,
        initial: String?,
        ssn: String?,
        zip: String?,
    ) {
        // Submit is enabled when last name and initial are non-blank, the SSN is exactly 9
        // characters and the zip is shorter than 11. A null or empty zip counts as length 0, so it
        // passes. For example, an SSN "12345678" of 8 characters disables submit.
        data.value = !lastName.isNullOrBlank() &&
                !initial.isNullOrBlank() &&
                ssn?.length == 9 &&
                !((zip?.length ?: 0) >= 11 && !zip.isNullOrEmpty())
    }

    fun onLastNameChanged(lastName: String) {
        _lastName.value = lastName
    }

    fun onInitialChanged(initial: String) {
        _initial.value = initial
    }

    fun onSSNChanged(ssn: String) {
        _ssn.value = ssn
    }

    fun onZipChanged(zip: String) {
        _zip.value = zip
    }

    /**
     * Builds the body from the current field values, sending an empty string for any null.
     * isLoading is true from subscription until success or error, and an error is handed to
     * throwable.
     */
    fun onSubmitClicked() {
        disposable.add(
            repository.getUsersByInfo(
                ForgotUsernameBody(
                    initial.value ?: "",
                    lastName.value ?: "",
                    ssn.value ?: "",
                    zip.value ?: ""
                )
            )
                .applySchedulers()
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe({
                    // Users and warnings are set before the step, so an observer reacting to
                    // RESULT already sees both lists.
                    _users.value = it.users
                    _warnings.value = it.warningMessages
                    _step.value = ForgotUsernameStep.RESULT
                }) { throwable.value = it })
    }
}
