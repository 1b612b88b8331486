/*
 * Opens the Pay tab's paycheck page for a signed-in employee before each test, then checks its
 * current, year-to-date and history modes, printing, the check detail screen and the e-mail
 * screen. Expected values come from the backend's paycheck records of employee 1002, read through
 * the small helpers at the top. They are compared with the shown texts, the fragment in the chart
 * container, the history adapter's rows and the heights of bitmaps caught by the PrintJobs shadow.
 * Printed pictures are read by position from PrintJobs, which is emptied before each test, so the
 * order of prints within a test fixes their indices. Steps that depend on loaded data poll through
 * waitFor.
 */
package com.telvebex.mobile.redesign.ui.pay

import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.telvebex.mobile.Backend
import com.telvebex.mobile.R
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.redesign.ui.pay.sections.PaycheckFragment
import com.telvebex.mobile.ui.my_pay.charts.CurrentPayChartFragment
import com.telvebex.mobile.ui.my_pay.charts.HistoryChartFragment
import com.telvebex.mobile.ui.my_pay.charts.YearToDateChartFragment
import com.telvebex.mobile.ui.my_pay.check_detail.CheckDetailsActivity
import com.telvebex.mobile.ui.my_pay.paycheck_by_email.PaycheckByEmailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.util.Locale

/** Pay tab → Paycheck page: current, year to date and history (23), printing (24), check detail (25), e-mail (26). */
@Config(shadows = [PrintJobs::class])
class PaycheckTest : PayScreens() {
    /**
     * Each key names a JSON array of lines in a paycheck record; they are only used to count a
     * printed statement's lines, so their order does not change any result.
     */
    private val sections = listOf("earnings", "deduction", "dir_dep", "ee_tax", "benefits")

    /**
     * Formats with US grouping and two decimals after a literal dollar sign, e.g. 1234.5 gives
     * "$1,234.50" and -5.0 gives "$-5.00".
     */
    private fun money(x: Double) = String.format(Locale.US, "$%,.2f", x)
    /**
     * Keeps only the first ten characters of check_date, the yyyy-MM-dd part, so any time suffix
     * is dropped before parsing; a value in another shape makes LocalDate.parse throw.
     */
    private fun date(c: JsonObject) = LocalDate.parse(c.get("check_date").asString.take(10))
    /**
     * A section missing from the record yields an empty list instead of null, so callers can count
     * and sum it without null checks.
     */
    private fun lines(c: JsonObject, s: String) = c.getAsJsonArray(s)?.map { it.asJsonObject } ?: emptyList()
    /**
     * Adds a section's amounts, leaving out lines whose ignore_in_total is true, while a missing
     * flag counts as false; e.g. amounts 100, 50 (flagged) and 25 give 125.
     */
    private fun sum(c: JsonObject, s: String) = lines(c, s).filter { !(it.get("ignore_in_total")?.asBoolean ?: false) }.sumOf { it.get("amount").asDouble }

    /** James's paychecks the stand-in holds, paid by today, oldest first. */
    private fun checks() = records("paychecks", "1002").filter { !date(it).isAfter(LocalDate.now()) }.sortedBy { date(it) }

    /** Height of the stand-in's report page with [lines] lines of text. */
    private fun pageHeight(lines: Int) = maxOf(300, 110 + 24 * lines + 40)

    /**
     * Set anew by openPaycheckPage before each test, so every test starts on a freshly opened main
     * screen and paycheck page.
     */
    private lateinit var main: MainActivity
    private lateinit var paycheck: PaycheckFragment

    @Before
    fun openPaycheckPage() {
        // adapters lives in PrintJobs' companion object and outlives a single test, so it is
        // cleared first; otherwise bitmaps()[0] could be a picture printed by an earlier test.
        PrintJobs.adapters.clear()
        main = mainScreen("james")
        paycheck = page(main, payTab(main))
    }

    /**
     * Looks up views inside the paycheck page only, so ids the page shares with other screens
     * resolve to this page's views; requireView throws if the page has no view yet.
     */
    private fun view(id: Int): View = paycheck.requireView().findViewById(id)
    /**
     * The chart container's fragment tells which mode the page is in: CurrentPayChartFragment,
     * YearToDateChartFragment or HistoryChartFragment.
     */
    private fun chart() = paycheck.childFragmentManager.findFragmentById(R.id.containerChart)
    /**
     * Read again on every call, so waitFor conditions see texts that appear after loading.
     */
    private fun shown() = texts(paycheck.requireView())

    @Test
    fun currentYearToDateAndHistoryShowTheStandInsPaychecks() {
        // checks() is sorted oldest first, so last() is the most recent check paid by today.
        val last = checks().last()
        // Each page's title reads whole in the tab strip of a 320 dp phone.
        val tabs = paycheck.requireParentFragment().requireView().findViewById<TabLayout>(R.id.tabLayout)
        assertTrue(titlesWhole(tabs))
        // Current: the last check's lines and its chart.
        assertTrue(waitFor { chart() is CurrentPayChartFragment && "Federal income tax" in shown() })
        lines(last, "earnings").forEach { assertTrue(shown().toString(), money(it.get("amount").asDouble) in shown()) }
        lines(last, "dir_dep").forEach { assertTrue(it.get("description").asString in shown()) }

        // Year to date: each earning summed over the checks of that year, with the year-to-date chart.
        view(R.id.buttonYearToDate).performClick()
        val year = checks().filter { date(it).year == date(last).year }
        // Sums only REG earnings of that year's checks paid by today; e.g. three checks each with
        // a REG line of 2000.00 must show "$6,000.00".
        val regular = year.sumOf { c -> lines(c, "earnings").filter { it.get("code").asString == "REG" }.sumOf { it.get("amount").asDouble } }
        assertTrue(waitFor { chart() is YearToDateChartFragment && money(regular) in shown() })

        // History: every check as a row with its net pay, and the history chart.
        view(R.id.buttonHistory).performClick()
        val recycler = view(R.id.recyclerPaychecks) as RecyclerView
        // The identity check waits until the recycler has been switched to the page's own history
        // adapter, not merely given some adapter.
        assertTrue(waitFor { chart() is HistoryChartFragment && recycler.adapter === paycheck.historyAdapter })
        // The history must hold exactly one row per check dated on or before today.
        assertEquals(checks().size, paycheck.historyAdapter.data.size)
        val net = sum(last, "earnings") - sum(last, "ee_tax") - sum(last, "deduction")
        // Rows are matched by transaction id, and net pay is compared within half a cent to absorb
        // floating-point error; e.g. earnings 2500, taxes 400 and deductions 150 give 1950. net!!
        // fails the test if the matching row has no net.
        assertTrue(paycheck.historyAdapter.data.any { it.transaction == last.get("transaction_id").asString && Math.abs(it.net!! - net) < 0.005 })
    }

    @Test
    fun printHandsOverTheReportOfTheCheckTheYearOrAllYears() {
        val last = checks().last()
        // Waiting for the current chart first makes the first print come from the current mode.
        assertTrue(waitFor { chart() is CurrentPayChartFragment })
        view(R.id.button_print).performClick()
        // Each print adds one adapter to PrintJobs, and bitmaps() pulls the first Bitmap field out
        // of each, so the count grows by one per print.
        assertTrue(waitFor { PrintJobs.bitmaps().size == 1 })
        // The check's statement: 4 heading lines, each section with its title, a blank line and the totals.
        val checkLines = 4 + sections.sumOf { s -> lines(last, s).let { if (it.isEmpty()) 0 else 1 + it.size } } + 2
        // pageHeight is the larger of 300 and 150 plus 24 per line; e.g. 3 earnings and 2 tax
        // lines with other sections empty give 4 + 4 + 3 + 2 = 13 lines and 110 + 312 + 40 = 462.
        // Six lines or fewer stay at 300.
        assertEquals(pageHeight(checkLines), PrintJobs.bitmaps()[0].height)

        view(R.id.buttonYearToDate).performClick()
        assertTrue(waitFor { chart() is YearToDateChartFragment })
        view(R.id.button_print).performClick()
        assertTrue(waitFor { PrintJobs.bitmaps().size == 2 })
        val inYear = checks().count { date(it).year == date(last).year }
        // The year report counts two heading lines, one row per check of that year and one total
        // line; e.g. 6 checks give 9 lines and a height of 366.
        assertEquals(pageHeight(2 + inYear + 1), PrintJobs.bitmaps()[1].height)

        view(R.id.buttonHistory).performClick()
        assertTrue(waitFor { chart() is HistoryChartFragment })
        view(R.id.button_print).performClick()
        assertTrue(waitFor { PrintJobs.bitmaps().size == 3 })
        // The same layout as the year report, with one row for every check of all years.
        assertEquals(pageHeight(2 + checks().size + 1), PrintJobs.bitmaps()[2].height)
    }

    @Test
    fun checkDetailShowsTheChosenCheckAndPrintsIt() {
        view(R.id.buttonHistory).performClick()
        val recycler = view(R.id.recyclerPaychecks) as RecyclerView
        // A child count above one makes sure rows are laid out before positions are looked up.
        assertTrue(waitFor { recycler.adapter === paycheck.historyAdapter && recycler.childCount > 1 })
        val first = checks().first()
        // Finds the oldest check's row by transaction id, since the adapter's order is not assumed
        // to match checks().
        val index = paycheck.historyAdapter.data.indexOfFirst { it.transaction == first.get("transaction_id").asString }
        recycler.scrollToPosition(index)
        // Scrolling does not bind the row at once, so the wait holds until a view holder exists at
        // that position before it is clicked.
        assertTrue(waitFor { recycler.findViewHolderForAdapterPosition(index) != null })
        recycler.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        // nextStartedActivity takes the intent off Robolectric's queue, so it is read once here
        // and reused to launch the screen.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(CheckDetailsActivity::class.java.name, intent.component?.className)

        val detail = launch<CheckDetailsActivity>(intent)
        assertTrue(waitFor { texts(detail).contains(money(lines(first, "earnings")[0].get("amount").asDouble)) })
        assertTrue(detail.supportFragmentManager.findFragmentById(R.id.containerChart) is CurrentPayChartFragment)
        shadowOf(detail).clickMenuItem(R.id.action_print_paycheck)
        // This test has not printed before, so the detail screen's print is bitmap 0.
        assertTrue(waitFor { PrintJobs.bitmaps().isNotEmpty() })
        val checkLines = 4 + sections.sumOf { s -> lines(first, s).let { if (it.isEmpty()) 0 else 1 + it.size } } + 2
        assertEquals(pageHeight(checkLines), PrintJobs.bitmaps()[0].height)

        // Its year to date: the chosen check's year only up to its date.
        detail.findViewById<View>(R.id.buttonYearToDate).performClick()
        // Since first is the oldest check, this keeps only checks of its year dated no later than
        // it, which means those sharing its date.
        val upTo = checks().filter { date(it).year == date(first).year && !date(it).isAfter(date(first)) }
        val regular = upTo.sumOf { c -> lines(c, "earnings").filter { it.get("code").asString == "REG" }.sumOf { it.get("amount").asDouble } }
        assertTrue(waitFor { detail.supportFragmentManager.findFragmentById(R.id.containerChart) is YearToDateChartFragment && money(regular) in texts(detail) })
    }

    @Test
    fun checkDetailRefreshedOfflineStopsItsSpinner() {
        view(R.id.buttonHistory).performClick()
        assertTrue(waitFor { paycheck.historyAdapter.data.isNotEmpty() })
        // Starts the detail screen straight from the first history row's data, without clicking
        // the list.
        val detail = launch<CheckDetailsActivity>(CheckDetailsActivity.getIntent(main, paycheck.historyAdapter.data.first()))
        val swipe = detail.findViewById<SwipeRefreshLayout>(R.id.swipeLayoutPaychecks)
        // The initial load must finish first; otherwise the spinner would still be on from it and
        // the final assertion would prove nothing.
        assertTrue(waitFor { !swipe.isRefreshing })
        // Clearing the active network makes the connectivity check report no connection on the
        // next refresh.
        shadowOf(main.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        detail.onRefresh()
        idle()
        // onRefresh was called directly and the looper run, so the spinner must already be off
        // without a network.
        assertFalse(swipe.isRefreshing)
    }

    @Test
    fun emailSendsTheCheckOrTheCompensationReportToTheOutbox() {
        // Keeps the backend's outbox list; its size before and after sending shows that a new
        // message arrived.
        val outbox = Backend.server.store().outbox()
        val last = checks().last()
        assertTrue(waitFor { chart() is CurrentPayChartFragment })
        view(R.id.button_email).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PaycheckByEmailActivity::class.java.name, intent.component?.className)
        val email = launch<PaycheckByEmailActivity>(intent)
        // The user's own address is filled in; password protection is on and needs a letter and a digit.
        assertEquals("james.carter@harborpoint.example", email.findViewById<android.widget.TextView>(R.id.editEmail).text.toString())
        val send = email.findViewById<View>(R.id.buttonSend)
        type(email, R.id.editPassword, "secret")
        type(email, R.id.editConfirmPassword, "secret")
        // "secret" has letters but no digit, so send stays off even though both fields match.
        assertFalse(send.isEnabled)
        type(email, R.id.editPassword, "secret7")
        type(email, R.id.editConfirmPassword, "secret")
        // "secret7" passes the rule, but a confirmation that differs also keeps send off.
        assertFalse(send.isEnabled)
        type(email, R.id.editConfirmPassword, "secret7")
        // Matching the confirmation to a valid password is what enables send.
        assertTrue(send.isEnabled)
        val before = outbox.size
        click(email, R.id.buttonSend)
        assertTrue(waitFor { outbox.size > before })
        val sent = outbox.last()
        assertEquals("james.carter@harborpoint.example", sent.get("to").asString)
        // The subject carries the newest check's transaction id, tying the mail to the check shown
        // in current mode.
        assertEquals("Pay statement " + last.get("transaction_id").asString + " (password protected)", sent.get("subject").asString)

        // History page: the compensation report of all years, without a password.
        view(R.id.buttonHistory).performClick()
        // Waits for history rows so the e-mail screen opens from history mode.
        assertTrue(waitFor { paycheck.historyAdapter.data.isNotEmpty() })
        view(R.id.button_email).performClick()
        val all = launch<PaycheckByEmailActivity>(shadowOf(main).nextStartedActivity)
        // Setting the switch directly, without a click, turns off the password requirement.
        all.findViewById<android.widget.CompoundButton>(R.id.switchPasswordProtect).isChecked = false
        type(all, R.id.editConfirmEmail, "jc@home.example")
        // The confirmation now differs from the address still filled in, which keeps send off.
        assertFalse(all.findViewById<View>(R.id.buttonSend).isEnabled)
        type(all, R.id.editEmail, "jc@home.example")
        click(all, R.id.buttonSend)
        assertTrue(waitFor { outbox.last().get("to").asString == "jc@home.example" })
        // The expected subject ends in a trailing space with nothing after it.
        assertEquals("Compensation detail ", outbox.last().get("subject").asString)
    }
}
