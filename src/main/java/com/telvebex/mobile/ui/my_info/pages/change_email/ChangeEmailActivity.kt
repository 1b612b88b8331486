/*
 * Lets a user change their account email by typing a new address and then a verification code. The
 * activity forwards each edit of the new-email and code fields, plus each continue or keyboard
 * action, to ChangeEmailViewModel. It draws the view model's LiveData state: button text and
 * enabled flag, code group visibility, the loading dialog and errors. The current email arrives as
 * an intent extra built by getIntent and is handed to the view model before any observer is
 * attached. When the view model emits navigateBack, the activity returns RESULT_OK and finishes.
 */
package com.telvebex.mobile.ui.my_info.pages.change_email

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityChangeEmailBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseActivity
import javax.inject.Inject

class ChangeEmailActivity : BaseActivity() {

    private lateinit var binding: ActivityChangeEmailBinding

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    /**
     * Created lazily because viewModelFactory is a lateinit field that is only set by the
     * injection call in onCreate.
     */
    private val viewModel: ChangeEmailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ChangeEmailViewModel::class.java)
    }

    private val analyticsViewModel by viewModels<AnalyticsViewModel> { viewModelFactory }

    /**
     * Holds the progress dialog currently on screen, or null before the first loading state.
     */
    private var materialDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar()

        // Must run before the first use of viewModel or analyticsViewModel, since both read the
        // injected factory; moving it later would throw on the uninitialized lateinit.
        App.appComponent.inject(this)

        // A missing extra becomes an empty string rather than null.
        val email = intent.getStringExtra(EMAIL_ARG) ?: ""
        viewModel.init(email)

        with(binding) {
            etNewEmail.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onEmailChanged(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            etCode.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onCodeChanged(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            })

            // The keyboard action on the code field submits the same way as the button, for any
            // action id; returning true consumes the event.
            etCode.setOnEditorActionListener { _, _, _ ->
                viewModel.onValidateClicked()
                return@setOnEditorActionListener true
            }

            buttonContinue.setOnClickListener {
                analyticsViewModel.trackClick("ChangeEmailActivity#buttonContinue#48")
                viewModel.onValidateClicked()
            }
        }

        viewModel.oldEmail.observe(this) { binding.etEmail.setText(it) }
        viewModel.throwable.observe(this) { handleThrowable(it, getString(R.string.error_occurred)) }
        viewModel.isLoading.observe(this) { if (it) showLoading() else hideLoading() }
        viewModel.actionButtonText.observe(this) { binding.buttonContinue.text = getString(it) }
        viewModel.isVerifyButtonEnabled.observe(this) { binding.buttonContinue.isEnabled = it }
        viewModel.isCodeGroupVisible.observe(this) { binding.codeGroup.isVisible = it }
        viewModel.isNewEmailEnabled.observe(this) { binding.etNewEmail.isEnabled = it }
        viewModel.minutes.observe(this) {
            binding.tvCodeSent.text = getString(R.string.within_a_minute_you_ll_receive_a_verification_code, it)
        }
        // The emitted value is ignored; any emission closes the screen with a success result.
        viewModel.navigateBack.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun hideLoading() {
        materialDialog?.dismiss()
    }

    /**
     * Cancels any earlier dialog before creating a new one, so two true loading values in a row
     * leave only one dialog.
     */
    private fun showLoading() {
        materialDialog?.cancel()
        materialDialog = showMaterialProgressDialog(getString(R.string.loading), getString(R.string.pleaseWait))
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    companion object {

        const val EMAIL_ARG = "EMAIL_ARG"

        /**
         * Puts the email under EMAIL_ARG, which onCreate reads back to seed the view model.
         */
        fun getIntent(context: Context, email: String): Intent {
            val intent = Intent(context, ChangeEmailActivity::class.java)
            intent.putExtra(EMAIL_ARG, email)
            return intent
        }
    }
}
