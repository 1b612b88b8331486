/*
 * Supplies the employee time-off tabs to a ViewPager2, where both the page count and the page at
 * each position come straight from the TimeOffEmployeeFragments enum. Declaration order therefore
 * fixes tab order, with BALANCE at position 0 and PROJECTED at 3. Each constant carries the string
 * resource for its tab title and builds its page through the matching fragment's getInstance.
 * Adding or reordering constants changes the count and the positions together.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.telvebex.mobile.R
import com.telvebex.mobile.ui.new_time_off.TabFragment
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals.AccrualsEmployeeFragment
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.BalanceEmployeeFragment
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history.HistoryFragment
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.projected_balance.ProjectedBalanceFragment

class TimeOffEmployeePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int =
        TimeOffEmployeeFragments.values().size

    /**
     * position must be below getItemCount, or values()[position] throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): TabFragment =
        TimeOffEmployeeFragments.values()[position].getTimeOffFragment()

    enum class TimeOffEmployeeFragments(val nameId: Int) {
        BALANCE(R.string.balance) {
            override fun getTimeOffFragment(): TabFragment {
                return BalanceEmployeeFragment.getInstance()
            }
        },
        HISTORY(R.string.history) {
            override fun getTimeOffFragment(): TabFragment {
                return HistoryFragment.getInstance()
            }
        },
        ACCRUALS(R.string.accruals) {
            override fun getTimeOffFragment(): TabFragment {
                return AccrualsEmployeeFragment.getInstance()
            }
        },
        PROJECTED(R.string.projected) {
            override fun getTimeOffFragment(): TabFragment {
                return ProjectedBalanceFragment.getInstance()
            }
        };

        // Abstract, so a new constant won't compile until it supplies its own fragment.
        abstract fun getTimeOffFragment(): TabFragment
    }

}
