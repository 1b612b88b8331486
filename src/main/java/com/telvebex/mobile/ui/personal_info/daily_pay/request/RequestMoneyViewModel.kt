/*
 * Backs the daily-pay request screen. It holds the amount info passed to setAmountInfo and the
 * amount the user types, and it derives the net amount to transfer, which is the typed amount
 * minus the employee fee and never below zero. It also builds the formatted strings shown on
 * screen and sends the request through the repository. onTextChanged and onSubmit read the limits
 * and fee from the amount info, so setAmountInfo is expected to run first. onSubmit hides the
 * submit button and onDialogShowed shows it again.
 */
package com.telvebex.mobile.ui.personal_info.daily_pay.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.telvebex.mobile.R
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.AmountInfo
import com.telvebex.mobile.model.DailyPayRequestResult
import com.telvebex.mobile.model.RequestMoney
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent
import com.telvebex.mobile.toDoubleOrZero
import io.reactivex.rxkotlin.addTo
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class RequestMoneyViewModel @Inject constructor(
    private val repository: PersonalInfoRepository,
    private val preferences: PreferencesRepository,
) : BaseViewModel() {

    /**
     * Formats money in the US locale with a literal dollar prefix, digit grouping and two
     * decimals, so 1234.5 becomes "$1,234.50". Every formatted field below uses it.
     */
    private val formatter = (NumberFormat.getNumberInstance(Locale.US) as DecimalFormat).apply {
        applyPattern("$#,##0.00")
    }

    private val _showSubmitButton = MutableLiveData<Boolean>()
    val showSubmitButton: LiveData<Boolean> = _showSubmitButton

    private val _requestState = MutableLiveData<DailyPayRequestResult>()
    val requestState: LiveData<DailyPayRequestResult> = _requestState

    private val amountInfoLiveData = MutableLiveData<AmountInfo>()

    private val amount = MutableLiveData<Double>()
    /**
     * Recomputes when either the amount info or the typed amount changes, so the net figure stays
     * current whichever of the two arrives first.
     */
    private val _amountToTransfer = MediatorLiveData<Double>().apply {
        addSource(amountInfoLiveData) { setAmountToTransfer() }
        addSource(amount) { setAmountToTransfer() }
    }
    val amountToTransferText = _amountToTransfer.map { formatter.format(it) }

    /**
     * Carries a message string resource and the available amount as text, for the over-limit
     * error.
     */
    private val _requestedAmountExceedsAvailable = SingleLiveEvent<Pair<Int, String>>()
    val requestedAmountExceedsAvailable: LiveData<Pair<Int, String>> = _requestedAmountExceedsAvailable

    /**
     * A null disbursement method still leaves a trailing space after the card description.
     */
    val cardInfo = amountInfoLiveData.map {
        "${it.cardDescription} ${it.disbursementMethod ?: ""}"
    }

    val textFee = amountInfoLiveData.map {
        formatter.format(it.employeeFee)
    }

    /**
     * Pairs the formatted minimum with the formatted available amount, which acts as the upper
     * bound.
     */
    val minMaxAmount = amountInfoLiveData.map {
        val minimum = formatter.format(it.minimumAmount)
        val maximum = formatter.format(it.availableAmount)
        Pair(minimum, maximum)
    }

    fun setAmountInfo(amountInfo: AmountInfo) {
        amountInfoLiveData.value = amountInfo
    }

    /**
     * Stores the parsed amount, which also recomputes the net amount. Submit is enabled only when
     * the text is not a lone decimal point and the value lies from minimum to available inclusive.
     * For example, with minimum 20 and available 150, "150" enables submit and "150.01" disables
     * it.
     */
    fun onTextChanged(amount: String) {
        this.amount.value = amount.toDoubleOrZero()
        _showSubmitButton.value = amount != "."
                && amount.toDoubleOrZero() >= amountInfoLiveData.value?.minimumAmount!!
                && amount.toDoubleOrZero() <= amountInfoLiveData.value?.availableAmount!!
    }

    /**
     * Hides the button first so repeated taps do nothing. An amount above the available limit
     * emits the error event and skips the repository call.
     */
    fun onSubmit() {
        _showSubmitButton.value = false
        if ((amount.value ?: 0.0) > amountInfoLiveData.value?.availableAmount!!) {
            _requestedAmountExceedsAvailable.value =
                R.string.requested_amount_exceeds_available to amountInfoLiveData.value?.availableAmount.toString()
        } else {
            // Sends the net amount after the fee, not the typed amount, along with the fee.
            // Nothing is sent while the net amount has no value.
            _amountToTransfer.value?.let { amountToTransfer ->
                repository.submitPaymentRequest(
                    preferences.selectedCompany?.company!!,
                    RequestMoney(
                        amountToTransfer,
                        amountInfoLiveData.value?.employeeFee!!
                    )
                ).applySchedulers()
                    .doOnSubscribe { isLoading.value = true }
                    .doAfterTerminate { isLoading.value = false }
                    .subscribe(
                        {
                            // Publishes the repository's result for the screen to observe.
                            _requestState.value = it
                        },
                        {
                            // Logs the failure and passes it to the throwable LiveData inherited
                            // from the base class.
                            Log.e(it)
                            throwable.value = it
                        }
                    )
                    .addTo(disposable)
            }
        }
    }

    /**
     * Re-enables the submit button once the screen reports that its dialog was shown, reversing
     * the hide done in onSubmit.
     */
    fun onDialogShowed() {
        _showSubmitButton.value = true
    }

    /**
     * Subtracts the fee from the typed amount and clamps the result at zero. For example, 100 with
     * a fee of 4.99 gives 95.01, and 3 with a fee of 5 gives 0.0. If either input is missing the
     * result is also 0.0.
     */
    private fun setAmountToTransfer() {
        val amount = this.amount.value
        val fee = amountInfoLiveData.value?.employeeFee
        _amountToTransfer.value = if (amount != null && fee != null) {
            val amountToTransfer = amount - fee

            if (amountToTransfer > 0.0) {
                amountToTransfer
            } else {
                0.0
            }
        } else {
            0.0
        }
    }

}
