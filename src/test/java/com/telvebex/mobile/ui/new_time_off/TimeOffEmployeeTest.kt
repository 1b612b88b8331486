package com.telvebex.mobile.ui.new_time_off

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.redesign.ui.time.TimeTest
import com.telvebex.mobile.redesign.ui.time.sections.employee.TimeOffEmployeeFragment
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.BalanceEmployeeFragment
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.balance_details.EmployeeBalanceDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TimeOffEmployeeTest : TimeTest() {
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /** Opens the employee pager's page [index] (balance, history, accruals, projected). */
    private fun MainActivity.employeeTab(index: Int) {
        page<TimeOffEmployeeFragment>().view<ViewPager2>(R.id.pager).currentItem = index
        idle()
    }

    /** Job 45: james's balances by type, and a type's detail with the hours the stand-in counts as used. */
    @Test
    fun balanceAndDetail() {
        val main = timeTab("james", "Time Off")
        val list = main.page<BalanceEmployeeFragment>().view<RecyclerView>(R.id.rv_time_off_balances)
        assertTrue(waitFor { texts(list).containsAll(listOf("Vacation", "Sick", "Personal")) })
        Screens.save(main, "employee-balance")
        val detail = launch<EmployeeBalanceDetailsActivity>(startedBy(main) { rows(list).first { "Vacation" in texts(it) }.performClick() })
        idle()
        val shown = texts(detail)
        // Used: the approved days already taken (2 x 8 h of vacation in the seed).
        val used = shown.indexOf(app.getString(R.string.used))
        assertEquals(shown.toString(), "16.00", shown[used + 1])
    }
}
