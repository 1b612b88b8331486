/*
 * Lets the user pick one of up to two supplied email addresses, or type another, and submit it for
 * validation. The VerificationInfo extra fills the radio labels and the error text. Clicking a
 * listed-address radio records the chosen address in email, while the free-text option is read
 * only when Send is pressed. The view model runs the request, and its loading, success and error
 * LiveData drive the progress dialog, the result dialog and error handling. Injection must finish
 * before either view model is first used, since both are built from viewModelFactory.
 */
package com.telvebex.mobile.ui.auth.verification

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityEmailVerificationBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.isNotNullAndNotEmpty
import com.telvebex.mobile.model.VerificationInfo
import com.telvebex.mobile.model.body.ValidateEmailBody
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.util.NetworkUtil
import javax.inject.Inject

class EmailVerificationActivity : BaseActivity() {

    companion object {
        private const val VERIFICATION_INFO = "VERIFICATION_INFO"

        fun getIntent(context: Context, verificationInfo: VerificationInfo): Intent {
            return Intent(context, EmailVerificationActivity::class.java)
                .putExtra(VERIFICATION_INFO, verificationInfo)
        }
    }

    /**
     * Created lazily on first access, so viewModelFactory must already be injected when
     * trackScreen first reads it.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }
    private lateinit var binding: ActivityEmailVerificationBinding
    /**
     * Holds the most recent progress dialog so hideLoading can dismiss it; it stays null until
     * loading first starts.
     */
    private var materialDialog: ProgressDialog? = null

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory
    private lateinit var viewModel: EmailVerificationViewModel
    /**
     * Set by clicking a listed-address radio, or at send time from the free-text field; it stays
     * null if neither has happened.
     */
    private var email: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmailVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar()

        // The extra is required, and the !! throws if it is absent. The fourth component is
        // ignored.
        val (mail1, mail2, spin, _, error) = intent.getParcelableExtra<VerificationInfo>(VERIFICATION_INFO)!!
        // Must run before the view models are obtained, because both use the injected factory.
        App.appComponent.inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(EmailVerificationViewModel::class.java)

        analyticsViewModel.trackScreen("EmailVerification", javaClass.simpleName)

        binding.emailVerificationErrorText.text = error
        initRadioButton(binding.emailVerificationWorkRadio, mail1)
        initRadioButton(binding.emailVerificationPersonalRadio, mail2)

        binding.emailVerificationOtherRadio.setOnClickListener {
            analyticsViewModel.trackClick("EmailVerificationActivity#emailVerificationOtherRadio#61")
            binding.emailVerificationOtherEdit.isEnabled = true
        }
        // With no listed addresses, both radios are hidden. The free-text option is then
        // preselected and clicked to enable its field, and Send stays disabled until text is
        // typed.
        if (mail1.isEmpty() && mail2.isEmpty()) {
            binding.emailVerificationOtherRadio.isChecked = true
            binding.emailVerificationOtherRadio.performClick()
        }
        binding.emailVerificationSendButton.setOnClickListener {
            analyticsViewModel.trackClick("EmailVerificationActivity#emailVerificationSendButton#71")
            // Free text replaces any address picked earlier, but only while its radio is checked.
            if (binding.emailVerificationOtherRadio.isChecked) {
                this.email = binding.emailVerificationOtherEdit.text.toString()
            }
            // With nothing chosen, the press does nothing.
            val email = this.email ?: return@setOnClickListener
            if (NetworkUtil.isNetworkConnected(this)) {
                viewModel.validateEmail(ValidateEmailBody(email, spin))
            } else {
                showErrorDialog(getString(R.string.error), getString(R.string.noInternet))
            }
        }
        // The emitted value is ignored, so any emission is treated as success.
        viewModel.isValidated.observe(this, Observer { onEmailVerified() })
        viewModel.throwable.observe(this, Observer {
            handleThrowable(it, getString(R.string.verifying_email))
        })
        viewModel.isLoading().observe(this, Observer {
            // A null value is treated like false and hides the dialog.
            if (it != null && it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
        binding.emailVerificationOtherEdit.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                // Runs only when the text changes. Send is enabled when the free-text radio is
                // checked and the field is non-empty.
                binding.emailVerificationSendButton.isEnabled =
                    (binding.emailVerificationOtherRadio.isChecked
                            && binding.emailVerificationOtherEdit.text.isNotNullAndNotEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun hideLoading() {
        materialDialog?.dismiss()
    }

    private fun showLoading() {
        // Each loading start replaces the stored dialog, so only the latest one is dismissed
        // later.
        materialDialog = showMaterialProgressDialog(
            getString(R.string.verifying_email),
            getString(R.string.pleaseWait)
        )
    }

    private fun onEmailVerified() {
        val dialogMessage = getString(R.string.request_successfully_sent_check_email)
        showDialog(dialogMessage) { dialog, _ ->
            dialog.dismiss()
            // Leaves the screen once the user acknowledges the success message.
            onBackPressed()
        }
    }

    private fun initRadioButton(radioButton: RadioButton, mail: String) {
        if (mail.isNotEmpty()) {
            binding.emailVerificationSendButton.isEnabled = true
            // Only the two listed-address radios are accepted, and any other button throws.
            val buttonType = when (radioButton) {
                binding.emailVerificationWorkRadio -> "Work"
                binding.emailVerificationPersonalRadio -> "Personal"
                else -> throw IllegalArgumentException("Unknown button $radioButton")
            }
            radioButton.text = "$mail\n$buttonType"
            radioButton.setOnClickListener {
                analyticsViewModel.trackClick("EmailVerificationActivity#initRadioButton#124")
                // The address is stored trimmed, and the free-text field is disabled while a
                // listed address is chosen.
                email = mail.trim()
                binding.emailVerificationOtherEdit.isEnabled = false
            }
        } else {
            radioButton.visibility = View.GONE
        }
    }
}
