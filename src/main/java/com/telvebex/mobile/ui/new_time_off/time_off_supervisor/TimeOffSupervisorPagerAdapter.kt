/*
 * Supplies the ViewPager2 pages for the supervisor time-off screen. The declaration order of the
 * nested enum sets both the page count and the page order. For example, position 0 is REQUESTS and
 * position 3 is ACCRUALS, giving four pages. Each enum constant also carries the string resource
 * id used for its tab.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telvebex.mobile.R
import com.telvebex.mobile.ui.new_time_off.TabFragment
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals.AccrualsSupervisorFragment
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.balance.BalanceSupervisorFragment
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.history.SupervisorHistoryFragment
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.requests.RequestsFragment

class TimeOffSupervisorPagerAdapter(
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = TimeOffSupervisorFragments.values().size

    override fun createFragment(position: Int): TabFragment {
        // The position indexes straight into values(), so it must lie between 0 and getItemCount()
        // - 1.
        return TimeOffSupervisorFragments.values()[position].getTimeOffFragment()
    }

    /**
     * Reordering these constants reorders the tabs, and adding a constant adds a page.
     */
    enum class TimeOffSupervisorFragments(
        val nameId: Int
    ) {

        REQUESTS(R.string.requests),
        HISTORY(R.string.history),
        BALANCE(R.string.balance),
        ACCRUALS(R.string.accruals);

        fun getTimeOffFragment(): TabFragment {
            with(this) {
                return when (this) {
                    REQUESTS -> RequestsFragment.instance
                    HISTORY -> SupervisorHistoryFragment.getInstance()
                    BALANCE -> BalanceSupervisorFragment.getInstance()
                    ACCRUALS -> AccrualsSupervisorFragment.getInstance()
                }
            }
        }
    }
}
