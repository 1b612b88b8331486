/*
 * Maps pager positions to fragments through the EducationFragments enum. Declaration order fixes
 * the tab order: position 0 is EDUCATION and position 1 is DOCUMENTS.
 */
package com.telvebex.mobile.ui.license_training.item.details.education

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telvebex.mobile.R

class EducationDetailsTabsAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = EducationFragments.values().size

    override fun createFragment(position: Int): Fragment = EducationFragments.values()[position].fragment

    /**
     * nameId is the string resource that the activity uses as the tab label.
     */
    enum class EducationFragments(public val nameId: Int) {

        EDUCATION(R.string.education) {

            // The getter builds a new fragment on every access, so createFragment never hands out
            // a reused instance.
            override val fragment: Fragment
                get() = EducationDetailsFragment.newInstance()
        },
        DOCUMENTS(R.string.documents) {

            override val fragment: Fragment
                get() = EducationDetailsDocFragment.newInstance()
        },
        ;

        abstract val fragment: Fragment
    }
}
