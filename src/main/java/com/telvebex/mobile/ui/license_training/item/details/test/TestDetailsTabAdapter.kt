/*
 * Feeds a ViewPager2 with one page per enum entry, so the enum's declaration order sets the page
 * positions and its size sets the page count.
 */
package com.telvebex.mobile.ui.license_training.item.details.test

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telvebex.mobile.R

class TestDetailsTabAdapter(
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    /**
     * nameId is the string resource used as the tab's title.
     */
    enum class TestFragments(@StringRes val nameId: Int) {
        TEST(R.string.covid_testing),
        DOCUMENTS(R.string.documents);

        fun getCertificationFragment(): Fragment {
            // Each call builds a new fragment. Because this when is exhaustive, adding an entry
            // will not compile until it has its own branch.
            return when (this) {
                TEST -> TestDetailsFragment.newInstance()
                DOCUMENTS -> TestDetailsDocFragment.newInstance()
            }
        }
    }

    override fun getItemCount(): Int = TestFragments.values().size

    /**
     * The position indexes straight into values(), so position 0 is TEST and position 1 is
     * DOCUMENTS.
     */
    override fun createFragment(position: Int): Fragment =
        TestFragments.values()[position].getCertificationFragment()
}
