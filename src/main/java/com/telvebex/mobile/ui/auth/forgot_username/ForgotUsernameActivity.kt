/*
 * Hosts the forgot-username flow. After injection it observes three values from the view model:
 * step swaps the fragment in the container, errors go to the base class handler, and the loading
 * flag shows or dismisses a progress dialog. The view model is resolved lazily through the
 * injected factory, so injection in onCreate has to run before any observe call reaches it.
 */
package com.telvebex.mobile.ui.auth.forgot_username

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ActivityForgotUsernameBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.util.FragmentUtils
import javax.inject.Inject

class ForgotUsernameActivity : BaseActivity() {

    private lateinit var binding : ActivityForgotUsernameBinding

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    /**
     * The first access needs viewModelFactory to be set, which App.appComponent.inject does.
     * Reading this earlier in onCreate would fail on an uninitialized lateinit.
     */
    private val viewModel: ForgotUsernameViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(ForgotUsernameViewModel::class.java)
    }
    /**
     * Holds the dialog from the latest showLoading call so that hideLoading can dismiss it. It
     * stays null until loading is first shown.
     */
    private var materialDialog : ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        binding = ActivityForgotUsernameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()

        // Each step value builds a fresh fragment instance for the container, so a fragment's
        // state is not carried across step changes.
        viewModel.step.observe(this) { step ->
            FragmentUtils.changeFragment(
                supportFragmentManager,
                R.id.forgotUsernameFragmentContainer,
                when (step) {
                    ForgotUsernameStep.INFO -> ForgotUsernameAddInfoFragment.newInstance()
                    ForgotUsernameStep.RESULT -> ForgotUsernameResultFragment.newInstance()
                },
                false
            )
        }

        viewModel.throwable.observe(this) {
            handleThrowable(it, getString(R.string.error))
        }

        viewModel.isLoading.observe(this) {
            if (it) {
                showLoading(R.string.loading)
            } else {
                hideLoading()
            }
        }
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        // run is skipped when no action bar is set. Otherwise it enables the up arrow and hides
        // the title.
        supportActionBar?.run {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun showLoading(messageId: Int) {
        materialDialog = showMaterialProgressDialog(
            getString(messageId),
            getString(R.string.pleaseWait)
        )
    }

    /**
     * Does nothing if loading was never shown, because the dialog is still null.
     */
    private fun hideLoading() {
        materialDialog?.dismiss()
    }

    companion object {
        /**
         * Builds an explicit intent with no extras for starting this activity.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, ForgotUsernameActivity::class.java)
        }
    }
}
