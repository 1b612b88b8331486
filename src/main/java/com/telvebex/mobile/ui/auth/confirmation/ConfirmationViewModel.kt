/*
 * Wraps the confirmation fields in a ConfirmationBody and passes it to the repository's
 * verifyUserIdentity. Success fires navigateToLogin once, and failure puts the error in the
 * inherited throwable LiveData, which the activity observes.
 */
package com.telvebex.mobile.ui.auth.confirmation

import androidx.lifecycle.LiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.body.ConfirmationBody
import com.telvebex.mobile.repository.privacy_ack.PrivacyAcknowledgementRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.SingleLiveEvent
import javax.inject.Inject

class ConfirmationViewModel
@Inject constructor(
    private val repository: PrivacyAcknowledgementRepository
) : BaseViewModel() {

    // A SingleLiveEvent that is exposed only as read-only LiveData.
    private val _navigateToLogin = SingleLiveEvent<Unit>()
    val navigateToLogin : LiveData<Unit> = _navigateToLogin

    fun onGoClicked(name: String,
                    ssn: String,
                    zip: String,
                    token: String,
                    userName: String,
                    firstInitial: String) {
        // The subscription is added to the base class's disposable container, which tracks it with
        // this view model.
        disposable.addAll(repository.verifyUserIdentity(
            ConfirmationBody(
                last_name = name,
                ssn = ssn,
                token = token,
                user_name = userName,
                zip_code = zip,
                first_initial = firstInitial
            ))
            .applySchedulers()
            .subscribe({
                _navigateToLogin.call()
            }, {
                throwable.value = it
            }))
    }

}
