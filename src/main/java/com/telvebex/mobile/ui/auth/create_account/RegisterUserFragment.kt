/*
 * Collects a username and new password for a new employee account, checks the password live
 * against rules fetched with the employee's token, and passes the result to the host activity.
 * newInstance packs the employee info into the arguments, and onViewCreated reads it back, asks
 * the shared view model for password settings and builds the rule labels when they arrive. One
 * text watcher on all three fields recounts the password's characters, ticks the rule radio
 * buttons and enables or disables the create button. Until settings arrive the watcher returns at
 * once, so the button keeps its layout state.
 */
package com.telvebex.mobile.ui.auth.create_account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProviders
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentRegisterUserBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.isNotNullAndNotEmpty
import com.telvebex.mobile.model.body.NewEmployeeInfoBody
import com.telvebex.mobile.model.body.NewUserBody
import com.telvebex.mobile.model.body.PasswordSettings
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.util.NetworkUtil
import java.util.regex.Pattern
import javax.inject.Inject

class RegisterUserFragment : BaseFragment() {

    /**
     * Null until the passwordSettings observer first fires; the text watcher skips all checks
     * while it is null.
     */
    private var passwordSettings: PasswordSettings? = null
    private lateinit var binding: FragmentRegisterUserBinding
    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    /**
     * Lazy, so it is not built before onCreate has injected viewModelFactory; scoping to the
     * activity shares one CreateAccountViewModel with anything else in that activity.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).run { get(CreateAccountViewModel::class.java) }
    }

    private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    /**
     * Each find counts one character from this set; the trailing hyphen is literal, and letters,
     * digits and spaces are not counted.
     */
    private var regexSpecial: Pattern = Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!-]")
    /**
     * ASCII letters only, so accented or other non-Latin letters do not count toward minimumAlpha.
     */
    private val regexAlpha: Pattern = Pattern.compile("[a-zA-Z]")
    private val regexUpper: Pattern = Pattern.compile("[A-Z]")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before viewModel or analyticsViewModel is first used, because both need
        // viewModelFactory.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegisterUserBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsViewModel.trackScreen("Register User", javaClass.simpleName)

        initToolbar()


        // When the arguments lack this entry, the create button does nothing and no settings are
        // requested.
        val newEmployeeInfo = this.arguments?.getParcelable<NewEmployeeInfoBody>(NEW_EMPLOYEE_INFO)

        binding.buttonCreate.setOnClickListener {
            analyticsViewModel.trackClick("RegisterUserFragment#buttonCreate#64")
            if (!NetworkUtil.isNetworkConnected(activity)) {
                showDialog(getString(R.string.noInternet), "")
            } else {
                // Casts the host to CreateUserActivity; the body mixes the stored employee fields
                // with the typed username and password.
                newEmployeeInfo?.let {
                    (activity as CreateUserActivity).createNewUser(
                        NewUserBody(
                            it.company_id,
                            it.last_name,
                            it.ssn,
                            binding.editUsername.text.toString(),
                            it.token,
                            it.zip,
                            binding.editNewPassword.text.toString(),
                            it.firstInitial
                        )
                    )
                }
            }

        }

        // Sharing one watcher means an edit in any field re-evaluates the whole form, including
        // the confirm-match check.
        binding.editUsername.addTextChangedListener(textWatcher)
        binding.editNewPassword.addTextChangedListener(textWatcher)
        binding.editNewConfirmPassword.addTextChangedListener(textWatcher)

        newEmployeeInfo?.token?.let {
            viewModel.getPasswordSettings(it)
        }

        // Updates labels and visibility only; the radio buttons are ticked by the text watcher, so
        // they change on the next edit.
        viewModel.passwordSettings.observe(viewLifecycleOwner) {
            passwordSettings = it

            binding.radioButtonHasMore.text = getString(R.string.some_or_more_characters, it.minimumPasswordLength)

            if (it.minimumDigitCount > 0) {
                binding.radioButtonHasNumber.text = getString(R.string.at_least_number, it.minimumDigitCount)
                binding.radioButtonHasNumber.visibility = View.VISIBLE

                // The "or" separator shows only when any one rule suffices and a later rule is
                // visible; for example, digits 1 and uppercase 2 with requireAllRules false show
                // or1 between them.
                binding.or1.visibility = if (it.requireAllRules.not() &&
                    (it.minimumSpecialCharacters > 0 || it.minimumAlpha > 0 || it.minimumUppercaseCount > 0)
                ) View.VISIBLE else View.GONE
            } else {
                binding.radioButtonHasNumber.visibility = View.GONE
            }

            if (it.minimumSpecialCharacters > 0) {
                binding.radioButtonHasSpecial.text = getString(R.string.special_character, it.minimumSpecialCharacters)
                binding.radioButtonHasSpecial.visibility = View.VISIBLE

                binding.or2.visibility = if (it.requireAllRules.not() && (it.minimumAlpha > 0 || it.minimumUppercaseCount > 0)) View.VISIBLE else View.GONE
            } else {
                binding.radioButtonHasSpecial.visibility = View.GONE
            }

            if (it.minimumAlpha > 0) {
                binding.radioButtonHasAlpha.text = getString(R.string.at_least_letter, it.minimumAlpha)
                binding.radioButtonHasAlpha.visibility = View.VISIBLE

                binding.or3.visibility = if (it.requireAllRules.not() && it.minimumUppercaseCount > 0) View.VISIBLE else View.GONE
            } else {
                binding.radioButtonHasAlpha.visibility = View.GONE
            }

            if (it.minimumUppercaseCount > 0) {
                binding.radioButtonHasUppercase.text =
                    getString(R.string.at_least_uppercase, it.minimumUppercaseCount)
                binding.radioButtonHasUppercase.visibility = View.VISIBLE
            } else {
                binding.radioButtonHasUppercase.visibility = View.GONE
            }
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // No settings yet means no rule can be judged, so the radio buttons and button are
            // left untouched.
            val settings = passwordSettings?.let { it } ?: return
            val newPassword = binding.editNewPassword.text!!
            // Length counts UTF-16 chars, so a character outside the basic plane counts as two.
            val hasMore = newPassword.length >= settings.minimumPasswordLength

            val matcherSpecial = regexSpecial.matcher(newPassword)
            val matcherAlpha = regexAlpha.matcher(newPassword)
            val matcherUpper = regexUpper.matcher(newPassword)

            var digitCount = 0
            // Character.isDigit accepts any Unicode decimal digit, not only 0 to 9.
            for (i in newPassword.indices) {
                if (Character.isDigit(newPassword[i])) {
                    digitCount++
                }
            }
            var specialCount = 0
            // Each matcher is created fresh per call, so find starts at the beginning and counts
            // every match once.
            while (matcherSpecial.find()) {
                specialCount++
            }

            var alphaCount = 0
            while (matcherAlpha.find()) {
                alphaCount++
            }

            var upperCount = 0
            while (matcherUpper.find()) {
                upperCount++
            }

            // A rule is active only with a minimum above zero. For example, with length 8, digit
            // 1, special 1, others 0 and requireAllRules false, "abcdefgh1" passes through the
            // digit rule; with requireAllRules true it also needs one special character.
            val requiresDigit = settings.minimumDigitCount > 0
            val requiresSpecial = settings.minimumSpecialCharacters > 0
            val requiresAlpha = settings.minimumAlpha > 0
            val requiresUppercase = settings.minimumUppercaseCount > 0

            // A zero minimum makes its flag always true, so an inactive rule never blocks
            // requireAllRules and its hidden radio button is ticked.
            val hasDigit = digitCount >= settings.minimumDigitCount
            val hasSpecial = specialCount >= settings.minimumSpecialCharacters
            val hasAlpha = alphaCount >= settings.minimumAlpha
            val hasUppercase = upperCount >= settings.minimumUppercaseCount

            binding.radioButtonHasMore.isChecked = hasMore
            binding.radioButtonHasNumber.isChecked = hasDigit
            binding.radioButtonHasSpecial.isChecked = hasSpecial
            binding.radioButtonHasAlpha.isChecked = hasAlpha
            binding.radioButtonHasUppercase.isChecked = hasUppercase
            // With requireAllRules every rule must pass; otherwise one active rule suffices, or none if no rule is active
            binding.buttonCreate.isEnabled =
                binding.editUsername.text.isNotNullAndNotEmpty() &&
                        newPassword.isNotNullAndNotEmpty() &&
                        binding.editNewConfirmPassword.text.isNotNullAndNotEmpty() &&
                        newPassword.toString() == binding.editNewConfirmPassword.text.toString() &&
                        hasMore &&
                        if (settings.requireAllRules) hasDigit && hasSpecial && hasAlpha && hasUppercase else ((hasDigit && requiresDigit) || (hasSpecial && requiresSpecial) || (hasAlpha && requiresAlpha) || (hasUppercase && requiresUppercase)) || (!requiresDigit && !requiresSpecial && !requiresAlpha && !requiresUppercase)
        }
    }

    private fun initToolbar() {
        (activity as AppCompatActivity).run {
            // The fragment's toolbar becomes the activity's action bar, showing the up arrow but
            // no title.
            setSupportActionBar(binding.toolbar)

            supportActionBar?.run {
                setDisplayShowHomeEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
            }
        }
    }

    companion object {
        /**
         * Key shared by newInstance when storing and onViewCreated when reading the employee info.
         */
        val NEW_EMPLOYEE_INFO = "NewEmployeeInfo"

        /**
         * Passing data through arguments rather than a constructor lets the fragment rebuild it
         * after the system recreates it.
         */
        fun newInstance(data: NewEmployeeInfoBody): RegisterUserFragment {
            return RegisterUserFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(NEW_EMPLOYEE_INFO, data)
                }
            }
        }
    }
}
