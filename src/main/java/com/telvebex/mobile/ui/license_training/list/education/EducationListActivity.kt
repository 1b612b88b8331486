/*
 * Screen that lists education entries. It gets its view model through the factory and routes row
 * clicks from EducationAdapter into viewModel.onItemClick. For both viewing and adding, it opens
 * EducationDetailsActivity through LicenseDetailsDetailsActivity. The remaining overrides return
 * the education-specific title, entity name and DocumentType.
 */
package com.telvebex.mobile.ui.license_training.list.education

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModelProvider

import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.model.license.EducationData
import com.telvebex.mobile.ui.license_training.item.details.LicenseDetailsDetailsActivity
import com.telvebex.mobile.ui.license_training.item.details.education.EducationDetailsActivity
import com.telvebex.mobile.ui.license_training.list.BaseItemListActivity
import com.telvebex.mobile.ui.license_training.ui_model.ItemBundle
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.DocumentType

class EducationListActivity: BaseItemListActivity<EducationData>() {
    companion object {
        fun getIntent(context: Context) = Intent(context, EducationListActivity::class.java)
    }

    /**
     * The view model is created on first access, so the factory must already hold a value when
     * viewModel is first read. ViewModelProvider keeps returning the same instance for this
     * activity across configuration changes.
     */
    override val viewModel: EducationListViewModel by lazy { ViewModelProvider(this, factory).get(EducationListViewModel::class.java) }

    override fun initRecyclerAdapter() {
        binding.rvItems.adapter = EducationAdapter(
            onEducationClick = {
                viewModel.onItemClick(it)
            })
    }

    override fun getPendingChangesTitle(): String {
        return getString(R.string.education)
    }

    override fun getPendingChangesEntityName(): String {
        // This uses the same string as the title, whereas the license screen uses a plural title
        // and a singular entity name.
        return getString(R.string.education)
    }

    override fun getType(): DocumentType = DocumentType.EDUCATION

    override fun inject() {
        App.appComponent.inject(this)
        analyticsViewModel.trackScreen("EducationList", "EducationListActivity")
    }

    override fun navigateToItem(item: ItemBundle<EducationData>) {
        analyticsViewModel.trackClick("navigateToItem")
        // Viewing and adding both pass request code 1, so a returned result cannot tell the two
        // apart by its code. Only the bundle differs between them.
        startActivityForResult(LicenseDetailsDetailsActivity.getIntent(this, EducationDetailsActivity::class.java, item),
            1
        )
    }

    override fun navigateToAddItem(itemBundle: ItemBundle<EducationData>) {
        analyticsViewModel.trackClick("navigateToAddItem")
        startActivityForResult(LicenseDetailsDetailsActivity.getIntent(this, EducationDetailsActivity::class.java, itemBundle),
            1
        )
    }
}
