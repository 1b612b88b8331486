/*
 * Shows a license's details in a tabbed pager. The tabs' count, titles and order all come from the
 * LicenseFragments enum, so they stay in step. The activity owns the LicenseDetailViewModel that
 * its tab fragments share. It also moves the pager to the license tab when the view model asks for
 * it.
 */
package com.telvebex.mobile.ui.license_training.item.details.license

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.model.license.LicenseBody
import com.telvebex.mobile.model.license.LicenseData
import com.telvebex.mobile.ui.license_training.item.details.LicenseDetailsDetailsActivity
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.DocumentType

class LicenseDetailsActivity :
    LicenseDetailsDetailsActivity<LicenseData, LicenseBody, LicenseDetailViewModel>() {

    /**
     * Scoped to the activity, so fragments that use activityViewModels with the same type get this
     * same instance.
     */
    override val viewModel by viewModels<LicenseDetailViewModel> { factory }

    override fun inject() {
        App.appComponent.inject(this)
        analyticsViewModel.trackScreen("LicenseDetail", "LicenseDetailsActivity")
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.navigateToFieldsFragment.observe(this) {
            // The index comes from the enum's order, so reordering the entries moves this target
            // along with the tab titles and count.
            binding.pager.currentItem = LicenseDetailsTabAdapter.LicenseFragments.entries.indexOf(LicenseDetailsTabAdapter.LicenseFragments.LICENSE)
        }
    }

    override fun getTabAdapter(activity: FragmentActivity) = LicenseDetailsTabAdapter(this)
    /**
     * pos must lie in 0 until getTabsSize(), or the enum lookup throws IndexOutOfBoundsException.
     */
    override fun getTabNameId(pos: Int) = LicenseDetailsTabAdapter.LicenseFragments.entries[pos].nameId
    override fun getTabsSize() = LicenseDetailsTabAdapter.LicenseFragments.entries.size
    override fun getPendingChangesTitle() = getString(R.string.licenses)
    override fun getPendingChangesEntityName() = getString(R.string.license)
    override fun getType() = DocumentType.LICENSE
}
