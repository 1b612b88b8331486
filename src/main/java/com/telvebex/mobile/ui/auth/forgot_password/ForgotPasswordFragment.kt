/*
 * Collects a user name and hands the trimmed value to ForgotPasswordActivity when Continue is
 * pressed. A text watcher keeps Continue enabled only while the field holds something other than
 * blanks. onViewCreated sets the first state itself, because the watcher reacts only to later
 * edits.
 */
package com.telvebex.mobile.ui.auth.forgot_password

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
import com.telvebex.mobile.databinding.FragmentForgotPasswordBinding
import com.telvebex.mobile.ui.base.BaseFragment
import javax.inject.Inject

/**
 * First step of the forgot-password flow: the user name is sent to the host activity, whose
 * validation result picks the next screen.
 */
class ForgotPasswordFragment : BaseFragment() {

    companion object {
        fun newInstance() = ForgotPasswordFragment()
    }

    private lateinit var binding: FragmentForgotPasswordBinding

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Fragment-scoped and built on first read from the injected factory.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Whitespace-only input counts as blank, so "   " leaves Continue disabled.
            binding.buttonContinue.isEnabled = !s.isNullOrBlank()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before analyticsViewModel is first read, because its delegate needs
        // factory.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the fragment manager adds the root view.
        binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsViewModel.trackScreen("Forgot Password Username", javaClass.simpleName)
        // Covers text already present when the view is rebuilt, before the watcher sees any
        // change.
        binding.buttonContinue.isEnabled = !binding.editUsername.text.isNullOrBlank()
        binding.editUsername.addTextChangedListener(textWatcher)
        // The name is trimmed before sending, so " jdoe " arrives as "jdoe"; the cast requires the
        // host to be ForgotPasswordActivity.
        binding.buttonContinue.setOnClickListener {
            analyticsViewModel.trackClick("ForgotPasswordFragment#buttonContinue")
            // The host activity checks the connection and keeps the name for the later steps.
            (activity as ForgotPasswordActivity).validateUsername(
                binding.editUsername.text.toString().trim()
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment has a single watcher instance, so it is detached from the old field before
        // the next view adds it again.
        binding.editUsername.removeTextChangedListener(textWatcher)
    }
}
