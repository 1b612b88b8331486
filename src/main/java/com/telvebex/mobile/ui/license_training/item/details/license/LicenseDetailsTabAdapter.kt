/*
 * Drives a two-page ViewPager2 for license details, with the LicenseFragments declaration order
 * fixing each tab's position, its title resource and the fragment built there. Both the page count
 * and the fragment lookup read from LicenseFragments.values().
 */
package com.telvebex.mobile.ui.license_training.item.details.license

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.telvebex.mobile.R

class LicenseDetailsTabAdapter(activity: FragmentActivity): FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return LicenseFragments.values().size
    }

    override fun createFragment(position: Int): Fragment {
        return LicenseFragments.values()[position].certificationFragment
    }

    enum class LicenseFragments(val nameId: Int){
        LICENSE(R.string.license),
        DOCUMENTS(R.string.documents);


        /**
         * This is a getter, so each read returns a new fragment instance rather than a shared one.
         */
        val certificationFragment: Fragment
            get() = when (this){
                LICENSE -> LicenseDetailsFragment.newInstance()
                DOCUMENTS -> LicenseDetailsDocFragment.newInstance()
            }
    }
}
