/*
 * Drives the send-request screen through LiveData: it loads the pay code, rechecks whether sending
 * is allowed whenever the requested hours change, and submits the request. Each call subscribes to
 * an Rx source and sets isLoading while the source runs. Errors go to Log.e and throwable, and
 * each subscription is added to disposable so it can be released together with the others.
 * sendButtonEnabled starts with no value and is set only by the result of onTimeChanged.
 */
package com.telvebex.mobile.ui.time_off.send_request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.R
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.Day
import com.telvebex.mobile.model.PayCode
import com.telvebex.mobile.model.body.TimeOffRequestBody
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.repository.time_off.TimeOffRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class SendRequestViewModel @Inject constructor(
    private val repository: TimeOffRepository,
    private val preferences: PreferencesRepository,
    private val readyTimeRepository: ReadyTimeRepository
) : BaseViewModel() {

    private val _isCreated = MutableLiveData<Boolean>()
    private val _sendButtonEnabled = MutableLiveData<Boolean>()
    /**
     * Stays unset until the first onTimeChanged check finishes.
     */
    val sendButtonEnabled: LiveData<Boolean>
        get() = _sendButtonEnabled

    val isCreated: MutableLiveData<Boolean>
        get() = _isCreated

    /**
     * Carries a string resource id for a message that is shown once.
     */
    private val _requestedTooMuchTimeErrorEvent = SingleLiveEvent<Int>()
    val requestedTooMuchTimeErrorEvent: LiveData<Int>
        get() = _requestedTooMuchTimeErrorEvent

    private val _payCode = MutableLiveData<PayCode>()
    val payCode: LiveData<PayCode>
        get() = _payCode

    fun fetchData() {
        // A missing company or missing user info is sent as an empty string, and the call is still
        // made.
        preferences.selectedCompany.let {
            readyTimeRepository.getTypes(it?.company ?: "", preferences.userInfo?.employeeGuid ?: "")
                .doOnSubscribe { isLoading.postValue(true) }
                .doAfterTerminate { isLoading.postValue(false) }
                .applySchedulers()
                .subscribeBy(
                    onError = {
                        Log.e(it)
                        throwable.value = it
                    },
                    onSuccess = {
                        _payCode.postValue(it.payCodes.firstOrNull())
                    }
                ).addTo(disposable)
        }
    }

    /**
     * Only success sets isCreated, and nothing here sets it back to false.
     */
    fun createRequest(company: String, body: TimeOffRequestBody) {
        repository.createRequest(company, body)
            .applySchedulers()
            .doOnSubscribe { isLoading.value = true }
            .doAfterTerminate { isLoading.value = false }
            .subscribe(
                { _isCreated.value = true },
                { t ->
                    Log.e(t)
                    throwable.value = t
                }
            ).addTo(disposable)
    }

    fun onTimeChanged(data: List<Day>, bCode: String) {
        var sum = 0.0
        // Throws when no company is selected, before any hours are summed.
        val company = preferences.selectedCompany?.company!!
        data.forEach {
            // For example, hours "8", "8" and "4.5" sum to 20.5. A non-numeric hours string throws
            // NumberFormatException here, outside the Rx chain, so it never reaches throwable.
            sum += it.hours.toDouble()
        }

        repository.isNegativeRequestAllowed(company, bCode, sum)
            .applySchedulers()
            .doOnSubscribe { isLoading.value = true }
            .doAfterTerminate { isLoading.value = false }
            .subscribe({
                // Sending is blocked when the request would leave PTO negative and that isn't allowed
                val enabled = !(!it.allowNegativeRequests && it.isNegativePtoAfterRequest)
                // The error fires only when sending changes to disabled. A previous value that is
                // unset or true triggers it, but a repeated disabled result stays silent.
                if (!enabled && _sendButtonEnabled.value != false)
                    _requestedTooMuchTimeErrorEvent.value = R.string.amount_of_hours_is_greater
                _sendButtonEnabled.value = enabled
            }, {
                Log.e(it)
                throwable.value = it
            }).addTo(disposable)

    }
}
