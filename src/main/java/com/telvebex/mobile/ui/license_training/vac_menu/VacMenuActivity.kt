/*
 * Shows a menu screen with one button leading to the test list and one for vaccinations, and
 * reacts to what its view model emits. Clicks are logged for analytics and handed to the view
 * model, and the screen navigates only when the view model emits on a navigation stream. The
 * loading stream shows or dismisses a single progress dialog. Both vaccination routes open the
 * same details activity for result with request code 1: without a bundle to add an entry, or with
 * an item bundle to edit one.
 */
package com.telvebex.mobile.ui.license_training.vac_menu

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider

import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityVacMenuBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.license.VaccinationData
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.license_training.item.details.LicenseDetailsDetailsActivity
import com.telvebex.mobile.ui.license_training.item.details.vac.VacDetailsActivity
import com.telvebex.mobile.ui.license_training.list.tests.TestListActivity
import com.telvebex.mobile.ui.license_training.ui_model.ItemBundle
import com.telvebex.mobile.util.DialogUtil

import javax.inject.Inject

class VacMenuActivity : BaseActivity() {

    private lateinit var binding: ActivityVacMenuBinding

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    /**
     * Built lazily from the injected factory, so it must not be read before the inject call in
     * onCreate.
     */
    private val viewModel: VacMenuViewModel by lazy {
        ViewModelProvider(this, factory).get(VacMenuViewModel::class.java)
    }

    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before any observer is attached, since both view model properties
        // need the factory.
        App.appComponent.inject(this)
        binding = ActivityVacMenuBinding.inflate(layoutInflater)

        setContentView(binding.root)

        initToolbar()

        binding.buttonTests.setOnClickListener {
            analyticsViewModel.trackClick("buttonTests")
            viewModel.onTestsClicked()
        }
        binding.buttonVaccinations.setOnClickListener {
            analyticsViewModel.trackClick("buttonVaccinations")
            viewModel.onVaccinationClick()
        }

        // Null values are ignored; true shows the dialog and false dismisses it.
        viewModel.isLoading.observe(this) { loading ->
            loading?.let {
                if (it) showLoading() else hideLoading()
            }
        }

        viewModel.throwable.observe(this) {
            handleThrowable(it, getString(R.string.error))
        }

        viewModel.navigateToTests.observe(this) {
            analyticsViewModel.trackClick("navigateToTests")
            startActivity(TestListActivity.getIntent(this))
        }

        viewModel.navigateToCreateVaccination.observe(this) {
            analyticsViewModel.trackEvent("destination", "navigateToAddVaccination")
            navigateToAddVaccination()
        }
        viewModel.navigateToEditVaccination.observe(this) { item ->
            analyticsViewModel.trackEvent("destination", "navigateToVaccination")
            // The bundle is taken as non-null, and the !! operator throws if the stream emits
            // null.
            navigateToVaccination(item!!)
        }
    }

    private fun navigateToVaccination(item: ItemBundle<VaccinationData>) {
        // Passes the bundle to the details activity so the existing vaccination can be edited.
        startActivityForResult(
            LicenseDetailsDetailsActivity.getIntent(
                this,
                VacDetailsActivity::class.java,
                item
            ), 1
        )
    }

    private fun navigateToAddVaccination() {
        // Uses the same target and request code as editing but passes no bundle, which is what
        // marks the add case.
        startActivityForResult(
            LicenseDetailsDetailsActivity.getIntent<VaccinationData, VacDetailsActivity>(
                this,
                VacDetailsActivity::class.java
            ), 1
        )
    }

    private fun showLoading() {
        // The null check keeps repeated true values from stacking a second dialog on top of the
        // first.
        if (progressDialog == null) {
            progressDialog = DialogUtil.showMaterialProgressDialog(
                this,
                getString(R.string.loading),
                getString(R.string.pleaseWait)
            )
        }
    }

    private fun hideLoading() {
        progressDialog?.dismiss()
        // Clearing the reference lets the next showLoading call create a fresh dialog.
        progressDialog = null
    }

    override fun onDestroy() {
        // Dismissing before destruction keeps an open dialog from outliving the activity.
        hideLoading()
        super.onDestroy()
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            // The title is hidden while the up arrow stays visible.
            setDisplayShowTitleEnabled(false)
        }
    }

    companion object {
        /**
         * Builds a plain intent with no extras, because this screen needs no input.
         */
        fun getIntent(context: Context) = Intent(context, VacMenuActivity::class.java)
    }
}
