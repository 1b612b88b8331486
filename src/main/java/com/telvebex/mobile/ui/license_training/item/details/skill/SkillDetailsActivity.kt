/*
 * Shows skill details by filling in the hooks of LicenseDetailsDetailsActivity: the factory-built
 * view model, the tab adapter, tab titles and count taken from
 * SkillDetailsTabAdapter.SkillFragments, the skill strings, and DocumentType.SKILL. inject runs
 * graph injection and records the screen view. observeViewModel keeps the base observers and adds
 * a jump back to the fields tab.
 */
package com.telvebex.mobile.ui.license_training.item.details.skill

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity

import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.model.license.SkillBody
import com.telvebex.mobile.model.license.SkillData
import com.telvebex.mobile.ui.license_training.item.details.LicenseDetailsDetailsActivity
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.DocumentType

class SkillDetailsActivity : LicenseDetailsDetailsActivity<SkillData, SkillBody, SkillDetailsViewModel>() {
    /**
     * Activity-scoped, so the skill fragments that call activityViewModels with the same factory
     * get this same instance and share its state.
     */
    override val viewModel: SkillDetailsViewModel by viewModels {
        factory
    }

    override fun inject() {
        App.appComponent.inject(this)
        analyticsViewModel.trackScreen("SkillDetails", "SkillDetailsActivity")
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Switch the pager back to the skill fields tab
        viewModel.navigateToFieldsFragment.observe(this){
            // Looks up SKILL's position with indexOf instead of a fixed number, so reordering the
            // enum still lands on the fields tab (0 with the current order).
            binding.pager.setCurrentItem(SkillDetailsTabAdapter.SkillFragments.values().indexOf(SkillDetailsTabAdapter.SkillFragments.SKILL))
        }
    }

    /**
     * Builds the adapter on this activity and does not use the passed argument.
     */
    override fun getTabAdapter(activity: FragmentActivity): SkillDetailsTabAdapter {
        return SkillDetailsTabAdapter(this)
    }

    override fun getTabNameId(pos: Int): Int {
        // pos is expected to be within 0 until getTabsSize(); any other value makes the array
        // index throw.
        return SkillDetailsTabAdapter.SkillFragments.values()[pos].nameId
    }

    override fun getTabsSize(): Int {
        return SkillDetailsTabAdapter.SkillFragments.values().size
    }

    override fun getPendingChangesTitle(): String {
        return getString(R.string.skills)
    }

    override fun getPendingChangesEntityName(): String {
        return getString(R.string.skill)
    }

    override fun getType(): DocumentType {
        return DocumentType.SKILL
    }


}
