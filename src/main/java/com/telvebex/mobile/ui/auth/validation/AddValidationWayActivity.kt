/*
 * Runs the validation flow as a series of fragments swapped into one container, all driven by a
 * shared ValidationViewModel. The caller builds the launch intent with getIntent, and the view
 * model is set up lazily from those extras. The activity observes the view model's navigation
 * events and swaps fragments in response. Loading state is shown as a progress dialog, and errors
 * are shown as alert dialogs. Once a token arrives, the activity returns it to the caller with
 * RESULT_OK and finishes.
 */
package com.telvebex.mobile.ui.auth.validation

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.ValidationType
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.util.FragmentUtils
import javax.inject.Inject

class AddValidationWayActivity : BaseActivity() {

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    /**
     * The view model is created on first access, which happens inside observeViewModel, so the
     * factory must already be injected by then. Missing extras fall back to defaults: the phone
     * number and token become empty strings, and the flags become false.
     */
    private val viewModel by lazy {
        val viewModel = ViewModelProvider(this, factory)[ValidationViewModel::class.java]
        val validationType = intent.getIntExtra(EXTRA_VALIDATION_TYPE, 0)
        val phoneNumber = intent.getStringExtra(EXTRA_PHONE_NUMBER).orEmpty()
        // The type extra defaults to 0, so an intent without it throws on first access. For
        // example, 33 maps to ADD_PHONE, and any value other than 32, 33 or 34 throws.
        val type = when (validationType) {
            32 -> ValidationType.VALIDATE
            33 -> ValidationType.ADD_PHONE
            34 -> ValidationType.ADD_AUTH_APP
            else -> throw IllegalArgumentException("Unsupported error code $validationType")
        }

        val canUseAuthAppCode = intent.getBooleanExtra(CAN_USE_AUTH_APP_CODE, false)
        val canRemindLater = intent.getBooleanExtra(CAN_REMIND_LATER, false)
        val canNeverRemind = intent.getBooleanExtra(CAN_NEVER_REMIND, false)
        val token = intent.getStringExtra(TOKEN).orEmpty()
        viewModel.init(phoneNumber, type, canUseAuthAppCode, token, canRemindLater, canNeverRemind)
        viewModel
    }

    /**
     * Holds the progress dialog currently shown, so that hideLoading can dismiss it; it is null
     * until showLoading first runs.
     */
    private var materialDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before observeViewModel, because the lazy viewModel reads factory.
        App.getAppComponent().inject(this)
        setContentView(R.layout.activity_validation_code)
        observeViewModel()
    }

    private fun observeViewModel() {
        // Every navigation event places its fragment in validationContainer. Only the
        // set-phone-number and register-auth-app events call popBackStack first.
        viewModel.navigateToSetPhoneNumber.observe(this) {
            FragmentUtils.popBackStack(this)
            FragmentUtils.changeFragment(this, R.id.validationContainer, SetPhoneNumberFragment.newInstance(), false)
        }

        viewModel.navigateToChooseCodeDeliveryWay.observe(this) {
            FragmentUtils.changeFragment(this, R.id.validationContainer, PhoneCodeDeliveryWayFragment.newInstance(), true)
        }

        viewModel.navigateToValidatePhoneCode.observe(this) {
            FragmentUtils.changeFragment(this, R.id.validationContainer, PhoneCodeValidationFragment.newInstance(), true)
        }

        viewModel.navigateToValidateAuthCode.observe(this) {
            FragmentUtils.changeFragment(this, R.id.validationContainer, AuthCodeFragment.newInstance(), true)
        }

        // The event value is passed back to the launching screen under the TOKEN extra before the
        // activity finishes.
        viewModel.navigateToLoginActivity.observe(this) {
            val intent = Intent()
            intent.putExtra(TOKEN, it)
            setResult(RESULT_OK, intent)
            finish()
        }

        viewModel.navigateToRegisterAuthApp.observe(this) {
            FragmentUtils.popBackStack(this)
            FragmentUtils.changeFragment(this, R.id.validationContainer, RegisterAuthAppFragment.newInstance(), false)
        }

        viewModel.navigateToCodeDeliveryWay.observe(this) {
            FragmentUtils.changeFragment(this, R.id.validationContainer, CodeDeliveryWayFragment.newInstance(), false)
        }

        // A null value is ignored. True replaces any dialog already showing, and false dismisses
        // it.
        viewModel.isLoading().observe(this) {
            if (it != null) {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        }

        viewModel.throwable.observe(this) {
            val errorMessage = getString(R.string.error)
            handleThrowable(it, errorMessage)
        }

        // Back navigation is delegated to the view model rather than handled by the activity.
        viewModel.navigateBack.observe(this) {
            viewModel.onBackPressed()
        }

        // The pair holds the message first and, second, whether pressing OK should also finish the
        // activity.
        viewModel.showAlertDialog.observe(this) {
            AlertDialog.Builder(this)
                    .setMessage(it.first)
                    .setPositiveButton(R.string.ok) { dialog, which ->
                        dialog.dismiss()
                        if (it.second) finish()
                    }
                    .show()
        }

        // Uses the same message and finish-flag pair as showAlertDialog.
        viewModel.showCodeWasResent.observe(this) {
            AlertDialog.Builder(this)
                    .setMessage(it.first)
                    .setPositiveButton(R.string.ok) { dialog, which ->
                        dialog.dismiss()
                        if (it.second) finish()
                    }
                    .show()
        }
    }

    private fun hideLoading() {
        materialDialog?.dismiss()
    }

    private fun showLoading() {
        // Cancels any earlier dialog before creating a new one, so repeated true values do not
        // stack dialogs.
        materialDialog?.cancel()
        val title = getString(R.string.loading)
        val message = getString(R.string.pleaseWait)
        materialDialog = showMaterialProgressDialog(title, message)
    }

    companion object {
        private const val EXTRA_VALIDATION_TYPE = "verified"
        private const val EXTRA_PHONE_NUMBER = "number"
        private const val CAN_USE_AUTH_APP_CODE = "AUTH_APP_ENABLED"
        private const val CAN_REMIND_LATER = "CAN_REMIND_LATER"
        private const val CAN_NEVER_REMIND = "CAN_NEVER_REMIND"
        const val TOKEN = "TOKEN"

        /**
         * The validationType passed here must be 32, 33 or 34, or the lazy viewModel throws. All
         * extras are read back under the same keys from the companion.
         */
        fun getIntent(
            context: Context,
            token: String,
            phoneNumber: String,
            validationType: Int,
            canUseAuthAppCode: Boolean,
            canRemindLater: Boolean?,
            canNeverRemind: Boolean?
        ) = Intent(context, AddValidationWayActivity::class.java)
                .putExtra(TOKEN, token)
                .putExtra(EXTRA_PHONE_NUMBER, phoneNumber)
                .putExtra(EXTRA_VALIDATION_TYPE, validationType)
                .putExtra(CAN_USE_AUTH_APP_CODE, canUseAuthAppCode)
                .putExtra(CAN_REMIND_LATER, canRemindLater)
                .putExtra(CAN_NEVER_REMIND, canNeverRemind)
    }
}
