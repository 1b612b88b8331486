/*
 * Supplies the two skill-detail pages to ViewPager2. The SkillFragments declaration order sets
 * each tab's position, the title resource that SkillDetailsActivity reads through nameId, and the
 * fragment built there.
 */
package com.telvebex.mobile.ui.license_training.item.details.skill

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.telvebex.mobile.R

class SkillDetailsTabAdapter(activity: FragmentActivity): FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return SkillFragments.values().size
    }

    override fun createFragment(position: Int): Fragment {
        return SkillFragments.values()[position].certificationFragment
    }

    enum class SkillFragments(val nameId: Int){
        SKILL(R.string.skill),
        DOCUMENTS(R.string.documents);

        /**
         * This getter makes a new fragment on each call, with SKILL giving the fields page and
         * DOCUMENTS the documents page.
         */
        val certificationFragment: Fragment
            get() = when (this){
                SKILL -> SkillDetailsFragment.newInstance()
                DOCUMENTS -> SkillDetailsDocFragment.newInstance()
            }
    }
}
