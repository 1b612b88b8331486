/*
 * Lets the user pick a new password during password recovery, checking it live against rules that
 * the activity-shared ForgotPasswordViewModel loads for the recovery token. onViewCreated reads
 * the UserValidation from the arguments and requests the PasswordSettings. The observer stores
 * those settings, labels and shows the checklist radio buttons, and re-runs the text watcher. On
 * every edit of either field, the watcher ticks each rule and enables Continue only when both
 * fields match and the rules pass. Continue passes the password and token to
 * ForgotPasswordActivity.
 */
package com.telvebex.mobile.ui.auth.forgot_password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentForgotPasswordNewBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.isNotNullAndNotEmpty
import com.telvebex.mobile.model.UserValidation
import com.telvebex.mobile.model.body.PasswordSettings
import com.telvebex.mobile.ui.base.BaseFragment
import java.util.regex.Pattern
import javax.inject.Inject

class ForgotPasswordNewFragment : BaseFragment() {

    companion object {
        private const val USER_VALIDATION = "USER_VALIDATION"

        /**
         * Use this factory so that the arguments carry the UserValidation; without it, arguments
         * are null and onViewCreated requests no settings.
         */
        fun newInstance(
            userValidation: UserValidation
        ): ForgotPasswordNewFragment {
            val args = Bundle()
            args.putParcelable(USER_VALIDATION, userValidation)
            val fragment = ForgotPasswordNewFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Builds the activity-scoped ForgotPasswordViewModel, while factory below builds the
     * fragment-scoped analytics view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val analyticsViewModel: AnalyticsViewModel by viewModels(
        factoryProducer = {factory}
    )

    /**
     * Taken from the activity, so this fragment shares one ForgotPasswordViewModel and its
     * passwordSettings with the host. requireActivity means the first access must happen while the
     * fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(ForgotPasswordViewModel::class.java)
    }

    private lateinit var binding: FragmentForgotPasswordNewBinding

    /**
     * Stays null until the observer delivers settings; the watcher does nothing while it is null.
     */
    private var passwordSettings: PasswordSettings? = null
    private var regexSpecial = Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!-]")
    private val regexAlpha = Pattern.compile("[a-zA-Z]")
    private val regexUpper = Pattern.compile("[A-Z]")

    /**
     * Both fields share this watcher and it ignores its argument, reading both fields afresh, so
     * an edit to either field re-evaluates everything.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            passwordSettings?.let { pwSettings ->
                val password: String = binding.editNewPassword.text.toString()
                val hasCharacterCount: Boolean = password.length >= pwSettings.minimumPasswordLength
                val matcherSpecial = regexSpecial.matcher(password)
                val matcherAlpha = regexAlpha.matcher(password)
                val matcherUpper = regexUpper.matcher(password)

                // Counts digits with Character.isDigit, which also accepts non-ASCII digits.
                var alpha = 0
                if (password != null) {
                    for (c in password) {
                        if (Character.isDigit(c)) {
                            alpha++
                        }
                    }
                }

                var special = 0
                // Each find() moves past one match, and every pattern is a single-character class,
                // so each count equals the number of matching characters; for example, "Ab!1?"
                // gives special 2 and uppercase 1.
                while (matcherSpecial.find())
                    special++

                var alphaCharacters = 0
                while (matcherAlpha.find())
                    alphaCharacters++

                var uppercase = 0
                while (matcherUpper.find())
                    uppercase++

                val hasItemsDigit = pwSettings.minimumDigitCount > 0
                val hasItemsSpecial = pwSettings.minimumSpecialCharacters > 0
                val hasItemsAlpha = pwSettings.minimumAlpha > 0
                val hasItemsUppercase = pwSettings.minimumUppercaseCount > 0

                // When a minimum is 0, the check is always true, so unconfigured rules never block
                // the all-rules mode.
                val hasDigit: Boolean = alpha >= pwSettings.minimumDigitCount
                val hasSpecial: Boolean = special >= pwSettings.minimumSpecialCharacters
                val hasAlpha: Boolean = alphaCharacters >= pwSettings.minimumAlpha
                val hasUppercase: Boolean = uppercase >= pwSettings.minimumUppercaseCount
                // The ticks reflect only the new-password field, not the confirmation.
                binding.radioButtonHasMore.isChecked = hasCharacterCount
                binding.radioButtonHasNumber.isChecked = hasDigit
                binding.radioButtonHasSpecial.isChecked = hasSpecial
                binding.radioButtonHasAlpha.isChecked = hasAlpha
                binding.radioButtonHasUppercase.isChecked = hasUppercase

                // Example: with digit and uppercase minimums of 1, others 0, and requireAllRules
                // false, "abcdef1" typed in both fields with enough length passes on the digit
                // alone. With requireAllRules true, it fails because uppercase is 0.
                val meetsRequirements: Boolean = when {
                    binding.editNewPassword.text.isNotNullAndNotEmpty() && binding.editNewConfirmPassword.text.isNotNullAndNotEmpty() -> {
                        val one = binding.editNewPassword.text.toString()
                        val two = binding.editNewConfirmPassword.text.toString()

                        // All rules must pass, or otherwise any one configured rule (or none configured)
                        val numberCondition = if(pwSettings.requireAllRules) hasDigit && hasSpecial && hasAlpha && hasUppercase else (hasDigit && hasItemsDigit) || (hasSpecial && hasItemsSpecial) || (hasAlpha && hasItemsAlpha) || (hasUppercase && hasItemsUppercase)|| (!hasItemsDigit && !hasItemsSpecial && !hasItemsAlpha && !hasItemsUppercase)
                        // Differing fields disable Continue even when every rule passes.
                        one == two && hasCharacterCount && numberCondition
                    }
                    else -> false
                }
                binding.buttonContinue.isEnabled = meetsRequirements
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills both factories; this must happen before onViewCreated touches either view model.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentForgotPasswordNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // May be null; its token drives both the settings request and the Continue call.
        val userValidation: UserValidation? = arguments?.getParcelable(USER_VALIDATION)

        binding.apply {
            editNewPassword.addTextChangedListener(textWatcher)
            editNewConfirmPassword.addTextChangedListener(textWatcher)

            buttonContinue.setOnClickListener {
                analyticsViewModel.trackClick("ForgotPasswordNewFragment#buttonContinue#66")
                (activity as ForgotPasswordActivity).setNewPassword(binding.editNewPassword.text.toString(), userValidation?.token!!)
            }
        }

        // Without a token, no settings arrive, so the watcher never runs its checks and the button
        // keeps its layout state.
        userValidation?.token?.let { viewModel.getPasswordSettings(it) }

        // Bound to the view lifecycle; because the view model outlives the view, a recreated view
        // receives the last settings again.
        viewModel.passwordSettings.observe(viewLifecycleOwner, Observer {
            passwordSettings = it

            // The argument fills the format placeholder of the string resource.
            binding.radioButtonHasMore.text = getString(R.string.some_or_more_characters, it.minimumPasswordLength)
            if (it.minimumDigitCount > 0) {
                binding.radioButtonHasNumber.text = getString(R.string.at_least_number, it.minimumDigitCount)
                binding.radioButtonHasNumber.visibility = View.VISIBLE
                // A separator appears only in any-one mode and only when a later rule is also
                // shown, so it always sits between two visible rules.
                binding.or1.visibility = if (!it.requireAllRules && (it.minimumSpecialCharacters > 0 || it.minimumAlpha > 0 || it.minimumUppercaseCount > 0)) View.VISIBLE else View.GONE
            } else {
                binding.radioButtonHasNumber.visibility = View.GONE
            }

            if (it.minimumSpecialCharacters > 0) {
                binding.radioButtonHasSpecial.text = getString(R.string.special_character, it.minimumSpecialCharacters)
                binding.radioButtonHasSpecial.visibility = View.VISIBLE
                // Same rule as above, checked against the alpha and uppercase rules that follow.
                binding.or2.visibility = if (!it.requireAllRules && (it.minimumAlpha > 0 || it.minimumUppercaseCount > 0)) View.VISIBLE else View.GONE
            } else {
                binding.radioButtonHasSpecial.visibility = View.GONE
            }

            if (it.minimumAlpha > 0) {
                binding.radioButtonHasAlpha.text = getString(R.string.at_least_letter, it.minimumAlpha)
                binding.radioButtonHasAlpha.visibility = View.VISIBLE
                // Shown only when uppercase, the last rule, is visible and the mode is any-one.
                binding.or3.visibility = if (it.requireAllRules || it.minimumUppercaseCount <= 0) View.GONE else View.VISIBLE
            } else {
                binding.radioButtonHasAlpha.visibility = View.GONE
            }

            if (it.minimumUppercaseCount > 0) {
                binding.radioButtonHasUppercase.text = getString(R.string.at_least_uppercase, it.minimumUppercaseCount)
                binding.radioButtonHasUppercase.visibility = View.VISIBLE
            } else {
                // A hidden rule still has its radio button updated by the watcher, but the user
                // cannot see it.
                binding.radioButtonHasUppercase.visibility = View.GONE
            }

            // Re-evaluate any text entered or restored before the settings arrived.
            textWatcher.afterTextChanged(null)
        })
    }
}
