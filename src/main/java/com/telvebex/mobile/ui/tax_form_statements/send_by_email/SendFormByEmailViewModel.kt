/*
 * Sends a tax form to an email address through the online tax forms repository and reports the
 * result to the UI through LiveData. setup must run with the form id before sendPaycheckOnEmail,
 * because formId is lateinit and reading it unset throws. While the request runs, the base class's
 * loading flag is true. Success fires the one-shot formSent event, and failure logs the error and
 * posts it to throwable.
 */
package com.telvebex.mobile.ui.tax_form_statements.send_by_email

import androidx.lifecycle.LiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.repository.tax.OnlineTaxFormsRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class SendFormByEmailViewModel @Inject constructor(
    private val onlineTaxFormsRepository: OnlineTaxFormsRepository,
    private val preferencesRepository: PreferencesRepository
) : BaseViewModel() {

    private lateinit var formId: String

    private val _formSent = SingleLiveEvent<Unit>()
    val formSent: LiveData<Unit> = _formSent

    fun setup(formId: String) {
        this.formId = formId
    }

    /**
     * The company comes from the selected company stored in preferences, and both it and its
     * company value must be non-null here or the !! calls throw before any request is made.
     */
    fun sendPaycheckOnEmail(email: String, form: String, pdf_password: String?) {
        onlineTaxFormsRepository.sendFormByEmail(
            form,
            preferencesRepository.getSelectedCompany()!!.company!!,
            email,
            formId,
            pdf_password
        )
            .applySchedulers()
            .doOnSubscribe { isLoading().value = true }
            .doAfterTerminate { isLoading().value = false }
            .subscribe({
                _formSent.call()
            }, {
                Log.e(it)
                throwable.value = it
            }).addTo(disposable)
    }

    /**
     * Returns null when no user info is stored, so callers must handle a missing address.
     */
    fun getUserEmailAddress(): String? {
        return preferencesRepository.getUserInfo()?.emailAddress
    }

}
