/*
 * Hosts the test details screen as tabs. TestDetailsTabAdapter.TestFragments sets the tab count,
 * titles and positions through its enum order. The pending-changes section is labelled with the
 * covid-testing and test strings, and the screen's documents use the VACCINATION type.
 */
package com.telvebex.mobile.ui.license_training.item.details.test

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.model.license.VaccinationBody
import com.telvebex.mobile.model.license.VaccinationData
import com.telvebex.mobile.ui.license_training.item.details.LicenseDetailsDetailsActivity
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.DocumentType

class TestDetailsActivity : LicenseDetailsDetailsActivity<VaccinationData, VaccinationBody, TestDetailsViewModel>() {

    /**
     * The factory must be injected before this view model is first read.
     */
    override val viewModel: TestDetailsViewModel by viewModels { factory }

    override fun inject() {
        App.appComponent.inject(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // When the view model signals, the pager jumps to the TEST tab, found by its place in the
        // enum order.
        viewModel.navigateToFieldsFragment.observe(this) {
            binding.pager.currentItem = TestDetailsTabAdapter.TestFragments.values()
                    .indexOf(TestDetailsTabAdapter.TestFragments.TEST)
        }
    }

    override fun getTabAdapter(activity: FragmentActivity) = TestDetailsTabAdapter(this)

    override fun getTabNameId(pos: Int) = TestDetailsTabAdapter.TestFragments.values()[pos].nameId

    override fun getTabsSize() = TestDetailsTabAdapter.TestFragments.values().size

    override fun getPendingChangesTitle() = getString(R.string.covid_testing)

    override fun getPendingChangesEntityName() = getString(R.string.test)

    override fun getType() = DocumentType.VACCINATION
}
