/*
 * Runs the screen that links an authenticator app. It shows the secret code from
 * ChangeAuthViewModel, lets the user copy it and type a verification code, and submits that code
 * when Continue is tapped. Each edit goes to the view model, and the view model's LiveData set
 * which views are enabled, show or hide a progress dialog, report errors, and on success close the
 * screen with RESULT_OK.
 */
package com.telvebex.mobile.ui.my_info.pages.change_auth

import android.app.Activity
import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityChangeAuthBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseActivity
import javax.inject.Inject

class ChangeAuthActivity : BaseActivity() {

    private lateinit var binding: ActivityChangeAuthBinding

    companion object {
        /**
         * Callers start this screen with the returned Intent, which carries no extras, so the view
         * model loads all of the data itself.
         */
        fun getIntent(context: Context) = Intent(context, ChangeAuthActivity::class.java)
    }

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    /**
     * This is resolved lazily because factory is set only by the injection in onCreate.
     */
    private val viewModel: ChangeAuthViewModel by lazy { ViewModelProvider(this, factory).get(ChangeAuthViewModel::class.java) }
    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    /**
     * Holds the current progress dialog so that showLoading can replace it and hideLoading can
     * dismiss it; it stays null until the first load.
     */
    private var materialDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any use of viewModel or analyticsViewModel, since both read
        // factory the first time they are accessed.
        App.appComponent.inject(this)

        binding = ActivityChangeAuthBinding.inflate(layoutInflater)

        setContentView(binding.root)

        initToolbar()

        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit passes on the whole current text, and the view model decides whether
                // Continue should be enabled.
                viewModel.onAuthenticatorCodeChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.buttonContinue.setOnClickListener {
            analyticsViewModel.trackClick("ChangeAuthActivity#buttonContinue#41")
            viewModel.onLinkAuthAppClicked()
        }
        binding.tvCode.setOnClickListener {
            analyticsViewModel.trackClick("ChangeAuthActivity#tvCode#45")
            // Puts the secret code shown in tvCode on the clipboard as plain text.
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", binding.tvCode.text)
            clipboard.setPrimaryClip(clip)
        }

        observeViewModel()
    }

    private fun hideLoading() {
        materialDialog?.dismiss()
    }

    private fun showLoading() {
        // The previous dialog is cancelled first so that repeated true emissions do not stack
        // dialogs on top of each other.
        materialDialog?.cancel()

        val title = getString(R.string.loading)
        val message = getString(R.string.pleaseWait)

        materialDialog = showMaterialProgressDialog(title, message)
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun observeViewModel() {
        viewModel.secretCode.observe(this, {
            binding.tvCode.text = it
        })
        viewModel.isContinueAuthenticatorButtonEnabled().observe(this, {
            binding.buttonContinue.isEnabled = it
        })
        viewModel.isCodeEnabled().observe(this, {
            binding.etCode.isEnabled = it
        })
        viewModel.isLoading().observe(this, {
            if (it) showLoading()
            else hideLoading()
        })
        viewModel.throwable.observe(this, {
            // Failures from both the initial load and the link request arrive here.
            handleThrowable(it, getString(R.string.error_occurred))
        })
        viewModel.navigateBack.observe(this, {
            // Tells the caller the link worked; this event fires only after the link request
            // succeeds.
            setResult(Activity.RESULT_OK)
            finish()
        })
    }
}
