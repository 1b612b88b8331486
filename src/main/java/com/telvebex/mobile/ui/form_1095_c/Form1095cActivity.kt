/*
 * Hosts the 1095-C tax form screen: the activity inflates a layout whose Compose view draws a
 * screen driven by a view model's state and one-shot effects. Each effect becomes a fragment swap
 * in the content frame, logged as an analytics click first. The loading flag drives a single
 * progress dialog, and a non-null throwable goes to the base class with a generic error text.
 * Injection in onCreate must come before either view model is first read, since both are built by
 * the injected factory.
 */
package com.telvebex.mobile.ui.form_1095_c

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.ui.base.CollectEffects
import com.telvebex.mobile.databinding.ActivityTaxFormStatmentsBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.tax_form_statements.send_by_email.SendFormByEmailFragment
import com.telvebex.mobile.util.FragmentUtils
import javax.inject.Inject

class Form1095cActivity : BaseActivity() {

    private lateinit var binding: ActivityTaxFormStatmentsBinding
    @Inject lateinit var factory: ViewModelModule.ViewModelFactory

    private val viewModel: Form1095cViewModel by viewModels { factory }
    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    /**
     * Holds at most one open dialog; null means none is shown, which is how showLoading decides
     * whether to create one.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel or analyticsViewModel is touched, because their lazy delegates
        // read the lateinit factory on first use and would throw if it were still unset.
        App.appComponent.inject(this)

        binding = ActivityTaxFormStatmentsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        analyticsViewModel.trackScreen("Form1095c", "Form1095cActivity")
        binding.composeView.setContent {
            Form1095cScreen()
        }
    }

    @Composable
    fun Form1095cScreen() {
        CollectEffects(viewModel.effects) { effect ->
            when (effect) {
                is Form1095cContract.Effect.NavigateToSendEmailFragment -> {
                    // Only the id comes from the effect, so the document type falls back to the
                    // default of navigateToSendEmailFragment.
                    navigateToSendEmailFragment(effect.id)
                }

                is Form1095cContract.Effect.NavigateToTaxFormImage -> {
                    navigateToTaxFormImage(effect.formType, effect.id)
                }

                Form1095cContract.Effect.NavigateToEnrollment -> {
                    navigateToEnrollment()
                }

                Form1095cContract.Effect.NavigateToPaychecks -> {
                    navigateToPaychecks()
                }
            }
        }

        val state by viewModel.uiState.collectAsState()

        // Runs on every recomposition, so both calls must be repeatable: showLoading creates a
        // dialog only when none is held, and hideLoading clears the field after dismissing.
        if (state.isLoading) showLoading() else hideLoading()

        val throwable = state.throwable
        // This check runs again on each recomposition while the throwable stays in state, so
        // handleThrowable may be called more than once for the same error.
        if (throwable != null) {
            val errorText = getString(R.string.error)
            handleThrowable(throwable, errorText)
        }
    }

    fun navigateToPaychecks() {
        analyticsViewModel.trackClick("Paychecks")
        FragmentUtils.changeFragment(
            this,
            R.id.content_frame,
            Paychecks1095Fragment.getInstance(),
            false
        )
    }

    private fun navigateToEnrollment() {
        analyticsViewModel.trackClick("Enrollment")
        FragmentUtils.changeFragment(
            this,
            R.id.content_frame,
            Enrollment1095Fragment.getInstance(),
            false
        )
    }

    private fun navigateToTaxFormImage(documentType: String, formId: String) {
        analyticsViewModel.trackClick("TaxFormImage-$documentType")
        FragmentUtils.changeFragment(
            this,
            R.id.content_frame,
            Form1095ImageFragment.getInstance(documentType, formId),
            false
        )
    }

    private fun navigateToSendEmailFragment(
        formId: String,
        documentType: String = "1095c"
    ) {
        analyticsViewModel.trackClick("SendFormByEmail-$documentType")
        // This is the only navigation here that passes true as the last argument to
        // changeFragment; the other three pass false.
        FragmentUtils.changeFragment(
            this,
            R.id.content_frame,
            SendFormByEmailFragment.newInstance(formId, documentType),
            true
        )
    }

    private fun showLoading() {
        if (progressDialog == null) {
            progressDialog = showMaterialProgressDialog(
                getString(R.string.loading), getString(R.string.pleaseWait)
            )
        }
    }

    private fun hideLoading() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home button swaps back to the paychecks fragment instead of finishing
            // the activity, and the click is tracked like any other.
            android.R.id.home -> {
                navigateToPaychecks()
                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Carries no extras, so the activity starts without arguments.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, Form1095cActivity::class.java)
        }
    }
}
