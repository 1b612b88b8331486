/*
 * Collects an email address and an optional password, then asks PaycheckByEmailViewModel to email
 * either one paycheck or compensation details for one year or all years. The Intent extras go to
 * viewModel.setup and also choose the title. Every edit to the four fields and every toggle of the
 * switch runs checkInput, which shows the error icons and enables the send button. The button
 * checks the network and calls sendPaycheckOnEmail. LiveData observers then show a progress
 * dialog, errors or a success dialog, and the success dialog closes the screen.
 */
package com.telvebex.mobile.ui.my_pay.paycheck_by_email

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityPaycheckByEmailBinding
import com.telvebex.mobile.isNotNullAndNotEmpty
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.util.NetworkUtil
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject

class PaycheckByEmailActivity : BaseActivity() {

    companion object {
        // Special characters that count as the non-letter part of a password
        private val regex = Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!-]")

        private const val ARG_YEAR = "ARG_YEAR"
        private const val ARG_ID_TRANSACTION = "ARG_ID_TRANSACTION"

        /**
         * Either extra may be null. initUI picks the title from whichever is set, and a
         * transaction id takes precedence over a year.
         */
        fun newIntent(context: Context, year: String?, transactionId: String?) =
            Intent(context, PaycheckByEmailActivity::class.java)
                .putExtra(ARG_YEAR, year)
                .putExtra(ARG_ID_TRANSACTION, transactionId)
    }

    private lateinit var binding: ActivityPaycheckByEmailBinding
    /**
     * Holds the current progress dialog so showLoading can dismiss it before it creates another.
     */
    private var materialDialog: ProgressDialog? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is created lazily on first access, which needs viewModelFactory to be
     * injected already. Touching it before the inject call in onCreate would hit the uninitialized
     * lateinit.
     */
    private val viewModel: PaycheckByEmailViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(PaycheckByEmailViewModel::class.java)
    }
    private val analyticsViewModel by viewModels<AnalyticsViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaycheckByEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before initUI, because initUI is the first code that touches the lazy viewModel
        // and the analytics view model.
        App.appComponent.inject(this)
        initToolbar()
        initUI()
    }

    private fun initUI() {
        val year = intent.getStringExtra(ARG_YEAR)
        val idTransaction = intent.getStringExtra(ARG_ID_TRANSACTION)
        viewModel.setup(year, idTransaction)
        // If both extras are present, the transaction branch wins. With neither, the title falls
        // back to the "all years" string.
        when {
            idTransaction != null -> {
                binding.tvTitle.text = getString(R.string.send_paycheck_by_email)
            }
            year != null -> {
                binding.tvTitle.text = getString(R.string.send_compensation_details_for, year)
            }
            else -> {
                binding.tvTitle.text = getString(
                    R.string.send_compensation_details_for,
                    getString(R.string.all_years)
                )
            }
        }

        // Set before the listener is attached, so this initial value does not trigger
        // setVisibilityProtectedViews or checkInput.
        binding.switchPasswordProtect.isChecked = true

        binding.switchPasswordProtect.setOnCheckedChangeListener { _, isChecked ->
            when (isChecked) {
                true -> setVisibilityProtectedViews(View.VISIBLE)
                else -> setVisibilityProtectedViews(View.GONE)
            }
            checkInput()
        }

        // The watchers are attached before the email fields are prefilled. Each setText below then
        // fires afterTextChanged, so checkInput sets the button state from the prefilled address.
        binding.editEmail.addTextChangedListener(textWatcher)
        binding.editConfirmEmail.addTextChangedListener(textWatcher)
        binding.editPassword.addTextChangedListener(textWatcher)
        binding.editConfirmPassword.addTextChangedListener(textWatcher)
        val userEmailAddress = viewModel.getUserEmailAddress()
        binding.editEmail.setText(userEmailAddress)
        binding.editConfirmEmail.setText(userEmailAddress)
        binding.buttonSend.setOnClickListener {
            analyticsViewModel.trackClick("PaycheckByEmailActivity#buttonSend#76")
            // The network is checked here and again inside sendPaycheck. This offline dialog
            // passes an empty string as its second argument.
            if (NetworkUtil.isNetworkConnected(this)) sendPaycheck()
            else showDialog(getString(R.string.noInternet), "")
        }

        // Null values are ignored, so only a real throwable reaches handleThrowable.
        viewModel.throwable.observe(this) { if (it != null) handleThrowable(it, "") }
        // A null value is treated like false and hides the progress dialog.
        viewModel.isLoading.observe(this) { if (it != null && it) showLoading() else hideLoading() }
        // Each success dialog's button leaves the screen through onBackPressed and then dismisses
        // itself.
        viewModel.isSentForTransaction.observe(this) {
            showDialog(
                getString(R.string.paycheck_successfully_sent)
            ) { dialog, _ ->
                onBackPressed()
                dialog.dismiss()
            }
        }
        // The emitted value is formatted into the message, for example the year that was sent.
        viewModel.isSentForYear.observe(this) {
            showDialog(
                getString(R.string.compensation_details_sent, it)
            ) { dialog, _ ->
                onBackPressed()
                dialog.dismiss()
            }
        }
        viewModel.isSentForAllYears.observe(this) {
            showDialog(
                getString(
                    R.string.compensation_details_sent,
                    getString(R.string.all_years)
                )
            ) { dialog, _ ->
                onBackPressed()
                dialog.dismiss()
            }
        }
    }

    /**
     * Called from the switch listener, so isChecked already holds the new state. When it is on,
     * checkInput decides which error icons to show. When it is off, the password error icons get
     * the same GONE value as the fields.
     */
    private fun setVisibilityProtectedViews(visibility: Int) {
        binding.editPassword.visibility = visibility
        binding.editConfirmPassword.visibility = visibility
        binding.text.visibility = visibility
        when {
            binding.switchPasswordProtect.isChecked -> checkInput()
            else -> {
                binding.errorPassword.visibility = visibility
                binding.errorConfirmPassword.visibility = visibility
            }
        }
    }

    private fun sendPaycheck() {
        // The password is sent only while protection is on; otherwise null is passed.
        if (NetworkUtil.isNetworkConnected(this)) viewModel.sendPaycheckOnEmail(
            binding.editEmail.text.toString(),
            if (binding.switchPasswordProtect.isChecked) binding.editPassword.text.toString()
            else null
        )
        else showDialog(
            getString(R.string.noInternet),
            getString(R.string.error)
        )
    }

    /**
     * A single watcher is shared by all four fields, and only afterTextChanged does work.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(s: Editable?) = checkInput()
    }

    // Updates error icons and enables sending only for matching emails and, when protected, a valid matching password
    private fun checkInput() {
        // f is true when the password contains at least one character from the special-character
        // set.
        val m: Matcher = regex.matcher(binding.editPassword.text!!)
        val f = m.find()
        var letters = false
        var numbers = false
        // Scans every character and records whether at least one digit and at least one letter
        // appear. For "abc1", both flags become true.
        for (i in 0 until (binding.editPassword.text!!.length)) {
            val c: Char = binding.editPassword.text!!.get(i)
            if (Character.isDigit(c)) {
                numbers = true
            } else if (Character.isLetter(c)) {
                letters = true
            }
        }

        binding.errorConfirmEmail.visibility = if (binding.editEmail.text.toString() != binding.editConfirmEmail.text.toString()) View.VISIBLE else View.GONE
        // Parsed as !letters || (!f && !numbers). "1234" has no letter, so the icon is shown;
        // "abcd" has no digit or special character, so the icon is shown.
        binding.errorPassword.visibility = if (binding.switchPasswordProtect.isChecked && (!letters || !f && !numbers)) View.VISIBLE else View.GONE
        // A password mismatch shows its icon only while protection is on.
        binding.errorConfirmPassword.visibility = if (binding.editConfirmPassword.text.toString() != binding.editPassword.text.toString()) (if (binding.switchPasswordProtect.isChecked) View.VISIBLE else View.GONE) else View.GONE

        // When protected, the emails must match and the email must be non-empty. The passwords
        // must also match and contain a letter plus a digit or special character. For example,
        // "abc1" and "abc!" pass, while "abcd" and "1234" fail. When unprotected, the two email
        // fields have to be equal and non-empty.
        binding.buttonSend.isEnabled = if (binding.switchPasswordProtect.isChecked) (binding.editEmail.text.toString() == binding.editConfirmEmail.text.toString() &&
                binding.editConfirmPassword.text.toString() == binding.editPassword.text.toString() &&
                binding.editEmail.text.isNotNullAndNotEmpty() && (f || numbers) && letters) else
            binding.editEmail.text.toString() == binding.editConfirmEmail.text.toString() &&
                    binding.editEmail.text.isNotNullAndNotEmpty()
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            // The toolbar's own title is hidden; initUI puts the screen title in tvTitle.
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun hideLoading() {
        // Only dismisses the dialog; the reference stays set until showLoading replaces it.
        materialDialog?.dismiss()
    }

    private fun showLoading() {
        // Dismissing first prevents stacked progress dialogs when loading is signalled more than
        // once. The message includes the address currently in editEmail.
        materialDialog?.dismiss()
        materialDialog = showMaterialProgressDialog(
            getString(R.string.sending_paycheck_to_s, binding.editEmail.text.toString()),
            getString(R.string.pleaseWait)
        )
    }
}
