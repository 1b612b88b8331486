/*
 * Sends an email validation request through the repository and reports its progress and result as
 * LiveData for the verification screen.
 */
package com.telvebex.mobile.ui.auth.verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.body.ValidateEmailBody
import com.telvebex.mobile.repository.verification.EmailVerificationRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class EmailVerificationViewModel @Inject constructor(
    private val repository: EmailVerificationRepository
) : BaseViewModel() {

    val _isValidated = MutableLiveData<Boolean>()

    val isValidated: LiveData<Boolean>
        get() = _isValidated

    /**
     * Loading is set to true on subscribe and back to false after success or error. Success emits
     * true, while failures are logged and posted to throwable, and the subscription is kept in
     * disposable.
     */
    fun validateEmail(body: ValidateEmailBody) {
        repository.validateEmail(body)
            .applySchedulers()
            .doOnSubscribe { isLoading().value = true }
            .doAfterTerminate { isLoading().value = false }
            .subscribe({
                _isValidated.value = true
            }, {
                Log.e(it)
                throwable.value = it
            })
            .addTo(disposable)
    }
}
