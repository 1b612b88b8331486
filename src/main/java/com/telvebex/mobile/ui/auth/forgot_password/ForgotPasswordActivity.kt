/*
 * Runs a password reset or forced password change as a series of step fragments shown in one
 * container. Each fragment calls back into this activity's public methods, which check the network
 * and forward a request body to ForgotPasswordViewModel with the stored username added. Three
 * LiveData streams drive the UI: state shows or hides a progress dialog, throwable goes to the
 * base error handler, and userValidation picks the next fragment by its nextStepType.
 * validateUsername or the forced-change intent must set the username before any later request is
 * sent.
 */
package com.telvebex.mobile.ui.auth.forgot_password

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityForgotPasswordBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.Answers
import com.telvebex.mobile.model.UserValidation
import com.telvebex.mobile.model.body.FullInfoBody
import com.telvebex.mobile.model.body.NewPasswordBody
import com.telvebex.mobile.model.body.UsernameBody
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.util.FragmentUtils
import com.telvebex.mobile.util.NetworkUtil
import javax.inject.Inject

class ForgotPasswordActivity : BaseActivity() {

    companion object {
        private const val KEY_CHANGE_PASSWORD_TOKEN = "change_password_token"
        private const val KEY_CHANGE_PASSWORD_USERNAME = "change_password_username"
        private const val KEY_IS_FORCE_PASSWORD_CHANGE = "is_force_password_change"
        private const val KEY_VALIDATED_USER_NAME = "validated_user_name"
        private const val STEP_NEW_PASSWORD = "CreateNewPassword"
        private const val STEP_QUESTIONS = "SecurityQuestion"
        private const val STEP_USER_INFO = "FullUserInfo"

        /**
         * With the defaults, the activity starts at the username screen. Passing
         * isForcePasswordChange true, with a token and a username, skips straight to the new
         * password screen. Null token or username values are stored as null extras.
         */
        fun getIntent(context: Context, isForcePasswordChange: Boolean = false, token: String? = null, username: String? = null) =
            Intent(context, ForgotPasswordActivity::class.java)
            .putExtra(KEY_IS_FORCE_PASSWORD_CHANGE, isForcePasswordChange)
            .putExtra(KEY_CHANGE_PASSWORD_TOKEN, token)
            .putExtra(KEY_CHANGE_PASSWORD_USERNAME, username)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    /**
     * The observers are attached once, on the first access of this lazy property, which happens
     * in onCreate, from the username fallback or at the end of the method.
     */
    private val viewModel: ForgotPasswordViewModel by lazy {
        // Because the view model comes from ViewModelProviders with the injected factory, it is
        // scoped to this activity. The observers are bound to the activity's lifecycle.
        ViewModelProviders.of(this, viewModelFactory).get(ForgotPasswordViewModel::class.java).apply {
            state.observe(
                this@ForgotPasswordActivity,
                Observer {
                    // Null values from the LiveData are ignored.
                    it?.let { state ->
                        when (state) {
                            ForgotPasswordViewModel.State.VALIDATE_USERNAME -> showLoading(R.string.validating_user_name)
                            ForgotPasswordViewModel.State.VALIDATE_USER_INFO -> showLoading(R.string.validating_user_info)
                            ForgotPasswordViewModel.State.VALIDATE_ANSWERS -> showLoading(R.string.validating_security_answers)
                            ForgotPasswordViewModel.State.UPDATING_PASSWORD -> showLoading(R.string.updating_user_password)
                            // This stops the progress dialog and shows a confirmation instead of
                            // another loading message.
                            ForgotPasswordViewModel.State.PASSWORD_CHANGED -> onPasswordChanged()
                            ForgotPasswordViewModel.State.STOP_LOADING -> hideLoading()
                        }
                    }
                })
            // Errors from any step share the login error message as their fallback text.
            throwable.observe(this@ForgotPasswordActivity, Observer {
                it?.let {
                    super.handleThrowable(it, getString(R.string.errorLogIn))
                }
            })
            // Each non-null result is handed to onSuccess, which decides the next screen.
            userValidation.observe(this@ForgotPasswordActivity, Observer {
                it?.let {
                    onSuccess(it)
                }
            })

        }
    }
    private lateinit var binding: ActivityForgotPasswordBinding

    /**
     * The factory is a lateinit field, so this delegate must not be read before injection in
     * onCreate.
     */
    val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    /**
     * This is set by validateUsername or the forced-change branch of onCreate. Every later request
     * reads it, so calling one before either has run throws UninitializedPropertyAccessException.
     * It is written to saved instance state, so a restored step can still send it.
     */
    private lateinit var validatedUserName: String

    /**
     * Only the most recently shown progress dialog is kept here. hideLoading and onDestroy dismiss
     * whatever this points to.
     */
    private var materialDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before anything reads viewModel or analyticsViewModel, because both
        // use the factory.
        App.appComponent.inject(this)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        analyticsViewModel.trackScreen(
            "Forgot Password",
            this::class.java.simpleName
        )
        // The saved name is restored first, so the forced-change branch below can still overwrite
        // it with the name from the intent.
        savedInstanceState?.getString(KEY_VALIDATED_USER_NAME)?.let { validatedUserName = it }
        // This reads the intent rather than the saved state, so on a forced change it runs on
        // every creation, including restores.
        if (intent.getBooleanExtra(KEY_IS_FORCE_PASSWORD_CHANGE, false)) {
            // Forced change: skip validation steps and go straight to the new password screen
            binding.textTitle?.text = getString(R.string.change_password)
            // If the intent has no username, this falls back to viewModel.userName. Reading it
            // also triggers the lazy view model setup earlier than the end of onCreate.
            validatedUserName = intent.getStringExtra(KEY_CHANGE_PASSWORD_USERNAME) ?: viewModel.userName
            // The token from the intent is wrapped in a UserValidation so the new password
            // fragment gets it the same way it would after a server step.
            val userValidation = UserValidation(true, null, intent.getStringExtra(KEY_CHANGE_PASSWORD_TOKEN), null)
            FragmentUtils.changeFragment(
                this,
                R.id.forgotPasswordFragmentContainer,
                ForgotPasswordNewFragment.newInstance(userValidation),
                false
            )
        } else if (savedInstanceState == null) {
            FragmentUtils.changeFragment(
                this,
                R.id.forgotPasswordFragmentContainer,
                ForgotPasswordFragment.newInstance(),
                false
            )
        }
        // Attach the view model observers so a recreated activity keeps receiving results.
        viewModel
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun showLoading(messageId: Int) {
        materialDialog = showMaterialProgressDialog(getString(messageId), getString(R.string.pleaseWait))
    }

    private fun hideLoading() {
        materialDialog?.dismiss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard avoids UninitializedPropertyAccessException when the activity is saved before
        // a username was submitted, for example on the first screen.
        if (::validatedUserName.isInitialized) outState.putString(KEY_VALIDATED_USER_NAME, validatedUserName)
    }

    override fun onDestroy() {
        materialDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * The name is stored before the request is sent, so it is kept even if the server rejects it.
     * Later steps then use the most recently submitted name.
     */
    fun validateUsername(userName: String) {
        if (NetworkUtil.isNetworkConnected(this)) {
            validatedUserName = userName
            viewModel.validateUsername(UsernameBody(userName))
        } else {
            showErrorDialog(getString(R.string.error), getString(R.string.noInternet))
        }
    }

    fun validateFullUserInfo(
        lastName: String,
        ssn: String,
        zipFirst5: String,
        token: String,
        firstInitial: String
    ) {
        if (NetworkUtil.isNetworkConnected(this)) {
            // The token comes from the calling fragment, and the username is added from the stored
            // field.
            viewModel.validateFullUserInfo(
                FullInfoBody(
                    lastName,
                    ssn,
                    zipFirst5,
                    validatedUserName,
                    token,
                    firstInitial
                )
            )
        } else {
            showErrorDialog(getString(R.string.error), getString(R.string.noInternet))
        }
    }

    fun validateSecurityAnswers(answers: Answers) {
        if (NetworkUtil.isNetworkConnected(this)) {
            // apply changes the caller's Answers object in place, setting its userName before it
            // is sent.
            viewModel.validateSecurityAnswers(answers.apply { userName = validatedUserName })
        } else {
            showErrorDialog(getString(R.string.error), getString(R.string.noInternet))
        }
    }

    fun setNewPassword(newPassword: String, token: String) {
        if (NetworkUtil.isNetworkConnected(this)) {
            // This token is the one the new password fragment received, either from the intent or
            // from the previous validation.
            viewModel.setNewPassword(NewPasswordBody(newPassword, validatedUserName , token))
        } else {
            showErrorDialog(getString(R.string.error), getString(R.string.noInternet))
        }
    }

    /**
     * If a result is not valid, or its nextStepType matches none of the three constants, the
     * current fragment stays on screen.
     */
    private fun onSuccess(userValidation: UserValidation) {
        if (userValidation.isValid) {
            when (userValidation.nextStepType) {
                STEP_QUESTIONS -> FragmentUtils.changeFragment(
                    this@ForgotPasswordActivity,
                    R.id.forgotPasswordFragmentContainer,
                    ForgotPasswordSecurityFragment.newInstance(userValidation),
                    false
                )
                STEP_USER_INFO -> FragmentUtils.changeFragment(
                    this@ForgotPasswordActivity,
                    R.id.forgotPasswordFragmentContainer,
                    ForgotPasswordInfoFragment.newInstance(userValidation),
                    false
                )
                STEP_NEW_PASSWORD -> FragmentUtils.changeFragment(
                    this@ForgotPasswordActivity,
                    R.id.forgotPasswordFragmentContainer,
                    ForgotPasswordNewFragment.newInstance(userValidation),
                    false
                )
            }
        }
    }

    /**
     * RESULT_OK is set and the activity finishes only after the user taps the dialog's button.
     */
    private fun onPasswordChanged() {
        hideLoading()
        showDialog(getString(R.string.password_successfully_changed)) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            setResult(RESULT_OK)
            finish()
        }
    }

}
