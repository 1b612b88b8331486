/*
 * Fills the generic list activity with certification specifics: the ViewModel, adapter, titles and
 * document type. Item clicks go from the adapter to the ViewModel's onItemClick, and the
 * navigation event comes back to navigateToItem. Viewing and adding both open the same details
 * screen through LicenseDetailsDetailsActivity.
 */
package com.telvebex.mobile.ui.license_training.list.certification

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.model.license.CertificationData
import com.telvebex.mobile.ui.license_training.item.details.LicenseDetailsDetailsActivity
import com.telvebex.mobile.ui.license_training.item.details.certification.CertificationDetailsActivity
import com.telvebex.mobile.ui.license_training.list.BaseItemListActivity
import com.telvebex.mobile.ui.license_training.ui_model.ItemBundle
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.DocumentType

class CertificationListActivity : BaseItemListActivity<CertificationData>() {

    /**
     * Created lazily on first access, so the injected factory must already be set by then.
     */
    override val viewModel: CertificationListViewModel by lazy {
        ViewModelProvider(this, factory)[CertificationListViewModel::class.java]
    }

    override fun initRecyclerAdapter() {
        // Clicks become navigateToItemDetails events rather than navigating here directly.
        binding.rvItems.adapter = CertificationAdapter {
            viewModel.onItemClick(it)
        }
    }

    override fun getPendingChangesTitle() = getString(R.string.certifications)

    override fun getPendingChangesEntityName() = getString(R.string.certification)

    override fun inject() {
        App.getAppComponent().inject(this)
        // The screen is tracked each time injection runs.
        analyticsViewModel.trackScreen("CertificationList", "CertificationListActivity")
    }

    override fun navigateToItem(item: ItemBundle<CertificationData>) {
        analyticsViewModel.trackClick("navigateToItem")
        // Viewing and adding both use request code 1, so the code alone cannot tell which flow
        // returned a result. The bundle differs only in whether it has an item.
        startActivityForResult(LicenseDetailsDetailsActivity.getIntent(this, CertificationDetailsActivity::class.java, item), 1)

    }

    override fun navigateToAddItem(itemBundle: ItemBundle<CertificationData>) {
        analyticsViewModel.trackClick("navigateToAddItem")
        // The bundle built by onAddItemClicked carries a null item.
        startActivityForResult(LicenseDetailsDetailsActivity.getIntent(this, CertificationDetailsActivity::class.java, itemBundle), 1)
    }

    override fun getType() = DocumentType.CERTIFICATION

    companion object {

        fun getIntent(context: Context) = Intent(context, CertificationListActivity::class.java)
    }
}
