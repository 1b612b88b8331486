/*
 * Sends a paycheck or a compensation report to an email address and reports the outcome through
 * one-shot LiveData events. setup must run before sendPaycheckOnEmail, because the stored
 * transaction id decides which repository request runs and, on success, which of three events
 * fires. Loading and error state go through the isLoading and throwable members from
 * BaseViewModel, and the subscription is added to its disposable.
 */
package com.telvebex.mobile.ui.my_pay.paycheck_by_email

import androidx.lifecycle.LiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.body.CompensationReportBody
import com.telvebex.mobile.model.body.PaycheckByEmailBody
import com.telvebex.mobile.repository.paycheck.PaycheckRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class PaycheckByEmailViewModel @Inject constructor(
    private val repository: PaycheckRepository,
    private val preferences: PreferencesRepository
) : BaseViewModel() {

    /**
     * Both stay null until setup runs; no transaction id and a null year together lead to the
     * all-years event.
     */
    private var year: String? = null
    private var transactionId: String? = null

    private val _isSentForTransaction = SingleLiveEvent<Unit>()
    val isSentForTransaction: LiveData<Unit> = _isSentForTransaction
    private val _isSentForYear = SingleLiveEvent<String>()
    val isSentForYear: LiveData<String> = _isSentForYear
    private val _isSentForAllYears = SingleLiveEvent<Unit>()
    val isSentForAllYears: LiveData<Unit> = _isSentForAllYears

    fun setup(year: String?, transactionId: String?) {
        this.year = year
        this.transactionId = transactionId
    }

    fun getUserEmailAddress(): String? = preferences.userInfo?.emailAddress

    fun sendPaycheckOnEmail(email: String, pdf_password: String? = null) {
        // The selected company goes into both request bodies; the !! throws if no company is
        // selected.
        val company = preferences.selectedCompany?.company!!
        // A set transaction id sends that single paycheck; otherwise a compensation report is
        // requested for year, which may be null.
        if (transactionId != null) {
            repository
                .sendPaycheckOnEmail(
                    PaycheckByEmailBody(transactionId!!, email, pdf_password, company)
                )
        } else {
            repository
                .sendCompensationReport(
                    CompensationReportBody(
                        company,
                        email,
                        pdf_password,
                        this.year
                    )
                )
        }
            .applySchedulers()
            .doOnSubscribe { isLoading.value = true }
            .doAfterTerminate { isLoading.value = false }
            .subscribe({
                // The event is chosen from the fields as they stand when the request succeeds,
                // checked in the same order as the request: transaction first, then year.
                if (transactionId != null) {
                    _isSentForTransaction.call()
                } else {
                    if (year != null) {
                        _isSentForYear.value = year
                    } else {
                        _isSentForAllYears.call()
                    }
                }
            }, {
                // Errors are logged and published through throwable, and no success event fires.
                Log.e(it)
                throwable.value = it
            })
            .addTo(disposable)
    }
}
