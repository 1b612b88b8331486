/*
 * Screen that lists licenses. It obtains LicenseListViewModel through the factory and sends
 * LicenseAdapter row clicks to viewModel.onItemClick. For both viewing and adding, it opens
 * LicenseDetailsActivity through LicenseDetailsDetailsActivity. The other overrides supply
 * license-specific strings and DocumentType.LICENSE.
 */
package com.telvebex.mobile.ui.license_training.list.license

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModelProvider

import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.model.license.LicenseData
import com.telvebex.mobile.ui.license_training.item.details.LicenseDetailsDetailsActivity
import com.telvebex.mobile.ui.license_training.item.details.license.LicenseDetailsActivity
import com.telvebex.mobile.ui.license_training.list.BaseItemListActivity
import com.telvebex.mobile.ui.license_training.ui_model.ItemBundle
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.DocumentType

class LicenseListActivity: BaseItemListActivity<LicenseData>() {
    companion object {
        fun getIntent(context: Context) = Intent(context, LicenseListActivity::class.java)
    }

    /**
     * Built lazily, so the factory is used only on the first read of viewModel. ViewModelProvider
     * then returns the same instance for this activity, including after configuration changes.
     */
    override val viewModel: LicenseListViewModel by lazy { ViewModelProvider(this, factory).get(LicenseListViewModel::class.java) }

    override fun initRecyclerAdapter() {
        binding.rvItems.adapter = LicenseAdapter(
            onLicenseClick = {
                viewModel.onItemClick(it)
            })
    }

    override fun getPendingChangesTitle(): String {
        // The title uses the plural string, while the entity name below uses the singular.
        return getString(R.string.licenses)
    }

    override fun getPendingChangesEntityName(): String {
        return getString(R.string.license)
    }

    override fun getType(): DocumentType = DocumentType.LICENSE

    override fun inject() {
        App.appComponent.inject(this)
        // Screen tracking is sent inside inject, straight after appComponent.inject(this).
        analyticsViewModel.trackScreen("LicenseList", "LicenseListActivity")
    }

    override fun navigateToItem(item: ItemBundle<LicenseData>) {
        analyticsViewModel.trackClick("navigateToItem")
        // Both navigation paths use request code 1, so a result cannot be told apart by its code.
        // Only the bundle passed differs.
        startActivityForResult(LicenseDetailsDetailsActivity.getIntent(this, LicenseDetailsActivity::class.java, item),
            1
        )
    }

    override fun navigateToAddItem(itemBundle: ItemBundle<LicenseData>) {
        analyticsViewModel.trackClick("navigateToAddItem")
        startActivityForResult(LicenseDetailsDetailsActivity.getIntent(this, LicenseDetailsActivity::class.java, itemBundle),
            1
        )
    }
}
