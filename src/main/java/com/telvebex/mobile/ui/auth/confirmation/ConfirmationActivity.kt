/*
 * Collects a last name, social security number, zip code and first initial, and sends them to
 * ConfirmationViewModel for identity checking together with the token and user name carried by the
 * launching intent. In onCreate, injection runs before anything touches the view models, because
 * both are built from the injected factory. One text watcher, shared by the four fields, re-runs
 * checkFields after every edit to enable or disable the Go button. When the view model reports
 * success, the activity returns RESULT_OK and finishes; errors go to the base activity's
 * handleThrowable.
 */
package com.telvebex.mobile.ui.auth.confirmation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProviders
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityConfirmationBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.isNotNullAndNotEmpty
import com.telvebex.mobile.ui.base.BaseActivity
import javax.inject.Inject

class ConfirmationActivity : BaseActivity() {

    companion object{
        /**
         * Stores token and userName under private keys that the Go click handler reads back; a
         * missing extra arrives there as an empty string.
         */
        fun getIntent(context: Context, token: String, userName: String) =
            Intent(context,ConfirmationActivity::class.java).apply {
                putExtra(TOKEN,token)
                putExtra(USER_NAME,userName)
            }
        private const val TOKEN = "TOKEN"
        private const val USER_NAME = "USER_NAME"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(ConfirmationViewModel::class.java)
    }

    private val analyticsViewModel : AnalyticsViewModel by viewModels { viewModelFactory }

    private lateinit var binding : ActivityConfirmationBinding

    private lateinit var commonTextWatcher : TextWatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        binding = ActivityConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Returning RESULT_OK tells the launching screen that verification succeeded, while
        // goToLogin finishes without setting a result.
        viewModel.navigateToLogin.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }

        viewModel.throwable.observe(this) { throwable ->
            handleThrowable(throwable,getString(R.string.error))
        }

        binding.buttonGo.setOnClickListener {
            analyticsViewModel.trackClick("ConfirmationActivity#buttonGo#63")
            // The arguments are positional and must follow onGoClicked's order: last name, SSN,
            // zip, token, user name, first initial. Null text becomes "".
            viewModel.onGoClicked(
                binding.editLastName.text.toString(),
                "${binding.editSocialSecurity.text}",
                binding.editZipcode.text?.toString() ?: "",
                intent.getStringExtra(TOKEN) ?: "",
                intent.getStringExtra(USER_NAME) ?: "",
                binding.editFirstInitial.text?.toString() ?: ""
            )
        }
        binding.goToLogin.setOnClickListener {
            analyticsViewModel.trackClick("ConfirmationActivity#goToLogin#74")
            finish()
        }

        // Only afterTextChanged does any work, so the button state is recomputed once the edit is
        // complete.
        commonTextWatcher = object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                binding.buttonGo.isEnabled = checkFields()
            }
        }

        binding.editLastName.addTextChangedListener(commonTextWatcher)
        binding.editZipcode.addTextChangedListener(commonTextWatcher)
        binding.editSocialSecurity.addTextChangedListener(commonTextWatcher)
        binding.editFirstInitial.addTextChangedListener(commonTextWatcher)
    }

    // Last name filled, a 9-digit SSN and a non-blank first initial are required
    private fun checkFields(): Boolean {
        // For example, last name "Lee", an SSN of 9 characters and initial "K" give true; an SSN
        // of 8 characters or a blank initial gives false.
        return binding.editLastName.text.isNotNullAndNotEmpty() &&
               binding.editSocialSecurity.text?.length == 9 &&
               binding.editFirstInitial.text?.isNotBlank() == true
    }



}
