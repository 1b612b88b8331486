/*
 * Drives the authenticator-app linking screen from the activity-scoped ValidationViewModel. The
 * secret code arrives through registerAuthAppResponse and is shown in a text view that copies it
 * to the clipboard on tap. The code typed into etCode goes to the view model. Through its
 * LiveData, the view model decides when Continue is enabled and whether the remind-later and
 * never-remind buttons appear. Each button only signals its choice to the view model.
 */
package com.telvebex.mobile.ui.auth.validation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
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
import com.telvebex.mobile.databinding.FragmentAuthAppRegistrationBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseFragment
import javax.inject.Inject

/**
 * Linking an authenticator app at sign-in (validation type 34): shows the secret code to add to
 * the app and sends the six-digit code it generates, or asks to be reminded later or never.
 */
class RegisterAuthAppFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    companion object {
        fun newInstance(): Fragment = RegisterAuthAppFragment()
    }

    // Shared with the hosting activity, which already holds the secret code response
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[ValidationViewModel::class.java]
    }
    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    private lateinit var binding: FragmentAuthAppRegistrationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the first read of either view model, since both are built from factory.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated unattached; the fragment manager adds the root.
        binding = FragmentAuthAppRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsViewModel.trackScreen("RegisterAuthAppFragment", javaClass.simpleName)

        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Sends the whole field on every edit; deciding whether the code is complete is
                // left to the view model.
                viewModel.onAuthenticatorCodeChanged(s.toString())
            }
        })
        binding.tvCode.setOnClickListener {
            analyticsViewModel.trackClick("RegisterAuthAppFragment#tvCode")
            // Copies the code exactly as displayed; the clip label is only a description and is
            // not pasted.
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("label", binding.tvCode.text))
        }
        binding.buttonContinue.setOnClickListener {
            analyticsViewModel.trackClick("RegisterAuthAppFragment#buttonContinue")
            // Linking is requested with the code the view model already received from the watcher.
            viewModel.onLinkAuthAppClicked()
        }
        binding.buttonRemindLater.setOnClickListener {
            analyticsViewModel.trackClick("RegisterAuthAppFragment#buttonRemindLater")
            viewModel.onRemindLaterClick()
        }
        binding.buttonNeverRemind.setOnClickListener {
            analyticsViewModel.trackClick("RegisterAuthAppFragment#buttonNeverRemind")
            viewModel.onNeverRemindClick()
        }
        // Observers attach after the listeners, all tied to viewLifecycleOwner so that they end
        // with this view.
        observeViewModel()
    }

    private fun observeViewModel() = with(viewModel) {
        // Every new response replaces the shown code with its secret_code field.
        registerAuthAppResponse.observe(viewLifecycleOwner) { binding.tvCode.text = it.secret_code }
        isContinueAuthenticatorButtonEnabled.observe(viewLifecycleOwner) { binding.buttonContinue.isEnabled = it }
        canRemindLater.observe(viewLifecycleOwner) {
            // GONE also frees the button's space in the layout.
            binding.buttonRemindLater.visibility = if (it) View.VISIBLE else View.GONE
        }
        canNeverRemindAgain.observe(viewLifecycleOwner) {
            // The same rule applies to the never-remind option, which the view model decides
            // separately.
            binding.buttonNeverRemind.visibility = if (it) View.VISIBLE else View.GONE
        }
    }
}
