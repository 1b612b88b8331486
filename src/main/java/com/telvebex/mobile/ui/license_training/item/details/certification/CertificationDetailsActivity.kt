/*
 * Certification variant of the details screen. It supplies the certification view model and builds
 * its tabs from CertificationDetailsTabsAdapter.CertificationFragments. It also provides the
 * titles and document type that the base class passes to the pending approvals screen. Whenever
 * the view model emits navigateToFieldsFragment, it moves the pager to the certifications tab.
 */
package com.telvebex.mobile.ui.license_training.item.details.certification

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.model.license.CertificationBody
import com.telvebex.mobile.model.license.CertificationData
import com.telvebex.mobile.ui.license_training.item.details.LicenseDetailsDetailsActivity
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.DocumentType

class CertificationDetailsActivity : LicenseDetailsDetailsActivity<CertificationData, CertificationBody, CertificationDetailsViewModel>() {

    /**
     * The factory is read on first access, so it must be set by then; fragments using
     * activityViewModels share this same instance.
     */
    override val viewModel: CertificationDetailsViewModel by viewModels { factory }

    override fun inject() {
        App.appComponent.inject(this)
        analyticsViewModel.trackScreen("CertificationDetails", "CertificationDetailsActivity")
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.navigateToFieldsFragment.observe(this) {
            // The target is the constant's position in values(), e.g. if CERTIFICATIONS is
            // declared second the pager moves to item 1.
            binding.pager.currentItem = CertificationDetailsTabsAdapter.CertificationFragments.values().indexOf(
                CertificationDetailsTabsAdapter.CertificationFragments.CERTIFICATIONS)
        }
    }

    override fun getTabAdapter(activity: FragmentActivity): CertificationDetailsTabsAdapter =
        CertificationDetailsTabsAdapter(this)

    /**
     * Names and count both come from the enum, so tabs follow declaration order; pos outside 0
     * until size throws.
     */
    override fun getTabNameId(pos: Int): Int = CertificationDetailsTabsAdapter.CertificationFragments.values()[pos].nameId

    override fun getTabsSize(): Int = CertificationDetailsTabsAdapter.CertificationFragments.values().size

    override fun getPendingChangesTitle(): String = getString(R.string.certifications)

    override fun getPendingChangesEntityName(): String = getString(R.string.certification)

    override fun getType(): DocumentType = DocumentType.CERTIFICATION
}
