/*
 * Sends each edit of the four lookup fields, and the submit click, to ForgotUsernameViewModel, and
 * mirrors its isSubmitEnabled value onto the submit button. The view model is taken from the
 * activity, while analytics uses a fragment-scoped instance. Both come from the injected
 * viewModelFactory, so injection in onCreate must come before the reads in onViewCreated.
 */
package com.telvebex.mobile.ui.auth.forgot_username

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.telvebex.mobile.App
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentForgotUsernameInfoBinding
import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory
import com.telvebex.mobile.ui.base.BaseFragment
import javax.inject.Inject

/**
 * Form of the forgot-username flow: last name, first initial, social security number and zip
 * code go to the activity's view model, which decides when submit is enabled.
 */
class ForgotUsernameAddInfoFragment : BaseFragment() {

    companion object {
        fun newInstance() = ForgotUsernameAddInfoFragment()
    }

    private lateinit var binding: FragmentForgotUsernameInfoBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, so the result screen reads the users this screen looked up.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[ForgotUsernameViewModel::class.java]
    }
    private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before either view model is read, since both are built from viewModelFactory.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the fragment manager adds the root view.
        binding = FragmentForgotUsernameInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on every view creation, not once per fragment.
        analyticsViewModel.trackScreen("Forgot Username", javaClass.simpleName)
        with(binding) {
            // Each field forwards its whole text on every change; checking and combining the
            // values is left to the view model.
            editLastName.onTextChanged { viewModel.onLastNameChanged(it) }
            editFirstInitial.onTextChanged { viewModel.onInitialChanged(it) }
            editSocialSecurity.onTextChanged { viewModel.onSSNChanged(it) }
            editZipcode.onTextChanged { viewModel.onZipChanged(it) }
            buttonSubmit.setOnClickListener {
                analyticsViewModel.trackClick("ForgotUsernameAddInfoFragment#buttonSubmit")
                // Only the click is signalled here; the field values already sit in the view model
                // from the watchers above.
                viewModel.onSubmitClicked()
            }
        }
        // Tied to viewLifecycleOwner, so the observer ends with the view and a rebuilt view gets a
        // fresh one.
        viewModel.isSubmitEnabled.observe(viewLifecycleOwner) {
            binding.buttonSubmit.isEnabled = it
        }
    }

    /**
     * Local helper that adds a watcher calling onChanged after each edit; a null Editable is
     * passed on as an empty string.
     */
    private fun EditText.onTextChanged(onChanged: (String) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onChanged(s?.toString().orEmpty())
            }
        })
    }
}
