/*
 * Screen that lists test records by plugging a test-specific adapter, view model, titles, document
 * type and navigation into BaseItemListActivity. A row click goes to the view model's onItemClick.
 * Viewing an item and adding one both open LicenseDetailsDetailsActivity with TestDetailsActivity
 * as the target class.
 */
package com.telvebex.mobile.ui.license_training.list.tests

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.model.license.VaccinationData
import com.telvebex.mobile.ui.license_training.item.details.LicenseDetailsDetailsActivity
import com.telvebex.mobile.ui.license_training.item.details.test.TestDetailsActivity
import com.telvebex.mobile.ui.license_training.list.BaseItemListActivity
import com.telvebex.mobile.ui.license_training.ui_model.ItemBundle
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.DocumentType

class TestListActivity :
    BaseItemListActivity<VaccinationData>() {

    /**
     * Resolved on first access, so factory must already be set when viewModel is first read.
     */
    override val viewModel: TestListViewModel by lazy {
        ViewModelProvider(this, factory).get(TestListViewModel::class.java)
    }

    override fun initRecyclerAdapter() {
        // Each tapped row's item is forwarded unchanged to the view model, which decides what to
        // open.
        binding.rvItems.adapter = TestAdapter {
            viewModel.onItemClick(it)
        }
    }

    override fun getPendingChangesTitle() = getString(R.string.covid_testing)

    override fun getPendingChangesEntityName() = getString(R.string.test)

    override fun inject() = App.appComponent.inject(this)

    /**
     * Tests are filed under the vaccination document type here.
     */
    override fun getType() = DocumentType.VACCINATION

    override fun navigateToItem(item: ItemBundle<VaccinationData>) {
        // Request code 1 is used by both navigation paths, so the returned result cannot tell
        // viewing from adding by its code.
        startActivityForResult(
            LicenseDetailsDetailsActivity.getIntent(
                this,
                TestDetailsActivity::class.java,
                item,
            ), 1
        )
    }

    /**
     * Identical to navigateToItem apart from the bundle passed in.
     */
    override fun navigateToAddItem(itemBundle: ItemBundle<VaccinationData>) {
        startActivityForResult(
            LicenseDetailsDetailsActivity.getIntent(
                this,
                TestDetailsActivity::class.java,
                itemBundle,
            ), 1
        )
    }

    companion object {
        /**
         * Plain explicit intent with no extras, so the screen needs no input to start.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, TestListActivity::class.java)
        }
    }
}
