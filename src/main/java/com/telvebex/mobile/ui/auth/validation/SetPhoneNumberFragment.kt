package com.telvebex.mobile.ui.auth.validation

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
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentSetPhoneNumberBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.util.USDomesticPhoneFormatter
import javax.inject.Inject

/**
 * Entry of a new phone number (validation type 33). Continue is enabled once the number is a
 * complete "(555) 123-4567" and leads to the choice of how the code is delivered.
 */
class SetPhoneNumberFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    companion object {
        fun newInstance(): Fragment = SetPhoneNumberFragment()
    }

    // Shared with the hosting activity, which initialised it
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[ValidationViewModel::class.java]
    }
    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    private lateinit var binding: FragmentSetPhoneNumberBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before either view model is read in onViewCreated.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSetPhoneNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsViewModel.trackScreen("SetPhoneNumberFragment", javaClass.simpleName)

        with(binding.etPhoneNumber) {
            // The formatter comes first, so the view model gets the formatted number.
            addTextChangedListener(USDomesticPhoneFormatter())
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onPhoneNumberChanged(s?.toString().orEmpty())
                }
            })
        }
        binding.buttonContinue.setOnClickListener {
            analyticsViewModel.trackClick("SetPhoneNumberFragment#buttonContinue")
            viewModel.navigateToChooseCodeDeliveryWay()
        }
        observeViewModel()
    }

    private fun observeViewModel() = with(viewModel) {
        numberToShowInTextField.observe(viewLifecycleOwner) {
            // Writing the same text back would call the watchers again for nothing.
            if (binding.etPhoneNumber.text?.toString() != it) binding.etPhoneNumber.setText(it)
        }
        phoneNumberFieldEnabled.observe(viewLifecycleOwner) { binding.etPhoneNumber.isEnabled = it }
        continuePhoneButtonEnabled.observe(viewLifecycleOwner) { binding.buttonContinue.isEnabled = it }
    }
}
