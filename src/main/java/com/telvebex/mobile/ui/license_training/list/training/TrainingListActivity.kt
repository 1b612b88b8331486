/*
 * Screen that lists training records by giving BaseItemListActivity a training adapter, view
 * model, titles, document type and navigation. It also records analytics. The screen view is
 * logged when inject runs, and each navigation logs a click event before starting
 * LicenseDetailsDetailsActivity with TrainingDetailsActivity as the target. The view model is
 * created lazily from factory.
 */
package com.telvebex.mobile.ui.license_training.list.training

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.model.license.TrainingData
import com.telvebex.mobile.ui.license_training.item.details.LicenseDetailsDetailsActivity
import com.telvebex.mobile.ui.license_training.item.details.training.TrainingDetailsActivity
import com.telvebex.mobile.ui.license_training.list.BaseItemListActivity
import com.telvebex.mobile.ui.license_training.ui_model.ItemBundle
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.DocumentType

class TrainingListActivity :
    BaseItemListActivity<TrainingData>() {

    /**
     * Resolved on first read, which requires factory to be set by then.
     */
    override val viewModel: TrainingListViewModel by lazy {
        ViewModelProvider(this, factory).get(TrainingListViewModel::class.java)
    }

    override fun initRecyclerAdapter() {
        binding.rvItems.adapter = TrainingAdapter {
            viewModel.onItemClick(it)
        }
    }

    override fun getPendingChangesTitle(): String = getString(R.string.trainings)
    override fun getPendingChangesEntityName(): String = getString(R.string.training)

    /**
     * Screen tracking is tied to inject, so it fires whenever inject runs. It comes after the
     * component injection call.
     */
    override fun inject() {
        App.appComponent.inject(this)
        analyticsViewModel.trackScreen("TrainingList", "TrainingListActivity")
    }

    override fun getType() = DocumentType.TRAINING

    override fun navigateToItem(item: ItemBundle<TrainingData>) {
        // The click is logged before the activity starts, so it is recorded even if the start does
        // not complete.
        analyticsViewModel.trackClick("navigateToItem")
        // Request code 1 is shared with the add path.
        startActivityForResult(
            LicenseDetailsDetailsActivity.getIntent(
                this,
                TrainingDetailsActivity::class.java,
                item,
            ), 1
        )
    }

    override fun navigateToAddItem(itemBundle: ItemBundle<TrainingData>) {
        // Uses a separate event name from navigateToItem, so analytics can tell adds from views
        // although the same intent is built.
        analyticsViewModel.trackClick("navigateToAddItem")
        startActivityForResult(
            LicenseDetailsDetailsActivity.getIntent(
                this,
                TrainingDetailsActivity::class.java,
                itemBundle,
            ), 1
        )
    }

    companion object {
        /**
         * Explicit intent with no extras.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, TrainingListActivity::class.java)
        }
    }
}
