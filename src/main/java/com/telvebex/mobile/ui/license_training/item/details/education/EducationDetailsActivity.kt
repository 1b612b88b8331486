/*
 * Fills in the education-specific parts of a generic license details screen, whose tabs come from
 * the EducationFragments enum in the tabs adapter. The tab count, the tab titles and the pager
 * position all read that enum's declaration order, so they stay aligned. When the view model emits
 * navigateToFieldsFragment, the pager switches to the EDUCATION tab.
 */
package com.telvebex.mobile.ui.license_training.item.details.education

import androidx.activity.viewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.model.license.EducationBody
import com.telvebex.mobile.model.license.EducationData
import com.telvebex.mobile.ui.license_training.item.details.LicenseDetailsDetailsActivity
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.DocumentType
import androidx.fragment.app.FragmentActivity

class EducationDetailsActivity :
    LicenseDetailsDetailsActivity<EducationData, EducationBody, EducationDetailsViewModel>() {

    override fun inject() {
        App.appComponent.inject(this)
        // Screen tracking runs only after the component has injected this activity.
        analyticsViewModel.trackScreen("EducationDetails", "EducationDetailsActivity")
    }

    /**
     * Activity-scoped, so the fragments that use activityViewModels share this same instance.
     */
    override val viewModel: EducationDetailsViewModel by viewModels { factory }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.navigateToFieldsFragment.observe(this) {
            // Looks up the index from the enum order rather than hardcoding it. EDUCATION is
            // declared first, so this sets the pager to 0.
            binding.pager.currentItem =
                EducationDetailsTabsAdapter.EducationFragments.values()
                    .indexOf(EducationDetailsTabsAdapter.EducationFragments.EDUCATION)
        }
    }

    /**
     * The activity parameter is ignored, and the adapter is built with this activity.
     */
    override fun getTabAdapter(activity: FragmentActivity): EducationDetailsTabsAdapter =
        EducationDetailsTabsAdapter(this)

    /**
     * pos must lie between 0 and getTabsSize() minus 1, or the array access throws.
     */
    override fun getTabNameId(pos: Int): Int = EducationDetailsTabsAdapter.EducationFragments.values()[pos].nameId

    override fun getTabsSize(): Int = EducationDetailsTabsAdapter.EducationFragments.values().size

    override fun getPendingChangesTitle(): String = getString(R.string.education)

    /**
     * Uses the same string resource as the title.
     */
    override fun getPendingChangesEntityName(): String = getString(R.string.education)

    override fun getType(): DocumentType = DocumentType.EDUCATION
}
