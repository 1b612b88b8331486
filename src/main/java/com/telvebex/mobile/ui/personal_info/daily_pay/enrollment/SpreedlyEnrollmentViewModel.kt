/*
 * Drives an enrollment screen that either enrolls directly or collects a payment method through a
 * web page that sends string messages back. On creation it loads ready-pay settings and the
 * enrollment provider together. For the FSV provider only, it then fetches service settings, which
 * pick the description and whether the enroll button stays visible. The screen passes web page
 * messages to onMessageReceived; a payment method payload there, or an enroll click for FSV, calls
 * enroll, whose result triggers navigation or an error event. onEnrollClicked and onEndOfScript do
 * nothing until provider has a value.
 */
package com.telvebex.mobile.ui.personal_info.daily_pay.enrollment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.Enrollment
import com.telvebex.mobile.model.ReadyPaySettings
import com.telvebex.mobile.model.ServiceSettings
import com.telvebex.mobile.model.SpreedlyEnrollmentBody
import com.telvebex.mobile.model.SpreedlyError
import com.telvebex.mobile.model.SpreedlyProvider
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent

import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith

import javax.inject.Inject

class SpreedlyEnrollmentViewModel @Inject constructor(
    private val repository: PersonalInfoRepository,
    private val preferences: PreferencesRepository,
    private val gson: Gson
) : BaseViewModel() {

    /**
     * Fires with the loaded provider once the web page reports that its script has finished.
     */
    private val _initSpreedlyEvent = SingleLiveEvent<SpreedlyProvider>()
    val initSpreedlyEvent: LiveData<SpreedlyProvider> = _initSpreedlyEvent
    private val _cancelEvent = MutableLiveData<Boolean>()
    val cancelEvent: LiveData<Boolean> = _cancelEvent
    private val _navigateToReadyPayEvent = SingleLiveEvent<Boolean>()
    val navigateToReadyPayEvent: LiveData<Boolean> = _navigateToReadyPayEvent
    private val _webViewVisibility = MutableLiveData(false)
    val webViewVisibility: LiveData<Boolean> = _webViewVisibility
    private val _enrollButtonVisibility = MutableLiveData(true)
    val enrollButtonVisibility: LiveData<Boolean> = _enrollButtonVisibility
    private val _errorEvent = SingleLiveEvent<String>()
    val errorEvent: LiveData<String> = _errorEvent
    private val _description = MutableLiveData<String>()
    val description: LiveData<String> = _description
    /**
     * Carries the language preference that is sent when the web view is made visible.
     */
    private val _loadEvent = SingleLiveEvent<Int>()
    val loadEvent: LiveData<Int> = _loadEvent
    private val _settings = MutableLiveData<ReadyPaySettings>()
    val settings: LiveData<ReadyPaySettings> = _settings
    private val _provider = MutableLiveData<SpreedlyProvider>()
    val provider: LiveData<SpreedlyProvider> = _provider

    init {
        // Loading starts as soon as the view model is built; each later call to onInit adds
        // another subscription to disposable.
        onInit()
    }

    fun onInit() {
        isLoading().value = true
        // Company and employee guid are force-unwrapped, so missing preferences throw here before
        // any request is made.
        val company = preferences.selectedCompany?.company!!
        // zipWith waits for both requests and pairs them, with the settings as first and the
        // provider as second.
        disposable.add(
            repository.getReadyPaySettings(company).toObservable()
            .zipWith(repository.getEnrollmentProvider(preferences.selectedCompany?.company!!, preferences.userInfo?.employeeGuid!!).toObservable())
            .flatMap {
                _settings.postValue(it.first)
                // onEnrollClicked and onEndOfScript later read this stored provider.
                _provider.postValue(it.second)
                // Only the FSV provider needs the service settings messages
                return@flatMap if (it.second.provider.equals("FSV", ignoreCase = true))
                    repository.getServiceSettings(company).toObservable()
                else {
                    _description.postValue(it.first.resultConfiguration)
                    // The empty Observable completes without onNext, so for non-FSV providers the
                    // description stays resultConfiguration and only onComplete clears loading.
                    Observable.empty<ServiceSettings>()
                }
            }
            .applySchedulers()
            .subscribeBy(
                onError = {
                    Log.e(it)
                    isLoading().value = false
                    _errorEvent.postValue(it.message ?: it.toString())
                },
                onComplete = { isLoading().value = false },
                onNext = { serviceSettings ->
                    settings.value?.also {
                        // When allowEnrollment is false the button is hidden and the not-allowed
                        // message is shown; when it is true the button visibility is left
                        // unchanged.
                        if (it.allowEnrollment)
                            _description.value = serviceSettings.allowedMessage
                        else {
                            _enrollButtonVisibility.value = false
                            _description.value = serviceSettings.notAllowedMessage
                        }
                    }
                }
            )
        )
    }

    fun onMessageReceived(msg: String) {
        when {
            // Exact matches are checked before the prefixes, and a message matching none of the
            // cases is ignored.
            msg == "endOfScript" -> onEndOfScript()
            msg == "cancel" -> _cancelEvent.postValue(true)
            msg.startsWith("Spreedly err:") -> {
                try {
                    // replace strips every occurrence of the prefix, so "Spreedly err:{...}"
                    // leaves "{...}" to parse as JSON.
                    val json = msg.replace("Spreedly err:", "")
                    val error = gson.fromJson<SpreedlyError>(
                        json,
                        object : TypeToken<SpreedlyError>() {}.type
                    )
                    _errorEvent.postValue(error.message)
                } catch (e: Throwable) {
                    // A parse failure is only logged, so no error event reaches the screen.
                    Log.e(e)
                }
            }
            msg.startsWith("Spreedly pm:") -> {
                try {
                    val json = msg.replace("Spreedly pm:", "")
                    val body = gson.fromJson<SpreedlyEnrollmentBody>(
                        json,
                        object : TypeToken<SpreedlyEnrollmentBody>() {}.type
                    )
                    // A null parse result makes body!! throw, and the catch below only logs it, so
                    // no enrollment is sent.
                    enroll(Enrollment(body!!))
                } catch (e: Throwable) {
                    Log.e(e)
                }
            }
        }
    }

    private fun onEndOfScript() {
        provider.value?.also {
            _initSpreedlyEvent.postValue(it)
        }
    }

    fun onEnrollClicked() {
        provider.value?.provider?.also { providerName ->
            if (providerName.equals("FSV", true)) {
                _enrollButtonVisibility.value = false
                enroll()
            }
            else {
                _enrollButtonVisibility.value = false
                _webViewVisibility.value = true
                _loadEvent.value = preferences.language
            }
        }
    }

    fun onCancelClicked() {
        // Restores the starting layout, with the button shown and the web view hidden.
        _enrollButtonVisibility.value = true
        _webViewVisibility.value = false
    }

    /**
     * A null body selects the enrollForReadyPay overload without a body, which the FSV click path
     * uses; a non-null body comes from a parsed payment method message.
     */
    private fun enroll(body: Enrollment? = null) {
        val company = preferences.selectedCompany?.company!!
        val employeeGuid = preferences.userInfo?.employeeGuid!!
        disposable.addAll(
            (if (body != null)
                repository.enrollForReadyPay(company, employeeGuid, body)
            else
                repository.enrollForReadyPay(company, employeeGuid)).applySchedulers().subscribe({
                // A failed enrollment status goes to errorEvent; request errors are logged, sent to
                // errorEvent and the enroll button is shown again.
                if (it.enrollmentStatus.success)
                    _navigateToReadyPayEvent.value = true
                else
                    _errorEvent.postValue(it.enrollmentStatus.message)
            }, {
                Log.e(it)
                // A request failure resets visibility the same way onCancelClicked does, so the
                // enroll button is shown again.
                _enrollButtonVisibility.value = true
                _webViewVisibility.value = false
                _errorEvent.postValue(it.message ?: it.toString())
            })
        )
    }
}
