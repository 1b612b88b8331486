/*
 * Lets the user replace their phone number. The old number arrives in the launching intent, and
 * typed input plus code-delivery, validate and cancel clicks are forwarded to
 * ChangePhoneViewModel. The activity makes no decisions itself: it mirrors the view model's
 * LiveData into view enabled states, visibilities, texts, error dialogs and a progress dialog.
 * Each button click is also reported to AnalyticsViewModel. When the view model emits
 * navigateBack, the activity returns RESULT_OK to its caller and finishes.
 */
package com.telvebex.mobile.ui.my_info.pages.change_phone

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityChangePhoneBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.CodeDeliveryWay
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.updateText
import com.telvebex.mobile.util.USDomesticPhoneFormatter
import javax.inject.Inject

class ChangePhoneActivity : BaseActivity() {

    private lateinit var binding: ActivityChangePhoneBinding
    private var materialDialog: ProgressDialog? = null

    /**
     * Lazy because viewModelFactory is a lateinit field filled by injection. Reading this before
     * App.appComponent.inject(this) would throw UninitializedPropertyAccessException.
     */
    private val viewModel: ChangePhoneViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ChangePhoneViewModel::class.java)
    }
    /**
     * Also resolved lazily through the injected factory. It is first touched inside a click
     * handler, long after injection.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        // Must run before the first viewModel access on the next lines, since that access builds
        // the view model from the injected factory.
        App.appComponent.inject(this)

        // A launch without the extra yields an empty old number rather than null.
        val oldPhoneArg = intent.getStringExtra(PHONE_ARG) ?: ""
        viewModel.init(oldPhoneArg)

        with(binding.etNewPhoneNumber) {
            // TextWatchers run in the order they are added, so the formatter handles each edit
            // before the second watcher forwards the text to the view model.
            addTextChangedListener(USDomesticPhoneFormatter())
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onPhoneNumberChanged(s.toString())
                }
            })
            // The phone input type is set after the watchers are attached.
            inputType = InputType.TYPE_CLASS_PHONE
        }
        binding.textMeBtn.setOnClickListener {
            analyticsViewModel.trackClick("ChangePhoneActivity#textMeBtn#49")
            viewModel.onCodeRequested(CodeDeliveryWay.SMS)
        }
        binding.callMeBtn.setOnClickListener {
            analyticsViewModel.trackClick("ChangePhoneActivity#callMeBtn#53")
            viewModel.onCodeRequested(CodeDeliveryWay.VOICE)
        }
        with(binding.etCode) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onCodeChanged(s.toString())
                }
            })
        }
        // Any editor action on the code field, for example the keyboard's done key, triggers
        // validation just like the continue button. Returning true consumes the action.
        binding.etCode.setOnEditorActionListener { _, _, _ ->
            viewModel.onValidateClicked()
            true
        }
        binding.buttonContinue.setOnClickListener {
            analyticsViewModel.trackClick("ChangePhoneActivity#buttonContinue#64")
            viewModel.onValidateClicked()
        }
        binding.buttonCancel.setOnClickListener {
            analyticsViewModel.trackClick("ChangePhoneActivity#buttonCancel#68")
            viewModel.onCancelClicked()
        }

        // The group and both delivery buttons are toggled together, so the buttons follow the view
        // model's flag directly.
        viewModel.codeDeliveryGroupEnabled.observe(this) { enable ->
            with(binding) {
                codeDeliveryGroup.isEnabled = enable
                textMeBtn.isEnabled = enable
                callMeBtn.isEnabled = enable
            }
        }
        viewModel.code.observe(this) { binding.etCode.updateText(it) }
        viewModel.oldPhone.observe(this) {
            binding.etPhoneNumber.setText(it)
        }
        viewModel.sameNumberError.observe(this) {
            // The emitted value fills the placeholder of the registered-number message.
            showDialog(getString(R.string.en_error_occurred), getString(R.string.phone_has_been_registered, it))
        }
        viewModel.throwable.observe(this) {
            handleThrowable(it, getString(R.string.error_occurred))
        }
        // Each true emission replaces the progress dialog and each false emission dismisses it.
        viewModel.isLoading().observe(this) { isLoading ->
            if (isLoading) showLoading() else hideLoading()
        }
        viewModel.isContinueEnabled.observe(this) { enable ->
            binding.buttonContinue.isEnabled = enable
        }
        viewModel.deliveryGroupVisible.observe(this) {
            binding.codeDeliveryGroup.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.validateGroupVisible.observe(this) {
            binding.codeGroup.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.newPhoneEnabled.observe(this) { enable ->
            binding.etNewPhoneNumber.isEnabled = enable
        }
        // Any emission closes the screen with RESULT_OK. Cancel and successful validation both
        // come through here, depending on the view model.
        viewModel.navigateBack.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        // The emitted minutes value is formatted into the code-sent text.
        viewModel.minutes.observe(this) { minutes ->
            binding.tvCodeSent.text = getString(R.string.validation_code_has_been_sent, minutes)
        }
    }

    private fun hideLoading() {
        materialDialog?.dismiss()
    }

    /**
     * Cancelling any dialog still showing before creating a new one keeps repeated loading signals
     * from stacking dialogs.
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
        const val PHONE_ARG = "PHONE_ARG"

        /**
         * Builds the launch intent. The phone is stored under PHONE_ARG, which onCreate reads back
         * as the old number.
         */
        fun getIntent(context: Context, phone: String): Intent {
            return Intent(context, ChangePhoneActivity::class.java).apply {
                putExtra(PHONE_ARG, phone)
            }
        }
    }
}
