/*
 * Shows the authenticator-code entry screen in the validation flow. It reports each edit of the
 * code field to the view model shared with the host activity. It enables the continue button
 * according to the view model's answer. A click on continue triggers validation through that same
 * shared view model. Screen views and clicks are also sent to an analytics view model.
 */
package com.telvebex.mobile.ui.auth.validation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.telvebex.mobile.App
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentAuthCodeBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseFragment
import javax.inject.Inject

class AuthCodeFragment : BaseFragment() {

    private lateinit var binding: FragmentAuthCodeBinding

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory
    /**
     * Scoped to the activity, so this is the same instance that AddValidationWayActivity
     * initialised from its intent extras.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity(), factory)[ValidationViewModel::class.java] }
    private val analyticsViewModel by viewModels<AnalyticsViewModel> { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = App.getAppComponent()
        // Must run before onViewCreated, where the lazy viewModel and analyticsViewModel first
        // read factory.
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAuthCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsViewModel.trackScreen("AuthCodeFragment", javaClass.simpleName)

        binding.buttonContinue.setOnClickListener {
            analyticsViewModel.trackClick("AuthCodeFragment#buttonContinue#49")
            // Always passes false to onValidationClick from this screen.
            viewModel.onValidationClick(false)
        }
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Sends the whole current text on every edit. The button's enabled state comes
                // back through isContinueAuthenticatorButtonEnabled.
                viewModel.onAuthenticatorCodeChanged(s.toString())
            }
        })
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so it
        // never touches a stale binding.
        viewModel.isContinueAuthenticatorButtonEnabled.observe(viewLifecycleOwner) {
            binding.buttonContinue.isEnabled = it
        }
    }

    companion object {
        fun newInstance() = AuthCodeFragment()
    }
}
