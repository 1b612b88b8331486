/*
 * Feeds a ViewPager2 with two pages, certifications and documents, where the enum's declaration
 * order sets each page's position and each entry carries a string resource.
 */
package com.telvebex.mobile.ui.license_training.item.details.certification

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telvebex.mobile.R

class CertificationDetailsTabsAdapter(activity: FragmentActivity)
    : FragmentStateAdapter(activity) {

    enum class CertificationFragments(@StringRes val nameId: Int) {
        CERTIFICATIONS(R.string.certifications),
        DOCUMENTS(R.string.documents);

        /**
         * A new fragment is built on every read, since FragmentStateAdapter expects createFragment
         * to hand back a fresh instance.
         */
        val certificationFragment: Fragment
            get() = when (this) {
                CERTIFICATIONS -> CertificationDetailsFragment.newInstance()
                DOCUMENTS -> CertificationDetailsDocFragment.newInstance()
            }
    }

    override fun getItemCount() = CertificationFragments.values().size

    /**
     * Position 0 maps to CERTIFICATIONS and 1 to DOCUMENTS; getItemCount keeps positions inside
     * the enum's range.
     */
    override fun createFragment(position: Int) =
            CertificationFragments.values()[position].certificationFragment
}
