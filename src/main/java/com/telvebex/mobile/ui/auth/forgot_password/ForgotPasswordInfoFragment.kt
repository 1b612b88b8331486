/*
 * Shows a form that takes a last name, SSN, zip code and first initial, and passes them on to the
 * host activity. The continue button is enabled only while checkTexts passes, and it is re-checked
 * after every edit through one shared TextWatcher. On click, the code first checks for a network
 * connection. It then sends the four fields and the token from the UserValidation argument to
 * ForgotPasswordActivity. The watcher is attached in onViewCreated, detached in onDestroyView and
 * cleared in onDestroy.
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
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentForgotPasswordInfoBinding
import com.telvebex.mobile.isNotNullAndNotEmpty
import com.telvebex.mobile.model.UserValidation
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.util.NetworkUtil
import javax.inject.Inject

class ForgotPasswordInfoFragment : BaseFragment() {
    private lateinit var binding: FragmentForgotPasswordInfoBinding

    companion object {
        private const val USER_VALIDATION = "USER_VALIDATION"

        /**
         * Stores the UserValidation in the arguments Bundle, so it survives fragment recreation;
         * onViewCreated reads it back under the same key.
         */
        fun newInstance(userValidation: UserValidation): ForgotPasswordInfoFragment {
            val args = Bundle().apply {
                putParcelable(USER_VALIDATION, userValidation)
            }
            return ForgotPasswordInfoFragment().apply {
                arguments = args
            }
        }
    }

    private var commonTextWatcher: TextWatcher? = null

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * The delegate creates the view model lazily on first use, so factory must already be
     * injected; onCreate does this before any click can happen.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentForgotPasswordInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        val userValidation =
            arguments?.getParcelable<UserValidation>(USER_VALIDATION)

        binding.buttonContinue.setOnClickListener {
            analyticsViewModel.trackClick(
                "ForgotPasswordInfoFragment#buttonContinue#48"
            )
            // With no connection, only a dialog is shown and nothing reaches the activity.
            if (!NetworkUtil.isNetworkConnected(activity)) {
                showDialog(getString(R.string.noInternet), "")
                return@setOnClickListener
            }

            // The host must be ForgotPasswordActivity; any other host makes this cast throw
            // ClassCastException.
            val forgotPasswordActivity = activity as ForgotPasswordActivity
            forgotPasswordActivity.validateFullUserInfo(
                binding.editLastName.text.toString(),
                binding.editSocialSecurity.text.toString(),
                binding.editZipcode.text.toString(),
                userValidation?.token!!,
                binding.editFirstInitial.text?.toString().orEmpty()
            )
        }

        // Enables the continue button only while the required fields are valid
        commonTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs after any change in any of the four fields, so the button state always reflects
            // the current text.
            override fun afterTextChanged(s: Editable?) {
                binding.buttonContinue.isEnabled = checkTexts()
            }
        }
        binding.editLastName.addTextChangedListener(commonTextWatcher)
        binding.editZipcode.addTextChangedListener(commonTextWatcher)
        binding.editSocialSecurity.addTextChangedListener(commonTextWatcher)
        binding.editFirstInitial.addTextChangedListener(commonTextWatcher)
    }

    /**
     * The zip code is not checked; for example, last name "Lee", an 8-character SSN and initial
     * "J" give false, and a ninth SSN character turns it true even with an empty zip.
     */
    private fun checkTexts(): Boolean =
        binding.editLastName.text.isNotNullAndNotEmpty() &&
                binding.editSocialSecurity.text?.length == 9 &&
                !binding.editFirstInitial.text.isNullOrBlank()

    override fun onDestroyView() {
        super.onDestroyView()
        // The same watcher instance is removed from each field, because these views are discarded
        // along with the fragment's view.
        binding.editLastName.removeTextChangedListener(commonTextWatcher)
        binding.editZipcode.removeTextChangedListener(commonTextWatcher)
        binding.editFirstInitial.removeTextChangedListener(commonTextWatcher)
        binding.editSocialSecurity.removeTextChangedListener(commonTextWatcher)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A view created later gets a fresh watcher in onViewCreated, so nulling this one here is
        // harmless.
        commonTextWatcher = null
    }
}
