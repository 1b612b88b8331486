/*
 * Fetches the privacy policy for the selected company when the view model is created, and sends an
 * acknowledgement when the user accepts. Each request runs through applySchedulers and sets
 * isLoading while it is active. doAfterTerminate clears isLoading whether the request succeeds or
 * fails. Errors are passed to throwable, and subscriptions are held in disposable.
 */
package com.telvebex.mobile.ui.auth.privacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.repository.privacy_ack.PrivacyAcknowledgementRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.SingleLiveEvent
import javax.inject.Inject

class PrivacyAcknowledgementViewModel @Inject constructor(
    private val privacyRepository: PrivacyAcknowledgementRepository,
    private val preferencesRepository: PreferencesRepository
) : BaseViewModel() {

    private val _policyText = MutableLiveData<String>()
    val policyText: LiveData<String> = _policyText

    private val _privacyPolicy = MutableLiveData<String>()
    val privacyPolicy: LiveData<String> = _privacyPolicy

    private val _navigateToMain = SingleLiveEvent<Unit>()
    val navigateToMain: LiveData<Unit> = _navigateToMain

    /**
     * Runs once per view model instance, so a retained view model does not fetch again after a
     * configuration change.
     */
    init {
        disposable.addAll(
            privacyRepository.getPrivacyPolicy(preferencesRepository.selectedCompany?.company!!)
                .applySchedulers()
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe(
                    {
                        // One response feeds both streams: policyText becomes the HTML body and
                        // privacyPolicy the screen title.
                        _policyText.value = it.policyText
                        _privacyPolicy.value = it.privacyPolicy
                    },
                    { throwable.value = it }
                )
        )
    }

    fun onAcceptClicked() {
        // Reads the selected company again at click time. On success only the navigation event
        // fires; on error throwable is set and the screen stays open.
        disposable.addAll(
            privacyRepository.acknowledgePolicy(preferencesRepository.selectedCompany?.company!!)
                .applySchedulers()
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe(
                    { _navigateToMain.call() },
                    { throwable.value = it }
                )
        )
    }
}
