/*
 * Hosts the tax form screens in one content frame and turns events from a shared TaxFormViewModel
 * into fragment swaps, a loading dialog and error handling. onCreate must inject before anything
 * else, because both view models are built lazily from the injected factory. Every observer is
 * bound to the activity lifecycle. Paychecks and enrollment replace the frame outright, while the
 * tax form image is pushed onto the back stack.
 */
package com.telvebex.mobile.ui.tax_form_statements

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.tax_form_statements.send_by_email.SendFormByEmailFragment
import com.telvebex.mobile.util.FragmentUtils
import javax.inject.Inject

class TaxFormStatementsActivity : BaseActivity(), OnlineTaxFormsRouter {

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory
    /**
     * Null means no dialog is showing, which both showLoading and hideLoading rely on.
     */
    private var progressDialog: ProgressDialog? = null

    companion object {

        fun getIntent(context: Context): Intent {
            return Intent(context, TaxFormStatementsActivity::class.java)
        }
    }

    /**
     * Fragments that ask for TaxFormViewModel with this activity as owner receive this same
     * instance.
     */
    private val viewModel: TaxFormViewModel by lazy {
        ViewModelProviders.of(this, factory)[TaxFormViewModel::class.java]
    }
    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills factory, which both lazy view model properties need; observing before this line
        // would hit an uninitialized lateinit.
        App.appComponent.inject(this)
        setContentView(R.layout.activity_tax_form_statments)

        viewModel.navigateToEnrollmentEvent.observe(this, Observer { value ->
            value?.let {
                // Null and false are ignored, so only true navigates.
                if (it) {
                    navigateToEnrollment()
                }
            }
        })

        viewModel.navigateToPaychecksEvent.observe(this, Observer { value ->
            if (value) {
                navigateToPaychecks()
            }
        })

        viewModel.navigateToTaxFormImageFragment.observe(this, Observer { type ->
            type?.let {
                navigateToTaxFormImage(it)
            }
        })

        // Each emission logs a click and opens the email screen for the emitted form, with the
        // fixed type w2.
        viewModel.navigateToSendFormByEmail.observe(this, Observer { taxForm ->
            analyticsViewModel.trackClick("SendFormByEmail")
            FragmentUtils.changeFragmentWithAnimation(this, R.id.content_frame,
                    SendFormByEmailFragment.newInstance(taxForm, "w2"), true)
        })

        viewModel.isLoading().observe(this, Observer { isLoading ->
            isLoading?.let {
                // Null leaves the dialog as it is.
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        })

        viewModel.throwable.observe(this, Observer { throwable ->
            throwable?.let {
                // Only non-null errors are handled, paired with the generic error string.
                handleThrowable(it, getString(R.string.error))
            }
        })

        analyticsViewModel.trackScreen("TaxFormStatements", "TaxFormStatementsActivity")
    }

    override fun attachBaseContext(base: Context) {
        originalContext = base
        super.attachBaseContext(base)
    }

    override fun navigateToPaychecks() {
        analyticsViewModel.trackClick("Paychecks")
        val ft = supportFragmentManager.beginTransaction()
        // No back stack entry is added, so back does not return to the screen being replaced.
        ft.replace(R.id.content_frame, PaychecksFragment.getInstance())
        ft.commit()
    }

    override fun navigateToEnrollment() {
        analyticsViewModel.trackClick("Enrollment")
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.content_frame, EnrollmentFragment.getInstance())
        ft.commit()
    }

    override fun navigateToTaxFormImage(documentType: String) {
        analyticsViewModel.trackClick("TaxFormImage-$documentType")
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.content_frame, TaxFormImageFragment.getInstance(documentType))
        // Unlike the paychecks and enrollment routes, this one is recorded, so back returns to the
        // previous fragment.
        ft.addToBackStack(null)
        ft.commit()
    }

    private fun showLoading() {
        // Prevents stacking dialogs when loading is reported true several times in a row.
        if (progressDialog == null) {
            progressDialog = showMaterialProgressDialog(getString(R.string.loading),
                    getString(R.string.pleaseWait))
        }
    }

    private fun hideLoading() {
        progressDialog?.dismiss()
        // Reset so the next showLoading creates a new dialog rather than reusing a dismissed one.
        progressDialog = null
    }

}
