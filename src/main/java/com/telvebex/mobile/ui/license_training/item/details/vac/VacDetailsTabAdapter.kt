/*
 * A ViewPager2 adapter that turns each VacFragments constant, in declaration order, into one page.
 * That order also sets tab labels and the index the activity jumps to.
 */
package com.telvebex.mobile.ui.license_training.item.details.vac

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telvebex.mobile.R

class VacDetailsTabAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = VacFragments.values().size

    /**
     * Each position maps to the enum constant at that index, so 0 gives the fields tab and 1 gives
     * documents.
     */
    override fun createFragment(position: Int): Fragment =
        VacFragments.values()[position].vacFragment

    /**
     * nameId is the string resource shown as the tab label.
     */
    enum class VacFragments(val nameId: Int) {
        VAC(R.string.covid_vaccination),
        DOCUMENTS(R.string.documents);

        /**
         * The getter builds a new fragment on every access, which fits FragmentStateAdapter
         * creating pages on demand.
         */
        val vacFragment: Fragment
            get() {
                return when (this) {
                    VAC -> {
                        VacDetailsFragment.newInstance()
                    }
                    DOCUMENTS -> {
                        VacDetailsDocFragment.newInstance()
                    }
                }
            }
    }
}
