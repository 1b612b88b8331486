/*
 * Shows the screen where the user types a phone verification code. It injects dependencies in
 * onCreate before either view model is first read, then sends each edit of the code field and each
 * continue or resend click to a ValidationViewModel held by the host activity, logging screen and
 * click events through a fragment-scoped analytics view model. LiveData observers show the masked
 * phone number with minutes and enable or disable both buttons.
 */
package com.telvebex.mobile.ui.auth.validation

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentPhoneCodeValidationBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import javax.inject.Inject

class PhoneCodeValidationFragment : Fragment() {

    private lateinit var binding: FragmentPhoneCodeValidationBinding
    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory
    /**
     * Scoped to the activity, so anything else that asks this activity for a ValidationViewModel
     * gets this same instance; lazy because factory is only set once injection runs in onCreate.
     */
    private val viewModel: ValidationViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[ValidationViewModel::class.java]
    }
    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    companion object {
        fun newInstance() = PhoneCodeValidationFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel or analyticsViewModel is first read, since both are built from
        // factory.
        App.appComponent.inject(this)
    }

     override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPhoneCodeValidationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsViewModel.trackScreen("PhoneCodeValidationFragment", this.javaClass.simpleName)

        binding.buttonContinue.setOnClickListener {
            analyticsViewModel.trackClick("PhoneCodeValidationFragment#buttonContinue#50")
            viewModel.onValidationClick(true)
        }

        binding.etCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                // Passes the whole current text after every edit, so clearing the field sends an
                // empty string.
                viewModel.onPhoneCodeChanged(p0.toString())
            }
        })

        binding.btnResend.setOnClickListener {
            analyticsViewModel.trackClick("PhoneCodeValidationFragment#btnResend#57")
            viewModel.onResendCodeClicked()
        }

        observeViewModel()
    }

    private fun maskPhoneNumber(input: String): String {
        // Captures the first area-code digit and the last four digits of a "(ddd) ddd-dddd"
        // number.
        val digitRegex = "\\((\\d{1})\\d{2}\\) \\d{3}-(\\d{4})".toRegex()

        // Check if the input matches the digit format before attempting to replace
        if (input.matches(digitRegex)) {
            // matches needs the whole string to fit, so the whole number is replaced: "(415)
            // 555-1234" becomes "(4xx) xxx-1234".
            return input.replaceFirst(digitRegex, "($1xx) xxx-$2")
        } else {
            return input // Return the input unchanged if it doesn't match the digit format
        }
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        // pair.first, the phone number, is masked before formatting, and pair.second fills the
        // other sent_to_number argument.
        viewModel.phoneAndMinutes.observe(viewLifecycleOwner) { pair ->
            binding.tvSentToNumber.setText(getString(R.string.sent_to_number, maskPhoneNumber(pair.first), pair.second))
        }

        viewModel.validatePhoneCodeButtonEnabled.observe(viewLifecycleOwner) {
            binding.buttonContinue.isEnabled = it
        }

        viewModel.resendButtonEnabled.observe(viewLifecycleOwner) {
            binding.btnResend.isEnabled = it
        }
    }
}
