/*
 * Drives the daily-pay host's navigation by publishing events that ReadyPayActivityHost observes.
 * Most of them are SingleLiveEvent, while cancelEvent is a plain MutableLiveData.
 * getEnrollmentStatus fetches the status using the selected company and employee guid stored in
 * preferences. It toggles the inherited isLoading flag and routes to either the ReadyPay or the
 * enrollment screen. onRequestSent emits, in order, the back, sent-amount and refetch signals.
 */
package com.telvebex.mobile.ui.personal_info.daily_pay.host

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.AmountInfo
import com.telvebex.mobile.model.DailyPayRequestResult
import com.telvebex.mobile.model.Payment
import com.telvebex.mobile.model.SpreeedlyEnrollmentStatusShort
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.SingleLiveEvent
import javax.inject.Inject

class ReadyPayHostViewModel @Inject constructor(
    private val repository: PersonalInfoRepository,
    private val preferences: PreferencesRepository)
    : BaseViewModel() {

    private val _navigateToEnrollmentEvent = SingleLiveEvent<Boolean>()
    val navigateToEnrollmentEvent: LiveData<Boolean> = _navigateToEnrollmentEvent
    private val _navigateToRequestMoneyEvent = SingleLiveEvent<AmountInfo>()
    val navigateToRequestMoneyEvent: LiveData<AmountInfo> = _navigateToRequestMoneyEvent
    private val _navigateToReadyPayEvent = SingleLiveEvent<Boolean>()
    val navigateToReadyPayEvent: LiveData<Boolean> = _navigateToReadyPayEvent
    private val _navigateToDetailsEvent = SingleLiveEvent<Payment>()
    val navigateToDetailsEvent: LiveData<Payment> = _navigateToDetailsEvent
    /**
     * Unlike the other events, this one is exposed as a mutable SingleLiveEvent, so any holder of
     * the view model can set it.
     */
    val navigateToTaxesAndDeductionsEvent = SingleLiveEvent<AmountInfo>()


    private val _navigateBackEvent = SingleLiveEvent<Boolean>()
    val navigateBackEvent: LiveData<Boolean> = _navigateBackEvent
    private val _displaySentAmountEvent = SingleLiveEvent<DailyPayRequestResult>()
    val displaySentAmountEvent: LiveData<DailyPayRequestResult> = _displaySentAmountEvent
    private val _fetchDataEvent = SingleLiveEvent<Boolean>()
    val fetchDataEvent: LiveData<Boolean> = _fetchDataEvent
    /**
     * As a plain LiveData it keeps its last value, so an observer that attaches later still
     * receives true.
     */
    private val _cancelEvent = MutableLiveData<Boolean>()
    val cancelEvent: LiveData<Boolean> = _cancelEvent

    fun navigateToEnrollment() {
        _navigateToEnrollmentEvent.value = true
    }

    fun onRequestMoneyButtonClick(amountInfo: AmountInfo) {
        _navigateToRequestMoneyEvent.value = amountInfo
    }

    fun onRequestSent(result: DailyPayRequestResult) {
        // All three values are set synchronously through value, so this method must run on the
        // main thread.
        _navigateBackEvent.value = true
        _displaySentAmountEvent.value = result
        _fetchDataEvent.value = true
    }

    fun onCancel() {
        _cancelEvent.value = true
    }

    fun onNavigateToReadyPay() {
        _navigateToReadyPayEvent.value = true
    }

    fun getEnrollmentStatus() {
        isLoading.value = true
        // If preferences hold no selected company or user info, !! throws here, after isLoading
        // has already been set to true and before any request is made.
        disposable.add(repository.getEnrollmentStatus(preferences.getSelectedCompany()?.company!!, preferences.getUserInfo()?.employeeGuid!!)
            .applySchedulers()
            .subscribe({
                // Any status other than ENROLLED, for example a pending one, sends the user to
                // enrollment.
                if (it.status == SpreeedlyEnrollmentStatusShort.ENROLLED)
                    _navigateToReadyPayEvent.value = true
                else
                    _navigateToEnrollmentEvent.value = true
                isLoading.value = false
            }, {
                // Errors are handed to the inherited throwable LiveData and fire no navigation
                // event. isLoading is cleared in both branches so the dialog is dismissed.
                throwable.value = it
                isLoading.value = false
            }))
    }

    fun onNavigateToDetails(payment: Payment) {
        _navigateToDetailsEvent.value = payment
    }

    fun onTaxesAndDeductionsClick(amountInfo: AmountInfo) {
        navigateToTaxesAndDeductionsEvent.value = amountInfo
    }
}
