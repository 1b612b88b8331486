/*
 * Hosts a training's details as pager tabs, taking the tab count, titles and fragments from
 * TrainingDetailsTabsAdapter.TrainingFragments, so the enum's declaration order sets the tab
 * order. The activity creates TrainingDetailsViewModel; its navigation events move the pager to
 * the index of a given enum constant. The pending-changes titles and the TRAINING document type
 * are supplied to the shared base activity.
 */
package com.telvebex.mobile.ui.license_training.item.details.training

import androidx.fragment.app.FragmentActivity
import androidx.activity.viewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.model.license.TrainingBody
import com.telvebex.mobile.model.license.TrainingData
import com.telvebex.mobile.ui.license_training.item.details.LicenseDetailsDetailsActivity
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.DocumentType

class TrainingDetailsActivity : LicenseDetailsDetailsActivity<TrainingData, TrainingBody, TrainingDetailsViewModel>() {

    /**
     * Scoped to this activity, so the tab fragments that use activityViewModels with the same
     * factory get this same instance.
     */
    override val viewModel: TrainingDetailsViewModel by viewModels(factoryProducer = { factory })

    override fun inject() {
        App.appComponent.inject(this)
        analyticsViewModel.trackScreen("TrainingDetails", "TrainingDetailsActivity")
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.navigateToCourseInfoFragment.observe(this) {
            // The index follows the enum's declaration order; if COURSE_INFO were declared second,
            // the pager would move to position 1.
            binding.pager.currentItem =
                TrainingDetailsTabsAdapter.TrainingFragments.values().indexOf(TrainingDetailsTabsAdapter.TrainingFragments.COURSE_INFO)
        }
        viewModel.navigateToFieldsFragment.observe(this) {
            binding.pager.currentItem =
                TrainingDetailsTabsAdapter.TrainingFragments.values().indexOf(TrainingDetailsTabsAdapter.TrainingFragments.TRAININGS)
        }
    }

    override fun getTabAdapter(activity: FragmentActivity) = TrainingDetailsTabsAdapter(this)

    /**
     * pos must be below getTabsSize(), or values()[pos] throws.
     */
    override fun getTabNameId(pos: Int) = TrainingDetailsTabsAdapter.TrainingFragments.values()[pos].nameId

    override fun getTabsSize() = TrainingDetailsTabsAdapter.TrainingFragments.values().size

    override fun getPendingChangesTitle() = getString(R.string.trainings)
    override fun getPendingChangesEntityName() = getString(R.string.training)

    override fun getType() = DocumentType.TRAINING
}
