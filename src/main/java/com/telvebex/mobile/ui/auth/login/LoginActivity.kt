/*
 * Runs the sign-in screen. It reads an email and password, asks LoginViewModel to sign in, and
 * turns each state the model emits into a progress dialog, an error, a store redirect or the next
 * screen. The viewModel is built lazily, and its first access (the getSaveCredentialValue call in
 * onCreate) also registers the observers on verificationInfo, loginState and versionState. Saved
 * credentials or intent extras can start a sign-in without a tap; otherwise only a version check
 * runs. Results from the validation and confirmation screens call attemptLogin again, and a
 * successful sign-in may show the update dialog before loadNextActivity finishes the activity.
 */
package com.telvebex.mobile.ui.auth.login

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.api.parseIntoError
import com.telvebex.mobile.databinding.ActivityLoginBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.isNotNullAndNotEmpty
import com.telvebex.mobile.model.VerificationInfo
import com.telvebex.mobile.model.Version
import com.telvebex.mobile.moveToMarket
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.redesign.ui.support.SupportCenterActivity
import com.telvebex.mobile.ui.auth.about.AboutActivity
import com.telvebex.mobile.ui.auth.confirmation.ConfirmationActivity
import com.telvebex.mobile.ui.auth.login.LoginViewModel.LoginState.ConfirmationRequiredError
import com.telvebex.mobile.ui.auth.login.LoginViewModel.LoginState.DeprecatedVersionError
import com.telvebex.mobile.ui.auth.login.LoginViewModel.LoginState.Error
import com.telvebex.mobile.ui.auth.login.LoginViewModel.LoginState.Loading
import com.telvebex.mobile.ui.auth.login.LoginViewModel.LoginState.NeedToAddVerificationWay
import com.telvebex.mobile.ui.auth.login.LoginViewModel.LoginState.QuestionRequiredError
import com.telvebex.mobile.ui.auth.login.LoginViewModel.LoginState.Success
import com.telvebex.mobile.ui.auth.login.LoginViewModel.VersionState
import com.telvebex.mobile.ui.auth.privacy.PrivacyAcknowledgementActivity
import com.telvebex.mobile.ui.auth.secret_questions.ComposeSecretQuestionsActivity
import com.telvebex.mobile.ui.auth.validation.AddValidationWayActivity
import com.telvebex.mobile.ui.auth.verification.EmailVerificationActivity
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.util.KeyboardUtils
import com.telvebex.mobile.util.NetworkUtil
import javax.inject.Inject
import retrofit2.HttpException

class LoginActivity : BaseActivity() {

    /**
     * Injected in onCreate before either view model is first read, since both delegates build
     * through this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory
    private val analyticsViewModel: AnalyticsViewModel by viewModels {
        viewModelFactory
    }
    /**
     * Built on first access, so ARG_NEED_LOAD_MAIN is read once, defaulting to true, and the
     * observers below attach only from then on.
     */
    private val viewModel: LoginViewModel by lazy {
        val needLoadMain = intent.getBooleanExtra(ARG_NEED_LOAD_MAIN, true)
        val lifecycleOwner: LifecycleOwner = this
        ViewModelProviders.of(this, viewModelFactory)[LoginViewModel::class.java].apply {
            // Null values are ignored, so only a real VerificationInfo opens the verify dialog.
            verificationInfo.observe(lifecycleOwner, Observer {
                if (it != null) onEmailVerification(it)
            })
            // Every branch except Loading dismisses the progress dialog before acting.
            loginState.observe(lifecycleOwner, Observer {
                when (it) {
                    is Loading -> showLoading()
                    is Success -> {
                        hideLoading()
                        // needLoadMain is the value captured when the view model was first
                        // created, not re-read from the intent here.
                        login(it.newVersion, it.needToAcceptPrivacyPolicy, needLoadMain)
                    }
                    is Error -> {
                        hideLoading()
                        handleLoginThrowable(it.e, it.username)
                    }
                    is DeprecatedVersionError -> {
                        hideLoading()
                        moveToMarket()
                    }
                    is QuestionRequiredError -> {
                        hideLoading()
                        // Started without a request code, so onActivityResult gets nothing back
                        // from this screen.
                        startActivity(
                            ComposeSecretQuestionsActivity.getIntent(
                                this@LoginActivity,
                                it.questionRequiredException.questions,
                                it.questionRequiredException.token,
                                it.questionRequiredException.userName,
                                it.questionRequiredException.password
                            )
                        )
                    }
                    is NeedToAddVerificationWay -> {
                        hideLoading()
                        // A null phone number is sent as an empty string. An OK result comes back
                        // under RC_ADD_VALIDATION and retries the sign-in with the returned token.
                        startActivityForResult(
                            AddValidationWayActivity.getIntent(
                                this@LoginActivity,
                                it.token,
                                it.phoneNumber ?: "",
                                it.validationType,
                                it.canUseAuthAppCode,
                                it.canRemindLater,
                                it.canNeverRemind
                            ),
                            RC_ADD_VALIDATION
                        )
                    }
                    is ConfirmationRequiredError -> {
                        hideLoading()
                        // An OK result comes back under RC_CONFIRMATION and repeats the sign-in
                        // with the same fields and no validation value.
                        startActivityForResult(
                            ConfirmationActivity.getIntent(
                                this@LoginActivity,
                                it.token,
                                it.username
                            ),
                            RC_CONFIRMATION
                        )
                    }
                }
            })
            // Only VersionIsDeprecated acts; the other three states are deliberately empty.
            versionState.observe(lifecycleOwner, Observer {
                when (it) {
                    VersionState.VersionIsUpToDate -> {
                    }
                    VersionState.Loading -> {
                    }
                    is VersionState.VersionIsDeprecated -> {
                        // No dialog for a version the model says to skip. "Next time" does
                        // nothing, and "skip" hands the name to onSkipVersion.
                        if (!viewModel.needToSkipVersion(it.newVersionName)) {
                            showNewVersionDialog(it.newVersionName, { _, _ -> }, { _, _ ->
                                viewModel.onSkipVersion(it.newVersionName)
                            })
                        }
                    }
                    is VersionState.Error -> {
                    }
                }
            })
        }
    }

    /**
     * Gates the move to the next screen behind the update dialog. "Next time" and "skip" both go
     * on to loadNextActivity, but "update" only calls moveToMarket and leaves this activity open.
     */
    private fun login(
        newVersion: Version?,
        needToAcceptPrivacyPolicy: Boolean,
        needLoadMain: Boolean
    ) {
        // With newVersion null, or a version the model says to skip, the else branch moves on at
        // once.
        if (newVersion != null && !viewModel.needToSkipVersion(newVersion.latestVersion)) {
            showNewVersionDialog(
                newVersion.latestVersion,
                { _, _ -> loadNextActivity(needLoadMain, needToAcceptPrivacyPolicy) },
                { _, _ ->
                    viewModel.onSkipVersion(newVersion.latestVersion)
                    loadNextActivity(
                        needLoadMain, needToAcceptPrivacyPolicy
                    )
                })
        } else {
            loadNextActivity(needLoadMain, needToAcceptPrivacyPolicy)
        }
    }

    private var biometricsEnabled = false
    /**
     * Kept so an older update dialog can be cancelled before a new one replaces it, and dismissed
     * in onDestroy.
     */
    private var newVersionDialog: Dialog? = null
    private lateinit var binding: ActivityLoginBinding
    /**
     * Shared by both text fields, so an edit to either one re-checks both values.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // For example, with an email typed and an empty password, the button stays disabled
            // until the password has text.
            binding.buttonSignIn.isEnabled =
                    binding.editEmail.text.isNotNullAndNotEmpty() && binding.editNewPassword.text.isNotNullAndNotEmpty()
        }
    }
    /**
     * Set by showLoading; hideLoading dismisses it but keeps the reference, and onDestroy clears
     * it.
     */
    private var materialDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated first because the watcher, the listeners and useSavedCredentials all go through
        // binding.
        binding = ActivityLoginBinding.inflate(layoutInflater).also { setContentView(it.root) }
        // Must run before the next line, whose analyticsViewModel delegate needs the injected
        // factory.
        App.appComponent.inject(this)
        analyticsViewModel.trackScreen("Login", "LoginActivity")
        binding.editEmail.addTextChangedListener(textWatcher)
        binding.editNewPassword.addTextChangedListener(textWatcher)
        binding.buttonSignIn.setOnClickListener {
            analyticsViewModel.trackClick("LoginActivity#buttonSignIn#187")
            attemptLogin()
        }
        binding.buttonAbout.setOnClickListener {
            analyticsViewModel.trackClick("LoginActivity#buttonAbout#191")
            startActivity(AboutActivity.getIntent(this))
        }
        biometricsEnabled = BiometricManager.from(this)
            .canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        // First use of viewModel, so this line also creates it and attaches its observers.
        binding.rememberMeCheckbox.isChecked = viewModel.getSaveCredentialValue()
        // Signs in automatically when the save preference is on, ARG_NEED_LOG_IN is true (its
        // default) and credentials are stored, or when ARG_FORCE_LOG_IN is true. For example, a
        // forced intent with the preference off still calls useSavedCredentials.
        if ((viewModel.getSaveCredentialValue() && intent.getBooleanExtra(
                ARG_NEED_LOG_IN,
                true
            ) && viewModel.areCredentialsSaved())
            || intent.getBooleanExtra(ARG_FORCE_LOG_IN, false)
        ) {
            useSavedCredentials()
        } else {
            // Without an automatic sign-in, only the version check runs, and its result reaches
            // the versionState observer.
            checkAppVersion()
        }
        binding.supportCenterLabel.setOnClickListener {
            analyticsViewModel.trackClick("LoginActivity#supportCenterLabel#241")
            startActivity(Intent(this, SupportCenterActivity::class.java))
        }
    }

    /**
     * Fills the email even when the password is missing. If either stored value is empty it falls
     * back to the version check, so this path never starts both the check and a sign-in.
     */
    private fun useSavedCredentials() {
        with(viewModel) {
            val name = getUserName()
            binding.editEmail.setText(name)
            val password = getUserPassword()
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
                checkAppVersion()
            } else {
                binding.editNewPassword.setText(password)
                // Set directly so the automatic attempt does not depend on the watcher having run.
                binding.buttonSignIn.isEnabled = true
                attemptLogin()
            }
        }
    }

    /**
     * Detaches the watcher and click listeners and dismisses both dialogs so nothing stays bound
     * to the destroyed window.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.editEmail.removeTextChangedListener(textWatcher)
        binding.editNewPassword.removeTextChangedListener(textWatcher)
        binding.buttonSignIn.setOnClickListener(null)
        binding.buttonAbout.setOnClickListener(null)
        materialDialog?.dismiss()
        materialDialog = null
        newVersionDialog?.dismiss()
        newVersionDialog = null
    }

    /**
     * Keeps the dialog returned by showMaterialProgressDialog so hideLoading and onDestroy can
     * dismiss it.
     */
    private fun showLoading() {
        materialDialog = showMaterialProgressDialog(
            getString(R.string.logging_in),
            getString(R.string.pleaseWait)
        )
    }

    private fun hideLoading() {
        materialDialog?.dismiss()
    }

    /**
     * needValidation is null for a normal attempt and carries the token returned by the
     * add-validation screen on a retry.
     */
    private fun attemptLogin(needValidation: String? = null) {
        val email = binding.editEmail.text.toString().trim()
        val password = binding.editNewPassword.text.toString()
        // Without a connection the model is never called, so no loginState arrives and only the
        // error dialog shows.
        if (NetworkUtil.isNetworkConnected(this)) {
            KeyboardUtils.hideSoftKeyboard(this)
            // Sends the same version string that checkAppVersion uses, together with the
            // remember-me state and filesDir.
            viewModel.login(
                "3.4.31", email, password, binding.rememberMeCheckbox.isChecked,
                filesDir, needValidation
            )
        } else {
            showErrorDialog(getString(R.string.error), getString(R.string.noInternet))
        }
    }

    private fun checkAppVersion() {
        viewModel.checkVersion("3.4.31")
    }

    /**
     * Not cancelable, so the user must choose verify, which opens EmailVerificationActivity, or
     * cancel.
     */
    private fun onEmailVerification(verificationInfo: VerificationInfo) {
        AlertDialog.Builder(this, R.style.AppAlertDialog)
            .setCancelable(false)
            .setMessage(verificationInfo.message)
            .setPositiveButton(R.string.verify) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                startActivity(EmailVerificationActivity.getIntent(this, verificationInfo))
            }.setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed results are ignored, so the screen stays as it was.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RC_ADD_VALIDATION -> {
                    // A missing TOKEN extra, or missing data, becomes an empty string rather than
                    // null.
                    attemptLogin(data?.getStringExtra("TOKEN") ?: "")
                }
                RC_CONFIRMATION -> {
                    attemptLogin()
                }
                RC_NEW_PASSWORD -> {
                    // Clears only the password field; the email stays filled in.
                    binding.editNewPassword.setText("")
                }
                else -> {
                }
            }
        }
    }

    override fun onLanguageChanged() {
        // Rebuilds the activity so its views and strings load again for the new language.
        recreate()
    }

    /**
     * Only an HTTP 400 response has its body parsed. Every other error, including a 400 whose body
     * does not parse, gets the generic sign-in error message.
     */
    private fun handleLoginThrowable(
        e: Throwable,
        username: String?
    ) {
        val message = getString(R.string.errorLogIn)

        if (e is HttpException && e.response()?.code() == 400) {
            val error = e.parseIntoError()
            // Server error code 24 asks the user to change the password
            if (error != null && e.response()?.code() == 400
                && error.code == 24
            ) {
                // Gets the parsed error and the username carried by the Error state.
                changePassword(error, username)
            } else {
                handleThrowable(
                    e, message
                )
            }
        } else {
            handleThrowable(e, message)
        }
    }

    /**
     * When the model reports the dialog was already shown, no dialog opens and the neutral
     * callback runs with nulls, which is why both callbacks take nullable arguments. In either
     * case the model is told afterwards.
     */
    private fun showNewVersionDialog(
        newVersionName: String?, neutralCallback: (DialogInterface?, Int?) -> Unit,
        negativeCallback: (DialogInterface?, Int?) -> Unit
    ) {
        if (!viewModel.dialogAlreadyShowed) {
            // Cancels a dialog still on screen so two update dialogs never stack.
            newVersionDialog?.cancel()
            newVersionDialog = AlertDialog.Builder(this)
                .setTitle(R.string.update_available)
                .setMessage(
                    getString(
                        R.string.update_available_msg_s,
                        newVersionName
                    )
                )
                .setPositiveButton(R.string.update) { _, _ ->
                    moveToMarket()
                }
                .setNeutralButton(R.string.next_time) { dialog, which ->
                    neutralCallback(dialog, which)
                }
                .setNegativeButton(R.string.skip_version) { dialog, which ->
                    negativeCallback(dialog, which)
                }
                .show()
        } else {
            neutralCallback(null, null)
        }
        viewModel.onShowNewVersionDialog()
    }

    /**
     * Privacy acceptance takes priority over the main screen. For example, needLoad true with
     * privacy required opens only the privacy screen. With both false, nothing starts and the
     * activity just closes.
     */
    private fun loadNextActivity(needLoad: Boolean, needToAcceptPrivacy: Boolean = false) {
        when {
            needToAcceptPrivacy -> {
                startActivity(PrivacyAcknowledgementActivity.getIntent(this@LoginActivity))
            }
            needLoad -> {
                startActivity(Intent(this@LoginActivity, MainActivity::class.java))
            }
        }
        // Runs on every path, so this screen leaves the back stack once the user moves on.
        finish()
    }

    companion object {

        /**
         * Request codes that onActivityResult uses to tell which screen returned a result.
         */
        private const val RC_CONFIRMATION = 1
        private const val RC_ADD_VALIDATION = 0
        const val RC_NEW_PASSWORD = 319
        private const val ARG_NEED_LOAD_MAIN = "ARG_NEED_LOAD_MAIN"
        private const val ARG_NEED_LOG_IN = "ARG_NEED_LOG_IN"
        private const val ARG_FORCE_LOG_IN = "ARG_FORCE_LOG_IN"

        /**
         * Builds the launch intent that onCreate reads.
         */
        fun getIntent(
            context: Context, needLoadMain: Boolean = true,
            needLogIn: Boolean = true, forceLogIn: Boolean = false,
            // A new user and a changed secret sign in with the credentials just saved. openQuickAuth
            // is read by no part of this screen, so it is not sent.
            isNewUser: Boolean = false, isSecretChangePassword: Boolean = false, openQuickAuth: Boolean = true
        ) = Intent(context, LoginActivity::class.java).apply {
            putExtra(ARG_NEED_LOAD_MAIN, needLoadMain)
            putExtra(ARG_NEED_LOG_IN, needLogIn)
            // Folds three flags into one extra. For example, isNewUser true sets ARG_FORCE_LOG_IN,
            // and onCreate then signs in with the stored credentials whatever the save preference
            // is.
            putExtra(ARG_FORCE_LOG_IN, forceLogIn || isNewUser || isSecretChangePassword)
        }
    }
}
