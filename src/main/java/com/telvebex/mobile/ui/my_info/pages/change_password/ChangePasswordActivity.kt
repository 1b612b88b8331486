/*
 * Runs the change-password screen, with fields for the current password, a new password and its
 * confirmation. The view model supplies PasswordSettings, which decide which rule checkboxes are
 * shown and how they are labelled. A shared TextWatcher recounts the characters of the new
 * password on every edit, ticks the checkboxes and enables Continue only when the rules pass.
 * Continue sends a ChangePasswordBody through the view model, whose LiveData drives the progress
 * dialog, the error handling and a success dialog that closes the screen. Until settings arrive,
 * the watcher does nothing.
 */
package com.telvebex.mobile.ui.my_info.pages.change_password

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityChangePasswordBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.isNotNullAndNotEmpty
import com.telvebex.mobile.model.body.ChangePasswordBody
import com.telvebex.mobile.model.body.PasswordSettings
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.util.NetworkUtil
import androidx.lifecycle.ViewModelProviders
import java.util.regex.Pattern
import javax.inject.Inject

class ChangePasswordActivity : BaseActivity() {

    @Inject
    lateinit var viewModeFactory: ViewModelModule.ViewModelFactory
    private lateinit var binding: ActivityChangePasswordBinding
    private lateinit var viewModel: ChangePasswordViewModel
    private var materialDialog: ProgressDialog? = null
    /**
     * Each character in this class counts once toward the special-character minimum.
     */
    private var regexSpecial = Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!-]")
    /**
     * Counts ASCII letters of either case. Accented letters are not counted.
     */
    private val regexAlpha = Pattern.compile("[a-zA-Z]")
    private val regexUpper = Pattern.compile("[A-Z]")
    private var passwordSettings: PasswordSettings? = null
    /**
     * Created lazily on first access, so viewModeFactory must already be injected. The first
     * access is in the click listener, which runs after inject in onCreate.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels {
        viewModeFactory
    }

    companion object {

        fun getIntent(context: Context): Intent {
            return Intent(context, ChangePasswordActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        App.appComponent.inject(this)

        initToolbar()

        // All three fields share one watcher, so the match check and the button state are
        // re-evaluated whichever field changes.
        binding.editPassword.addTextChangedListener(textWatcher)
        binding.editNewPassword.addTextChangedListener(textWatcher)
        binding.editNewConfirmPassword.addTextChangedListener(textWatcher)

        binding.buttonContinue.setOnClickListener {
            analyticsViewModel.trackClick("buttonContinue")
            // Connectivity is checked only on tap. When offline, nothing is sent and an error
            // dialog is shown.
            if (NetworkUtil.isNetworkConnected(this)) {
                val currentPassword = binding.editPassword.text.toString()
                val newPassword = binding.editNewPassword.text.toString()
                val confirmNewPassword = binding.editNewConfirmPassword.text.toString()
                viewModel.changePassword(ChangePasswordBody(currentPassword, newPassword, confirmNewPassword))
            } else {
                showErrorDialog(
                    getString(R.string.error),
                    getString(R.string.noInternet)
                )
            }
        }
        //view models & observers
        viewModel = ViewModelProviders.of(this, viewModeFactory)
            .get(ChangePasswordViewModel::class.java)

        viewModel.throwable.observe(this, { throwable ->
            throwable?.let { handleThrowable(it, getString(R.string.errorChangePassword)) }
        })
        // A null value counts as not loading and hides the dialog.
        viewModel.isLoading.observe(this, { isLoading ->
            if (isLoading == true) {
                showLoading()
            } else {
                hideLoading()
            }
        })
        // Any emission, whatever its value, shows the success dialog. Dismissing it also finishes
        // the activity.
        viewModel.isPasswordChanged.observe(this, {
            showDialog(getString(R.string.password_successfully_changed)) { dialog, _ ->
                dialog.dismiss()
                finish()
            }
        })
        // The settings are stored for the watcher, but the checkboxes are not re-evaluated here.
        // Their ticks update on the next text change. Rows appear in the order number, special,
        // alpha, uppercase. In any-of mode, a row gets a trailing "or" when a later row is
        // visible. For example, with digits 1, special 0, alpha 2 and uppercase 0, only the number
        // row reads "… or".
        viewModel.passwordSettings.observe(this) { passwordSettings ->
            this.passwordSettings = passwordSettings
            binding.radioButtonHasMore.text = getString(R.string.some_or_more_characters, passwordSettings.minimumPasswordLength)
            if (passwordSettings.minimumDigitCount > 0) {
                binding.radioButtonHasNumber.isVisible = true
                binding.radioButtonHasNumber.text = if (!passwordSettings.requireAllRules &&
                    (passwordSettings.minimumSpecialCharacters > 0 ||
                    passwordSettings.minimumAlpha > 0 ||
                    passwordSettings.minimumUppercaseCount > 0)) {
                    getString(R.string.at_least_number, passwordSettings.minimumDigitCount) + " " + getString(R.string.or)
                } else {
                    getString(R.string.at_least_number, passwordSettings.minimumDigitCount)
                }
            } else {
                binding.radioButtonHasNumber.isVisible = false
            }
            if (passwordSettings.minimumSpecialCharacters > 0) {
                binding.radioButtonHasSpecial.isVisible = true
                binding.radioButtonHasSpecial.text = if (!passwordSettings.requireAllRules &&
                    (passwordSettings.minimumAlpha > 0 || passwordSettings.minimumUppercaseCount > 0)) {
                    getString(R.string.special_character, passwordSettings.minimumSpecialCharacters) + " " + getString(R.string.or)
                } else {
                    getString(R.string.special_character, passwordSettings.minimumSpecialCharacters)
                }
            } else {
                binding.radioButtonHasSpecial.isVisible = false
            }
            if (passwordSettings.minimumAlpha > 0) {
                binding.radioButtonHasAlpha.isVisible = true
                binding.radioButtonHasAlpha.text = if (!passwordSettings.requireAllRules && passwordSettings.minimumUppercaseCount > 0) {
                    getString(R.string.at_least_letter, passwordSettings.minimumAlpha) + " " + getString(R.string.or)
                } else {
                    getString(R.string.at_least_letter, passwordSettings.minimumAlpha)
                }
            } else {
                binding.radioButtonHasAlpha.isVisible = false
            }
            if (passwordSettings.minimumUppercaseCount > 0) {
                binding.radioButtonHasUppercase.text = getString(R.string.at_least_uppercase, passwordSettings.minimumUppercaseCount)
                binding.radioButtonHasUppercase.isVisible = true
            } else {
                binding.radioButtonHasUppercase.isVisible = false
            }
        }
    }


    /**
     * Initialized with the activity instance, before onCreate, so it is non-null when attached to
     * the fields.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(editable: Editable?) {
            // No-op until passwordSettings has been received.
            passwordSettings?.also {
                // password strength checking
                val desiredLength = binding.editNewPassword.text!!.length >= it.minimumPasswordLength

                val matcherSpecial = regexSpecial.matcher(binding.editNewPassword.text)
                val matcherAlpha = regexAlpha.matcher(binding.editNewPassword.text)
                val matcherUpper = regexUpper.matcher(binding.editNewPassword.text)
                var countDigits = 0
                var countSpecial = 0
                var countAlpha = 0
                var countUpper = 0
                // Digits are counted with Character.isDigit, which also accepts non-ASCII digits,
                // unlike the ASCII-only letter patterns.
                binding.editNewPassword.text?.let { password ->
                    for (i in password.indices) {
                        if (Character.isDigit(password[i])) {
                            countDigits++
                        }
                    }
                }
                // Every pattern matches a single character, so the number of find() hits equals
                // the number of matching characters. For example, "Ab1!" gives alpha 2, upper 1,
                // digits 1 and special 1.
                while (matcherSpecial.find()) {
                    countSpecial += 1
                }
                while (matcherAlpha.find()) {
                    countAlpha += 1
                }
                while (matcherUpper.find()) {
                    countUpper += 1
                }
                // These flags matter only in the any-of branch, where they keep rules with a
                // minimum of 0 from satisfying it.
                val shouldCheckCount = it.minimumDigitCount > 0
                val shouldCheckSpecial = it.minimumSpecialCharacters > 0
                val shouldCheckAlpha = it.minimumAlpha > 0
                val shouldCheckUpper = it.minimumUppercaseCount > 0
                // With a minimum of 0 these are always true. Hidden rows therefore end up checked,
                // and unused rules pass automatically in all-rules mode.
                val enoughCount = countDigits >= it.minimumDigitCount
                val enoughSpecial = countSpecial >= it.minimumSpecialCharacters
                val enoughAlpha = countAlpha >= it.minimumAlpha
                val enoughUpper = countUpper >= it.minimumUppercaseCount

                binding.radioButtonHasMore.isChecked = desiredLength
                binding.radioButtonHasNumber.isChecked = enoughCount
                binding.radioButtonHasSpecial.isChecked = enoughSpecial
                binding.radioButtonHasAlpha.isChecked = enoughAlpha
                binding.radioButtonHasUppercase.isChecked = enoughUpper

                // Continue requires all three fields to be non-empty, the new password to equal
                // its confirmation, and the minimum length to be met.
                binding.buttonContinue.isEnabled = binding.editPassword.text.isNotNullAndNotEmpty()
                        && (binding.editNewPassword.text.isNotNullAndNotEmpty())
                        && (binding.editNewConfirmPassword.text.isNotNullAndNotEmpty())
                        && (binding.editNewPassword.text.toString() == binding.editNewConfirmPassword.text.toString())
                        && desiredLength
                        && if (it.requireAllRules) {
                            enoughCount && enoughSpecial && enoughAlpha && enoughUpper
                        } else {
                            // Any-of mode needs at least one configured rule to be met, or no
                            // rules configured at all. For example, with digits 1 and alpha 1,
                            // "abcdefgh" passes through the alpha rule alone.
                            enoughCount && shouldCheckCount || enoughSpecial && shouldCheckSpecial || enoughAlpha && shouldCheckAlpha || enoughUpper && shouldCheckUpper || !shouldCheckCount && !shouldCheckSpecial && !shouldCheckAlpha && !shouldCheckUpper
                        }
            }
        }
    }

    /**
     * Shows the up arrow and hides the toolbar title.
     */
    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Dismisses only the dialog currently referenced by materialDialog.
     */
    private fun hideLoading() {
        materialDialog?.dismiss()
    }

    /**
     * Each call replaces the stored reference with a newly created progress dialog.
     */
    private fun showLoading() {
        materialDialog =
            showMaterialProgressDialog(getString(R.string.updating_user_password), getString(R.string.pleaseWait))
    }
}
