/*
 * Backs the ready-pay screen for the selected company. On creation it loads the payment history
 * and the amount info together and publishes them as one pair in requestState. Later clicks read
 * that pair back to start a money request or open taxes and deductions. The screen also gets
 * navigation and dialog events, a transfer banner fed by request results, and unenrolment.
 */
package com.telvebex.mobile.ui.personal_info.daily_pay.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.AmountInfo
import com.telvebex.mobile.model.DailyPayRequestResult
import com.telvebex.mobile.model.Payment
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.ui.personal_info.daily_pay.PaymentHistoryAdapter
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

/**
 * Implements the adapter's click listener, so taps on payment rows arrive in onPaymentClick.
 */
class ReadyPayViewModel @Inject constructor(
    private val repository: PersonalInfoRepository,
    private val preferences: PreferencesRepository
) : BaseViewModel(), PaymentHistoryAdapter.OnPaymentClickListener {

    private val _navigateToEnrollmentEvent = SingleLiveEvent<Boolean>()
    val navigateToEnrollmentEvent: LiveData<Boolean> = _navigateToEnrollmentEvent

    private val _navigateToTaxesAndDeductions = SingleLiveEvent<AmountInfo>()
    val navigateToTaxesAndDeductions: LiveData<AmountInfo> = _navigateToTaxesAndDeductions

    /**
     * Holds the newest-first payments and the amount info, or null after a failed load, so readers
     * must handle a missing value.
     */
    private val _requestState = MutableLiveData<Pair<List<Payment>, AmountInfo>?>()
    val requestState: LiveData<Pair<List<Payment>, AmountInfo>?> = _requestState

    private val _descriptionVisibility = MutableLiveData<Boolean>()
    val descriptionVisibility: LiveData<Boolean> = _descriptionVisibility

    private val _transferedContainerVisibility = MutableLiveData<Boolean>()
    val transferedContainerVisibility: LiveData<Boolean> = _transferedContainerVisibility

    private val _transferedNotification = MutableLiveData<String>()
    val transferedNotification: LiveData<String> = _transferedNotification

    private val _requestMoneyEvent = SingleLiveEvent<AmountInfo>()
    val requestMoneyEvent: LiveData<AmountInfo> = _requestMoneyEvent

    private val _navigateToDetails = SingleLiveEvent<Payment>()
    val navigateToDetails: LiveData<Payment> = _navigateToDetails

    private val _showConfirmUnenrollDialogEvent = SingleLiveEvent<Boolean>()
    val showConfirmUnenrollDialogEvent: LiveData<Boolean> = _showConfirmUnenrollDialogEvent

    /**
     * Starts loading at construction. The description starts hidden because onDescriptionClick can
     * only toggle a non-null value.
     */
    init {
        fetchData()
        _descriptionVisibility.value = false
    }

    fun fetchData() {
        // Needs a selected company: the !! throws before any request is built. zipWith emits only
        // when both calls succeed; a failure in either goes to onError. compareValues with the
        // arguments swapped sorts in descending order, so payments with null dates come last.
        repository.getPaymentHistory(preferences.getSelectedCompany()?.company!!)
            .map { payments ->
                // Sort by date, newest first
                payments.sortedWith(Comparator { payment, payment2 ->
                    compareValues(payment2.date, payment.date)
                })
            }
            .zipWith(
                repository.getAmountInfo(preferences.getSelectedCompany()?.company!!),
                BiFunction { payments, info ->
                    Pair(payments, info)
                }
            )
            .applySchedulers()
            .doOnSubscribe { isLoading().value = true }
            .doAfterTerminate { isLoading().value = false }
            .subscribe(object : SingleObserver<Pair<List<Payment>, AmountInfo>> {
                override fun onSuccess(pair: Pair<List<Payment>, AmountInfo>) {
                    _requestState.value = pair
                }

                override fun onSubscribe(d: Disposable) {
                    // Adds the subscription to the shared disposable container so it can be
                    // disposed with the others.
                    disposable.add(d)
                }

                override fun onError(e: Throwable) {
                    Log.e(e)
                    // Clears the old pair, so later money-request and taxes clicks find no amount
                    // info.
                    _requestState.value = null
                    throwable.value = e
                }

            })
    }

    fun onDescriptionClick() {
        // Flips the flag between true and false; if it were null it would stay null.
        _descriptionVisibility.value = descriptionVisibility.value?.not()
    }

    override fun onPaymentClick(payment: Payment) {
        _transferedContainerVisibility.value = false
        _navigateToDetails.value = payment
    }

    fun onUnenrollClicked() {
        _showConfirmUnenrollDialogEvent.value = true
    }

    fun unenroll() {
        // Needs both a selected company and an employee GUID. Navigation happens only when the
        // response reports success; an unsuccessful response does nothing, and errors are only
        // logged, not put in throwable.
        disposable.add(repository.unenrollFromReadyPay(preferences.getSelectedCompany()?.company!!, preferences.getUserInfo()?.employeeGuid!!)
            .applySchedulers()
            .doOnSubscribe { isLoading().value = true }
            .doAfterTerminate { isLoading().value = false }
            .subscribe(Consumer {
                if (it.successfull) {
                    _navigateToEnrollmentEvent.value = true
                }
            }, Consumer { Log.e(it) }))
    }

    fun onRequestMoneyClicked() {
        // Hides the transfer banner before a new request, so an old confirmation is not shown.
        _transferedContainerVisibility.value = false
        // Sends no event until amount info has loaded.
        _requestState.value?.second?.let {
            _requestMoneyEvent.value = it
        }
    }

    fun onRequestResultReceived(result: DailyPayRequestResult) {
        // Only the exact status "Success" shows the banner. The amount is rounded half-up to two
        // decimals, for example 7.5 becomes "7.50".
        if (result.status == "Success") {
            _transferedContainerVisibility.value = true
            _transferedNotification.value = BigDecimal(result.amount).setScale(2, RoundingMode.HALF_UP).toString()
        }
    }

    fun onTaxesAndDeductionsClick() {
        // Sends null if the data has not loaded or the load failed.
        _navigateToTaxesAndDeductions.value = _requestState.value?.second
    }
}
