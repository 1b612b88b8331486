/*
 * Shows vaccination details as a pair of tabs on top of the shared license-details activity. It
 * supplies the document type, the titles and the tab set from VacDetailsTabAdapter.VacFragments.
 * Its VacDetailsViewModel is shared with both tab fragments, which fetch it through
 * activityViewModels. Observers here move the pager to the fields tab and show or hide the tab
 * strip.
 */
package com.telvebex.mobile.ui.license_training.item.details.vac

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.model.license.VaccinationBody
import com.telvebex.mobile.model.license.VaccinationData
import com.telvebex.mobile.ui.license_training.item.details.LicenseDetailsDetailsActivity
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.DocumentType

class VacDetailsActivity : LicenseDetailsDetailsActivity<VaccinationData, VaccinationBody, VacDetailsViewModel>() {
    /**
     * viewModels is lazy, so factory is only read when viewModel is first used.
     */
    override val viewModel by viewModels<VacDetailsViewModel> { factory }

    override fun getPendingChangesTitle(): String = getString(R.string.covid_vaccination)
    override fun getPendingChangesEntityName(): String = getString(R.string.covid_vaccination)
    override fun getType(): DocumentType = DocumentType.VACCINATION

    override fun inject() {
        App.appComponent.inject(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.navigateToFieldsFragment.observe(this) {
            // The page index comes from the position of VAC in the enum, which is 0 with the
            // current order, so reordering the enum keeps this jump correct.
            binding.pager.currentItem =
                VacDetailsTabAdapter.VacFragments.values().indexOf(VacDetailsTabAdapter.VacFragments.VAC)
        }

        viewModel.tabsVisibility.observe(this) { binding.tabs.isVisible = it }
    }

    override fun getTabAdapter(activity: FragmentActivity) =
        VacDetailsTabAdapter(this)

    /**
     * pos indexes the enum directly, so values outside 0 to 1 throw.
     */
    override fun getTabNameId(pos: Int) =
        VacDetailsTabAdapter.VacFragments.values()[pos].nameId

    /**
     * Uses the same enum as the adapter's getItemCount, so the tab count and page count both come
     * out as 2.
     */
    override fun getTabsSize(): Int = VacDetailsTabAdapter.VacFragments.values().size
}
