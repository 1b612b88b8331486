package com.telvebex.mobile.ui.auth.validation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.telvebex.mobile.R
import com.telvebex.mobile.api.parseIntoError
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.CodeDeliveryWay
import com.telvebex.mobile.model.RegisterAuthAppResponse
import com.telvebex.mobile.model.ValidationType
import com.telvebex.mobile.model.body.SetupAuthAppBody
import com.telvebex.mobile.model.body.ValidationBody
import com.telvebex.mobile.model.body.VerifyByCodeBody
import com.telvebex.mobile.repository.login.LoginRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.SingleLiveEvent
import com.telvebex.mobile.util.USDomesticPhoneFormatter
import javax.inject.Inject
import retrofit2.HttpException

/**
 * View model for the phone and authenticator app validation flow.
 */
class ValidationViewModel @Inject constructor(
        private val loginRepository: LoginRepository
) : BaseViewModel() {

    /**
     * Whether authentication using auth app is enabled for the user.
     */
    private var authAppEnabled = true

    /**
     * Set only by init, so any request before init throws. Each successful getSecretCode or
     * sendCode response replaces it, and later calls send the newest token.
     */
    private lateinit var authToken: String

    /**
     * Null until sendCode runs. While null, onResendCodeClicked does nothing.
     */
    private var codeDeliveryWay: CodeDeliveryWay? = null

    private var numberVerified = false

    private val _registerAuthAppResponse = MutableLiveData<RegisterAuthAppResponse>()
    val registerAuthAppResponse: LiveData<RegisterAuthAppResponse>
        get() = _registerAuthAppResponse

    private val _phoneNumber = MutableLiveData<String>()
    val phoneNumber: LiveData<String>
        get() = _phoneNumber

    private val _codeValidityMinutes = MutableLiveData<Int>()
    val codeValidityMinutes: LiveData<Int>
        get() = _codeValidityMinutes

    /**
     * The regex must match the whole string, with literal 'x' characters. "1xxxxxx1234" (11 chars)
     * becomes "(1xx) xxx-1234". Anything else, such as a plain ten-digit number, passes through
     * unchanged.
     */
    val securePhoneNumber = phoneNumber.map { phoneString ->
        // 1xxxxxx1234 is shown as (1xx) xxx-1234
        val doubleXExit = "(\\d{1}xx)xxxx(\\d{4})".toRegex()

        if (doubleXExit.matches(phoneString)) {
            doubleXExit.replaceFirst(phoneString, "($1) xxx-$2")
        } else {
            phoneString
        }
    }

    /**
     * A missing minutes value becomes 0 when the phone changes, and a missing phone becomes ""
     * when the minutes change. The pair is rebuilt whenever either source changes.
     */
    val phoneAndMinutes = MediatorLiveData<Pair<String, Int?>>().apply {
        addSource(securePhoneNumber) { addSource ->
            value = Pair(addSource, codeValidityMinutes.value ?: 0)
        }
        addSource(codeValidityMinutes) { addMinutes ->
            value = Pair(securePhoneNumber.value ?: "", addMinutes)
        }
    }

    private val _phoneNumberFieldEnabled = MutableLiveData<Boolean>()
    val phoneNumberFieldEnabled:LiveData<Boolean>
        get() = _phoneNumberFieldEnabled


    private val _numberToShowInEditField = MediatorLiveData<String>().apply {
        addSource(phoneNumber) { updateNumberToShowInEditField() }
        addSource(securePhoneNumber) { updateNumberToShowInEditField() }
        addSource(phoneNumberFieldEnabled) { updateNumberToShowInEditField() }
    }

    val numberToShowInTextField: LiveData<String>
        get() = _numberToShowInEditField

    /**
     * Emits nothing until all three sources have a value. securePhoneNumber is derived from
     * phoneNumber, so the first call after a number change can return early and the second call
     * fills the field.
     */
    private fun updateNumberToShowInEditField() {
        val phoneNumberFull = phoneNumber.value ?: return
        val phoneNumberSecured = securePhoneNumber.value ?:return
        val phoneFieldEnabled = phoneNumberFieldEnabled.value ?: return
        _numberToShowInEditField.value = if (!phoneFieldEnabled) phoneNumberSecured else phoneNumberFull
    }

    private val _navigateToChooseCodeDeliveryWay = SingleLiveEvent<Unit>()
    val navigateToChooseCodeDeliveryWay: LiveData<Unit>
        get() = _navigateToChooseCodeDeliveryWay


    private val _navigateToValidatePhoneCode = SingleLiveEvent<Unit>()
    val navigateToValidatePhoneCode: LiveData<Unit>
        get() = _navigateToValidatePhoneCode

    private val _navigateToValidateAuthCode = SingleLiveEvent<Unit>()
    val navigateToValidateAuthCode: LiveData<Unit>
        get() = _navigateToValidateAuthCode

    private val _navigateToSetPhoneNumber = SingleLiveEvent<Unit>()
    val navigateToSetPhoneNumber: LiveData<Unit>
        get() = _navigateToSetPhoneNumber

    private val _navigateToRegisterAuthApp = SingleLiveEvent<Unit>()
    val navigateToRegisterAuthApp: LiveData<Unit>
        get() = _navigateToRegisterAuthApp

    private val _navigateToAuthAppNotLinked = SingleLiveEvent<Unit>()
    val navigateToAuthAppNotLinked: LiveData<Unit>
        get() = _navigateToAuthAppNotLinked

    private val _navigateBack = SingleLiveEvent<Unit>()
    val navigateBack: LiveData<Unit>
        get() = _navigateBack

    /**
     * Recomputed on every number change. A null number never reaches the formatter because map
     * only runs on set values.
     */
    val continuePhoneButtonEnabled = phoneNumber.map<String,Boolean> { USDomesticPhoneFormatter.isValid(it) }

    private val _navigateToLoginActivity = SingleLiveEvent<String>()
    val navigateToLoginActivity: LiveData<String>
        get() = _navigateToLoginActivity

    private val _showAlertDialog = SingleLiveEvent<Pair<String, Boolean>>()

    /**
     * Emitting pair. The pair first element is a message of the error, the second is a flag
     * sent along with it.
     */
    val showAlertDialog: LiveData<Pair<String, Boolean>>
        get() = _showAlertDialog

    /**
     * Every call in this class sends false as the second element.
     */
    private val _showCodeWasResent = SingleLiveEvent<Pair<Int, Boolean>>()

    /**
     * Emitting pair. The pair first element is a resource ID of the message from strings.xml.
     */
    val showCodeWasResent: LiveData<Pair<Int, Boolean>>
        get() = _showCodeWasResent

    private val _phoneCode = MutableLiveData<String>()
    val phoneCode: LiveData<String>
        get() = _phoneCode

    /**
     * Whether the "validate phone" button is enabled: true once a code has been entered.
     */
    val validatePhoneCodeButtonEnabled = phoneCode.map {
        it.isNotEmpty()
    }

    private val _authenticatorCode = MutableLiveData<String>()
    val authenticatorCode: LiveData<String>
        get() = _authenticatorCode

    /**
     * A flag indicating whether the validation button is enabled or not. The button is enabled
     * only when the auth code entered by the user is exactly 6 characters long.
     */
    val isContinueAuthenticatorButtonEnabled = authenticatorCode.map {
        it.length == 6
    }

    /**
     * Starts enabled so a resend is possible before any send has run.
     */
    private val _resendButtonEnabled = MutableLiveData<Boolean>(true)
    val resendButtonEnabled: LiveData<Boolean>
        get() = _resendButtonEnabled

    private val _navigateToCodeDeliveryWay = SingleLiveEvent<Unit>()
    val navigateToCodeDeliveryWay: LiveData<Unit>
        get() = _navigateToCodeDeliveryWay

    private val _isPhoneGroupEnabled = MutableLiveData<Boolean>()
    val isPhoneGroupEnabled: LiveData<Boolean>
        get() = _isPhoneGroupEnabled

    private val _isAuthGroupEnabled = MutableLiveData<Boolean>()
    val isAuthGroupEnabled: LiveData<Boolean>
        get() = _isAuthGroupEnabled

    private val _canRemindLater = MutableLiveData<Boolean>()
    val canRemindLater: LiveData<Boolean>
        get() = _canRemindLater

    private val _canNeverRemindAgain = MutableLiveData<Boolean>()

    /**
     * A flag indicating whether the option to never remind again is available for the user.
     */
    val canNeverRemindAgain: LiveData<Boolean>
        get() = _canNeverRemindAgain

    /**
     * Method to initialize the validation process.
     * @param number phone number of the user
     * @param validationType the type of validation the user requested
     * @param canUseAuthAppCode flag to indicate if the user can use authenticator app to validate
     * @param token auth token to start with
     * @param canRemindLater  flag indicating whether the "Remind Later" option should be available
     * @param canNeverRemindAgain flag indicating whether the "Never Remind Again" option should be
     * available
     */
    fun init(number: String, validationType: ValidationType, canUseAuthAppCode: Boolean,
             token: String, canRemindLater: Boolean, canNeverRemindAgain: Boolean) {
        authToken = token
        // Both the phone-group check and numberVerified depend on this flag, and a true value also
        // skips the add-number path.
        val verifying = validationType == ValidationType.VALIDATE
        _phoneNumber.value = number
        authAppEnabled = canUseAuthAppCode
        numberVerified = verifying
        _canRemindLater.value = canRemindLater
        _canNeverRemindAgain.value = canNeverRemindAgain
        _phoneNumberFieldEnabled.value = true
        // Phone group is enabled only when we are verifying already added phone number. It
        // cannot be enabled when call has been initiated from "add phone number"
        _isPhoneGroupEnabled.value = verifying && number.isNotEmpty()

        // Authenticator group is only enabled if the user can use the authenticator app code.
        _isAuthGroupEnabled.value = canUseAuthAppCode

        // Only VALIDATE, ADD_PHONE and ADD_AUTH_APP trigger a step. Any other ValidationType
        // leaves the flow waiting for a user action.
        if (verifying) {
            // User already has a number. Redirect to choose validation way.
            _navigateToCodeDeliveryWay.call()
        } else if (validationType == ValidationType.ADD_PHONE) {
            // A new number needs to be registered
            _navigateToSetPhoneNumber.call()
        } else if (validationType == ValidationType.ADD_AUTH_APP) {
            // Uses the token just stored at 210. The response token then replaces it.
            getSecretCode()
        }
    }

    /**
     * Method to make a request for the authenticator secret code.
     */
    private fun getSecretCode() {
        disposable.addAll(
            loginRepository.getRegisterAuthAppData(authToken)
                .applySchedulers()
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe({ registerAuthAppResponse ->
                    authToken = registerAuthAppResponse.token
                    // Posted before the navigation event, so the register screen finds the
                    // response already set when it starts observing.
                    _registerAuthAppResponse.value = registerAuthAppResponse
                    _navigateToRegisterAuthApp.call()
                }, { throwable ->
                    if (throwable is HttpException) {
                        if (throwable.code() == 400) {
                            val errorResponse = throwable.parseIntoError()
                            // Errors from the secret-code request always carry a true flag. A
                            // missing error body gives an empty message.
                            _showAlertDialog.value = Pair(errorResponse?.message ?: "", true)
                        } else {
                            this.throwable.value = throwable
                        }
                    } else {
                        this.throwable.value = throwable
                    }
                })
        )
    }

    /**
     * Sends request to the API to send code for validation using the provided delivery way.
     * @param deliveryWay the way the code should be delivered to the user
     * @param resent whether this call is a "resend" or the code is sent for the first time
     */
    fun sendCode(deliveryWay: CodeDeliveryWay, resent: Boolean = false) {
        // Stored before the blank-number check, so a later resend reuses this choice even if this
        // call sent nothing.
        this.codeDeliveryWay = deliveryWay
        val phone = phoneNumber.value
        // A null or blank number sends no request and triggers no navigation.
        if (phone.isNullOrBlank()) return
        disposable.addAll(
            loginRepository.sendValidationCode(ValidationBody(notification_method = deliveryWay.name,
                    phone_number = phone, token = authToken))
                .applySchedulers()
                .doOnSubscribe {
                    isLoading.value = true
                    // Resend stays disabled while the request is in flight, so repeated taps
                    // cannot start overlapping sends. doAfterTerminate re-enables it on both
                    // success and failure.
                    _resendButtonEnabled.value = false
                }
                .doAfterTerminate {
                    isLoading.value = false
                    _resendButtonEnabled.value = true
                }.subscribe({ validationResponse ->
                    _codeValidityMinutes.value = validationResponse.minutes
                    // The server returns a new token with each code. Validation must use this one,
                    // not the token passed to init.
                    authToken = validationResponse.token
                    // A resend shows a message and stays on the current screen. Only the first
                    // send navigates to code entry.
                    if (resent) _showCodeWasResent.value =
                            Pair(R.string.code_was_resent, false)
                    else _navigateToValidatePhoneCode.call()
                }, { throwable.value = it })
        )
    }

    /**
     * A method to observe whether the phone number is changed in the UI.
     * @param number the new phone number
     */
    fun onPhoneNumberChanged(number: String) {
        // A null enabled flag counts as disabled, so edits made before init are dropped. In this
        // class only init sets the flag, and it sets it to true.
        if (phoneNumberFieldEnabled.value == true)
            _phoneNumber.value = number
    }

    /**
     * A method to observe whether the phone code is changed in the UI.
     * @param code the new phone code
     */
    fun onPhoneCodeChanged(code: String) {
        _phoneCode.value = code
    }

    /**
     * Sends the entered code for validation. On success the received token is passed on to the
     * login screen, otherwise an error is shown.
     * @param byPhone true to validate the phone code, false to validate the authenticator app code
     */
    fun onValidationClick(byPhone: Boolean) {
        // A code that was never entered is sent as an empty string.
        val enteredCode = if (byPhone) phoneCode.value else authenticatorCode.value
        disposable.addAll(
                loginRepository.validateDeviceByCode(
                        VerifyByCodeBody(code = enteredCode ?: "",
                        token = authToken, verification_method = if (byPhone) "Phone" else "AuthApp")
                ).applySchedulers().doOnSubscribe { isLoading.value = true }
                        .doAfterTerminate { isLoading.value = false }
                        .subscribe({ refreshTokenResponse ->
                            _navigateToLoginActivity.value = refreshTokenResponse.token
                        }, { throwable ->
                            if (throwable is HttpException) {
                                if (throwable.code() == 400) {
                                    // Error code 30 sets the flag of the alert
                                    val errorResponse = throwable.parseIntoError()
                                    // The flag is false when the body cannot be parsed or has any
                                    // other code.
                                    _showAlertDialog.value =
                                            Pair(errorResponse?.message ?: "",
                                            errorResponse?.code == 30)
                                } else {
                                    this.throwable.value = throwable
                                }
                            } else {
                                this.throwable.value = throwable
                            }
                        }))
    }

    /**
     * Sends the code again using the last chosen delivery way.
     */
    fun onResendCodeClicked() {
        codeDeliveryWay?.let {
            sendCode(it, true)
        }
    }

    /**
     * Requests navigation to the code delivery way selection.
     */
    fun navigateToChooseCodeDeliveryWay() {
        _navigateToChooseCodeDeliveryWay.call()
    }

    /**
     * Indicates that the user pressed back button on the activity.
     */
    fun onBackPressed() {
        _navigateBack.call()
    }

    /**
     * Stores the entered authenticator code into [_authenticatorCode].
     * @param code the entered code from the keyboard
     */
    fun onAuthenticatorCodeChanged(code: String) {
        _authenticatorCode.value = code
    }

    /**
     * Links with authenticator application by sending the entered MFA code.
     */
    fun onLinkAuthAppClicked() {
        processAuthAppLinking(AuthAppLinkOption.LINK)
    }

    /**
     * Processes all possible linking flows.
     * @param authAppLinkOption the chosen linking flow where appropriate option is set to true
     */
    private fun processAuthAppLinking(authAppLinkOption: AuthAppLinkOption) {
        // LINK sends both flags false. REMIND_LATER and NEVER_REMIND each set exactly one, so the
        // two flags are never both true.
        disposable.addAll(
                loginRepository.linkAuthApp(SetupAuthAppBody(code = _authenticatorCode.value ?: "",
                    never_remind_again = authAppLinkOption == AuthAppLinkOption.NEVER_REMIND, remind_later =
                        authAppLinkOption == AuthAppLinkOption.REMIND_LATER, token = authToken))
                        .applySchedulers()
                        .doOnSubscribe { isLoading.value = true }
                        .doAfterTerminate { isLoading.value = false }
                        .subscribe({ refreshTokenResponse ->
                            _navigateToLoginActivity.value = refreshTokenResponse.token
                        }, { throwable ->
                            if (throwable is HttpException) {
                                if (throwable.code() == 400) {
                                    // Error code 30 sets the flag of the alert
                                    val errorResponse = throwable.parseIntoError()
                                    _showAlertDialog.value =
                                            Pair(errorResponse?.message ?: "",
                                            errorResponse?.code == 30)
                                } else {
                                    this.throwable.value = throwable
                                }
                            } else {
                                this.throwable.value = throwable
                            }
                        }))
    }

    /**
     * Asks to be reminded later about linking the authenticator app.
     */
    fun onRemindLaterClick() {
        processAuthAppLinking(AuthAppLinkOption.REMIND_LATER)
    }

    /**
     * Asks never to be reminded again about linking the authenticator app.
     */
    fun onNeverRemindClick() {
        processAuthAppLinking(AuthAppLinkOption.NEVER_REMIND)
    }

    fun onAuthMeClicked() {
        _navigateToValidateAuthCode.call()
    }

    /**
     * Valid options during the link process with authenticator application.
     */
    private enum class AuthAppLinkOption {
        /**
         * Regular link option. The application will try to link the app.
         */
        LINK,
        /**
         * The user wants to be reminded later.
         */
        REMIND_LATER,
        /**
         * The user no longer wants to be reminded to link the app.
         */
        NEVER_REMIND
    }

}
