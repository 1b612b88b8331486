/*
 * Runs a two-step phone number change: the user types a new number and asks for a one-time code by
 * a chosen delivery way, then enters that code to confirm the change. The view reads LiveData
 * fields that hold its state. `_deliveryGroupVisible` decides the stage: true means choosing how
 * to get the code, false means entering it. `validateGroupVisible` and `newPhoneEnabled` are
 * derived from it. Call `init` with the current number first, because the same-number check
 * compares against it. Both network calls go to `settingsRepository` for the selected company,
 * turn `isLoading` on while they run and send errors to `throwable`.
 */
package com.telvebex.mobile.ui.my_info.pages.change_phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.CodeDeliveryWay
import com.telvebex.mobile.model.body.ChangePhoneBody
import com.telvebex.mobile.model.body.PhoneValidationBody
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.repository.settings.SettingsRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.SingleLiveEvent
import com.telvebex.mobile.util.USDomesticPhoneFormatter
import javax.inject.Inject

class ChangePhoneViewModel @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val settingsRepository: SettingsRepository
) : BaseViewModel() {

    private val _sameNumberError = SingleLiveEvent<String>()
    val sameNumberError get() = _sameNumberError as LiveData<String>

    private val _oldPhone = MutableLiveData<String>()
    val oldPhone get() = _oldPhone as LiveData<String>

    /**
     * Starts as an empty string, so `codeDeliveryGroupEnabled` emits right away and the request
     * bodies never fall back on null for this field.
     */
    private val _newPhone = MutableLiveData<String>().apply {
        value = ""
    }
    val newPhone get() = _newPhone as LiveData<String>

    private val _code = MutableLiveData<String>()
    val code get() = _code as LiveData<String>

    /**
     * `_code` has no initial value, so this emits nothing until `onCodeChanged` or
     * `onCancelClicked` sets it.
     */
    val isContinueEnabled = code.map { code ->
        code.isNotBlank()
    }

    val codeDeliveryGroupEnabled = newPhone.map { phone ->
        USDomesticPhoneFormatter.isValid(phone)
    }

    /**
     * Starts true (code request stage); a successful code request sets it false and
     * `onCancelClicked` sets it back to true.
     */
    private val _deliveryGroupVisible = MutableLiveData<Boolean>().apply { value = true }
    val deliveryGroupVisible get() = _deliveryGroupVisible as LiveData<Boolean>

    private val _minutes = MutableLiveData<Int>()
    val minutes get() = _minutes as LiveData<Int>

    val validateGroupVisible = deliveryGroupVisible.map {
        !it
    }

    val newPhoneEnabled = deliveryGroupVisible.map {
        it
    }

    private val _navigateBack = SingleLiveEvent<Unit>()
    val navigateBack get() = _navigateBack as LiveData<Unit>

    fun init(oldPhone: String) {
        _oldPhone.value = oldPhone
    }

    fun onPhoneNumberChanged(number: String) {
        _newPhone.value = number
    }

    fun onCodeRequested(deliveryWay: CodeDeliveryWay) {
        // This is exact string equality on the raw typed text. If `init` was never called,
        // `oldPhone` is null and never equals the non-null new number, so the request goes ahead.
        if (oldPhone.value == newPhone.value) {
            // Sends the old number as a one-shot event so the view can show it in its error.
            _sameNumberError.value = oldPhone.value
        } else {
            disposable.addAll(
                settingsRepository.sendValidationCodeByPhone(
                    preferencesRepository.getSelectedCompany()?.company!!,
                    ChangePhoneBody(deliveryWay.name, newPhone.value ?: "")
                )
                    .applySchedulers()
                    .doOnSubscribe { isLoading.value = true }
                    .doAfterTerminate { isLoading.value = false }
                    .subscribe({
                        // Keeps how many minutes the sent code stays valid, then switches the
                        // screen to the code entry stage.
                        _minutes.value = it.oneTimePasscodeValidDurationMinutes
                        _deliveryGroupVisible.value = false
                    }, {
                        throwable.value = it
                    })
            )
        }
    }

    fun onCodeChanged(code: String) {
        _code.value = code
    }

    fun onValidateClicked() {
        disposable.addAll(
            settingsRepository.validateCodeByPhone(
                preferencesRepository.getSelectedCompany()?.company!!,
                PhoneValidationBody(code.value ?: "", newPhone.value ?: "")
            )
                .applySchedulers()
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe({
                    // A single navigation event, so a configuration change does not trigger the
                    // back navigation again.
                    _navigateBack.call()
                }, {
                    throwable.value = it
                })
        )
    }

    fun onCancelClicked() {
        // Returns to the code request stage and clears the code, which makes `isContinueEnabled`
        // emit false.
        _deliveryGroupVisible.value = true
        _code.value = ""
    }
}
