/*
 * Lets the user email a form, optionally protected by a password. The fragment reads a form id and
 * a form value from its arguments and pre-fills both email fields from the view model. It checks
 * the email, its confirmation and the optional password on every edit, and enables Send only when
 * they pass. Send hands the email, the form value and the password (only when protection is on) to
 * SendFormByEmailViewModel. The view model's LiveData then drive the screen: isLoading shows or
 * hides a progress dialog, throwable goes to the hosting BaseActivity, and formSent shows a
 * success dialog that navigates back.
 */
package com.telvebex.mobile.ui.tax_form_statements.send_by_email

import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentPaycheckByEmailBinding
import com.telvebex.mobile.isNotNullAndNotEmpty
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.util.NetworkUtil
import java.util.regex.Pattern
import javax.inject.Inject

class SendFormByEmailFragment : BaseFragment() {
    /**
     * Filled by App.appComponent.inject in onCreate, and it must be set before either view model
     * is created.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The viewModels delegate is lazy, so the factory is read only on first use in the Send click,
     * well after injection.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels {
        viewModelFactory
    }
    private lateinit var binding: FragmentPaycheckByEmailBinding
    private lateinit var viewModel: SendFormByEmailViewModel
    /**
     * Holds the one progress dialog on screen, so hideLoading can dismiss it later. It is null
     * until the first loading state.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the ViewModelProviders call below, because that call reads
        // viewModelFactory.
        App.appComponent.inject(this)
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(
                SendFormByEmailViewModel::class.java
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaycheckByEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // A missing argument, or a null formId passed to newInstance, becomes an empty string
        // here.
        val paycheckId = arguments?.getString(ARG_ID_FORM) ?: ""
        viewModel.setup(paycheckId)
        binding.tvTitle.text = getString(R.string.send_form_by_email)
        // The switch is checked before its listener is attached, so this initial state does not
        // trigger the listener.
        binding.switchPasswordProtect.isChecked = true
        // When the switch is turned off, setVisibilityProtectedViews hides the password views, and
        // checkInput then clears the password errors and recomputes the button.
        binding.switchPasswordProtect.setOnCheckedChangeListener { _, isChecked ->
            setVisibilityProtectedViews(if (isChecked) View.VISIBLE else View.GONE)
            checkInput()
        }

        // The watchers are attached before the setText calls below. Each setText therefore runs
        // checkInput, which gives the Send button its first enabled state.
        binding.editEmail.addTextChangedListener(textWatcher)
        binding.editConfirmEmail.addTextChangedListener(textWatcher)
        binding.editPassword.addTextChangedListener(textWatcher)
        binding.editConfirmPassword.addTextChangedListener(textWatcher)
        val value = viewModel.getUserEmailAddress()
        binding.editEmail.setText(value)
        binding.editConfirmEmail.setText(value)

        binding.buttonSend.setOnClickListener {
            analyticsViewModel.trackClick(
                "SendFormByEmailFragment#buttonSend#86"
            )
            // Connectivity is checked here and again inside sendForm. The two offline dialogs
            // differ only in their second argument.
            if (NetworkUtil.isNetworkConnected(activity)) {
                sendForm()
            } else {
                showDialog(getString(R.string.noInternet), "")
            }
        }
        viewModel.throwable.observe(viewLifecycleOwner, {
            // Non-null errors are handed to the host activity, which must be a BaseActivity or
            // this cast throws.
            if (it != null) (activity as BaseActivity).handleThrowable(it, "")
        })
        viewModel.isLoading.observe(viewLifecycleOwner, {
            if (it == true) {
                showLoading()
            } else {
                hideLoading()
            }
        })
        viewModel.formSent.observe(viewLifecycleOwner, {
            // The dialog's button closes the screen through the activity's back handling and then
            // dismisses itself.
            showDialog(getString(R.string.form_successfully_sent),
                DialogInterface.OnClickListener { dialog, which ->
                    activity?.onBackPressed()
                    dialog.dismiss()
                })
        })
    }

    private fun initToolbar() {
        (activity as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.apply {
                setDisplayShowHomeEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
            }
        }
    }

    private fun setVisibilityProtectedViews(visibility: Int) {
        binding.editPassword.visibility = visibility
        binding.editConfirmPassword.visibility = visibility
        binding.text.visibility = visibility
        // When protection is on, checkInput recomputes the error views. When it is off, both
        // password error views get the same GONE passed in.
        if (binding.switchPasswordProtect.isChecked) {
            checkInput()
        } else {
            binding.errorPassword.visibility = visibility
            binding.errorConfirmPassword.visibility = visibility
        }
    }

    private fun hideLoading() {
        progressDialog?.dismiss()
    }

    private fun showLoading() {
        // Any earlier dialog is dismissed before the new one is stored, so only one is ever on
        // screen.
        progressDialog?.dismiss()
        progressDialog = showMaterialProgressDialog(
            getString(
                R.string.sending_form_to_s,
                binding.editEmail.text.toString()
            ), getString(R.string.pleaseWait)
        )
    }

    private fun sendForm() {
        if (NetworkUtil.isNetworkConnected(activity)) {
            // The form value, not the id from ARG_ID_FORM, is what gets sent. A missing argument
            // becomes an empty string.
            val paycheckNumber = arguments?.getString(ARG_FORM).orEmpty()
            viewModel.sendPaycheckOnEmail(
                binding.editEmail.text.toString(),
                paycheckNumber,
                if (binding.switchPasswordProtect.isChecked) binding.editPassword.text.toString() else null
            )
        } else {
            showDialog(getString(R.string.noInternet), getString(R.string.error))
        }
    }

    private fun checkInput() {
        // find() succeeds if any one character of the password is in the regex set. For example,
        // "pass!" matches on "!".
        val hasSpecialChar = regex.matcher(binding.editPassword.text!!).find()
        var hasNumbers = false
        var hasAlphabet = false
        // Each character counts as a digit, a letter or neither. For example, "ab1" sets both
        // flags, and "!!" sets neither.
        for (c in binding.editPassword.text?.toString()?.toCharArray() ?: emptyArray<Char>().toCharArray()) {
            if (Character.isDigit(c)) {
                hasNumbers = true
            } else if (Character.isLetter(c)) {
                hasAlphabet = true
            }
        }
        binding.errorConfirmEmail.visibility =
            if (binding.editEmail.text.toString() == binding.editConfirmEmail.text.toString()
            ) View.GONE else View.VISIBLE

        // A valid password needs a letter plus a digit or a special character
        binding.errorPassword.visibility =
            if (binding.switchPasswordProtect.isChecked && (!binding.editPassword.text.isNotNullAndNotEmpty() || (!hasAlphabet || (!hasSpecialChar && !hasNumbers)))) View.VISIBLE else View.GONE

        // This error stays hidden while protection is off, whatever the two password fields hold.
        binding.errorConfirmPassword.visibility =
            if (binding.editConfirmPassword.text.toString() == binding.editPassword.text.toString() || !binding.switchPasswordProtect.isChecked)
                View.GONE
            else
                View.VISIBLE

        // With protection on, sending needs matching emails, a non-empty email, matching passwords
        // and the password rule. For example, "abc1" passes, while "1234!" fails for lack of a
        // letter. With protection off, the two email fields must be equal and non-empty.
        binding.buttonSend.isEnabled =
            if (binding.switchPasswordProtect.isChecked) {
                binding.editEmail.text.toString() == binding.editConfirmEmail.text.toString() &&
                        binding.editConfirmPassword.text.toString() == binding.editPassword.text.toString() &&
                        (binding.editEmail.text.isNotNullAndNotEmpty() &&
                                (hasSpecialChar || hasNumbers) && hasAlphabet)
            } else {
                binding.editEmail.text.toString() == binding.editConfirmEmail.text.toString() &&
                        binding.editEmail.text.isNotNullAndNotEmpty()
            }

    }

    /**
     * The property initializer runs when the fragment is constructed, so the watcher exists before
     * onViewCreated attaches it. Only afterTextChanged does any work.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            checkInput()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    }

    companion object {
        private const val ARG_ID_FORM = "ARG_ID_FORM"
        private const val ARG_FORM = "ARG_FORM"
        /**
         * A character class of punctuation characters. Any one of them counts as a special
         * character in checkInput.
         */
        private val regex = Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!-]")

        /**
         * Both values are read back in onViewCreated and sendForm. A null formId is stored as is
         * and later read as an empty string.
         */
        fun newInstance(
            formId: String?,
            form: String
        ): SendFormByEmailFragment {
            val args = Bundle()
            args.putString(ARG_ID_FORM, formId)
            args.putString(ARG_FORM, form)
            val fragment = SendFormByEmailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
