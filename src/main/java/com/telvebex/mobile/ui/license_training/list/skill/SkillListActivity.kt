/*
 * Shows the skill entries from the shared license-and-training list screen. The list logic comes
 * from BaseItemListActivity; this class supplies the view model, the row adapter, the screen
 * titles and the document type. Row taps go to the view model. Both navigation overrides open
 * LicenseDetailsDetailsActivity hosting SkillDetailsActivity, for either an existing skill or a
 * new one.
 */
package com.telvebex.mobile.ui.license_training.list.skill

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModelProvider

import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.model.license.SkillData
import com.telvebex.mobile.ui.license_training.item.details.LicenseDetailsDetailsActivity
import com.telvebex.mobile.ui.license_training.item.details.skill.SkillDetailsActivity
import com.telvebex.mobile.ui.license_training.list.BaseItemListActivity
import com.telvebex.mobile.ui.license_training.ui_model.ItemBundle
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.DocumentType

class SkillListActivity : BaseItemListActivity<SkillData>() {

    /**
     * ViewModelProvider returns the same scoped instance on every access and across configuration
     * changes, so `lazy` only delays creating it until `factory` is first needed.
     */
    override val viewModel: SkillListViewModel by lazy {
        ViewModelProvider(
            this,
            factory
        ).get(SkillListViewModel::class.java)
    }

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, SkillListActivity::class.java)
        }
    }

    override fun initRecyclerAdapter() {
        // The adapter does not navigate itself; it forwards the tapped row to the view model,
        // which decides what happens.
        binding.rvItems.adapter = SkillsAdapter { item ->
            viewModel.onItemClick(item)
        }
    }

    override fun getPendingChangesTitle(): String = getString(R.string.skills)

    override fun getPendingChangesEntityName(): String = getString(R.string.skill)

    override fun inject() {
        App.appComponent.inject(this)
        // The screen is recorded each time `inject()` runs, not each time the screen becomes
        // visible.
        analyticsViewModel.trackScreen("SkillList", "SkillListActivity")
    }

    override fun navigateToItem(item: ItemBundle<SkillData>) {
        analyticsViewModel.trackClick("navigateToItem")
        // Editing and adding both use request code 1 and the same target screen; only the bundle
        // passed differs.
        startActivityForResult(
            LicenseDetailsDetailsActivity.getIntent(
                this, SkillDetailsActivity::class.java, item
            ), 1
        )
    }

    override fun navigateToAddItem(itemBundle: ItemBundle<SkillData>) {
        analyticsViewModel.trackClick("navigateToAddItem")
        startActivityForResult(
            LicenseDetailsDetailsActivity.getIntent(
                this,
                SkillDetailsActivity::class.java,
                itemBundle
            ),
            1
        )
    }

    override fun getType() = DocumentType.SKILL
}
