/*
 * Robolectric tests of the supervisor's team time-off screens, checked against the JSON records of
 * the backend store. Each test opens the time tab as "maria" and reaches a page of the
 * TimeOffSupervisorFragment pager: requests first, then history at 1, balances at 2 and accruals
 * at 3. It then drives views and waits for the store records or the screen to change.
 * pendingRequestOfBen adds a fresh pending request before the screen that should list it is
 * opened. Two tests attach handlers to OkHttp's java.util.logging logger to count or hold back the
 * "load_team_data" GET.
 */
package com.telvebex.mobile.ui.new_time_off

import android.content.Intent
import com.google.android.material.tabs.TabLayout
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import com.telvebex.mobile.redesign.ui.time.TimeTest
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.request_details.RequestDetailsActivity
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.requests.RequestsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.viewpager2.widget.ViewPager2
import com.telvebex.mobile.redesign.ui.time.sections.supervisor.TimeOffSupervisorFragment
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.balance.BalanceSupervisorFragment
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.history.SupervisorHistoryFragment
import org.robolectric.Shadows.shadowOf
import android.widget.Spinner
import android.widget.TextView
import com.telvebex.mobile.model.PayCode
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals.AccrualsSupervisorFragment
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals.accrual_details.SupervisorAccrualDetailsActivity
import java.time.LocalDate

class TimeOffSupervisorTest : TimeTest() {
    /** A pending vacation request of Ben Ortiz (1010, who has no user, so no other test reads his requests). */
    private fun pendingRequestOfBen(daysAhead: Long, comment: String): JsonObject {
        // The employee record's "guid" fills the request's _emp link and the comment's user_id and
        // _author, so the request and its comment belong to employee 1010.
        val ben = employee("1010")
        // nextId() is called again inside the template for the detail and the comment, so all
        // three ids differ, and both children point back through accrual_request_id.
        val id = store.nextId()
        // Start and end are the same day: today plus daysAhead, as an ISO date with "T00:00:00"
        // appended. With daysAhead 5 this is the date five days out at midnight, carrying one
        // 4-hour detail.
        val day = LocalDate.now().plusDays(daysAhead).toString() + "T00:00:00"
        // The returned object is the one the tests keep polling with status() and comments(), so
        // their waits depend on the store updating this object when the app's calls arrive.
        return store.add("timeoff_requests", JsonParser.parseString("""{"id":$id,"_emp":"${ben.get("guid").asString}",
            "employee_id":"1010","created":"${LocalDate.now()}T08:00:00","status":"Pending","pay_code_global_id":"PC-PERS",
            "accrual_group_global_id":"AG-PERS","start_date":"$day","end_date":"$day",
            "request_details":[{"id":${store.nextId()},"accrual_request_id":$id,"accrual_date":"$day","hours":4.0,"status":"Pending","detail_hours":[]}],
            "request_comments":[{"id":${store.nextId()},"accrual_request_id":$id,"comment":"$comment","created":"${LocalDate.now()}T08:00:00",
            "user_id":"${ben.get("guid").asString}","employee_id":"1010","_author":"${ben.get("guid").asString}"}]}""").asJsonObject)
    }

    /**
     * Reads the "status" string of the kept request; a missing field makes the call throw instead
     * of returning null.
     */
    private fun status(request: JsonObject) = request.get("status").asString

    /**
     * Comment texts in array order; a newly posted comment appears here once the backend adds it
     * to request_comments.
     */
    private fun comments(request: JsonObject) = request.getAsJsonArray("request_comments").map { it.asJsonObject.get("comment").asString }

    /** Maria's team tab loads the team, lists its pending requests, and approving one from its detail lands in the stand-in. */
    @Test
    fun teamRequestsListAndApprove() {
        // Added before the tab opens, so the first load of the requests list already contains it.
        val request = pendingRequestOfBen(5, "Car repair")
        val main = timeTab("maria", "Team Time Off")
        val requests = main.page<RequestsFragment>()
        val list = requests.view<RecyclerView>(R.id.rv_requests)
        // Polls until the adapter has at least one row; "?: 0" counts a not-yet-set adapter as
        // empty.
        assertTrue(waitFor { (list.adapter?.itemCount ?: 0) > 0 })
        Screens.save(main, "team-requests")
        // Each page's title reads whole on one line in the tab strip of a 320 dp phone.
        val tabs = main.page<TimeOffSupervisorFragment>().view<TabLayout>(R.id.tabs)
        assertTrue(titlesWhole(tabs))
        // Opening the tab must leave the _team_loaded flag on employee 1001's record in the store.
        assertTrue(employee("1001").has("_team_loaded"))
        val row = rowWith(list, "Ben Ortiz")
        // The failure message prints every text of the row, so a missing "Personal day: " label is
        // easy to diagnose.
        assertTrue(texts(row).toString(), texts(row).any { it.startsWith("Personal day: ") })
        // startedBy returns the intent the click starts, and launch creates that details activity.
        val details = launch<RequestDetailsActivity>(startedBy(main) { row.performClick() })
        assertTrue(waitFor { texts(details).contains("Car repair") })
        Screens.save(details, "team-request-details")
        details.findViewById<android.view.View>(R.id.btn_approve).performClick()
        // Approval is checked on the stored request itself, then the details screen must close.
        assertTrue(waitFor { status(request) == "Approved" })
        assertTrue(waitFor { details.isFinishing })
    }

    /** Declining needs a comment; with one, the request is declined and the comment kept; a comment alone is posted; cancel cancels. */
    @Test
    fun declineNeedsACommentThenCommentAndCancel() {
        val declined = pendingRequestOfBen(8, "Family event")
        mainScreen("maria")
        val details = launch<RequestDetailsActivity>(RequestDetailsActivity.getIntent(app, declined.get("id").asLong, "1010", "Ben Ortiz"))
        assertTrue(waitFor { texts(details).contains("Family event") })
        details.findViewById<android.view.View>(R.id.btn_decline).performClick()
        // Lets the click's handling run, so its dialog exists before dialogTexts() is read.
        idle()
        assertTrue(dialogTexts().toString(), dialogTexts().any { it == app.getString(R.string.you_have_to_provide_comment) })
        // With an empty comment, declining only shows the message; the request stays Pending.
        assertEquals("Pending", status(declined))
        // Closed so the next dialog check cannot match this one.
        latestDialog()!!.dismiss()
        details.findViewById<EditText>(R.id.et_comment).setText("Short staffed that week")
        details.findViewById<android.view.View>(R.id.btn_decline).performClick()
        assertTrue(waitFor { status(declined) == "Declined" })
        assertTrue(comments(declined).contains("Short staffed that week"))

        // A second request is needed because the first is already Declined and can no longer be
        // updated or cancelled as pending.
        val other = pendingRequestOfBen(9, "Appointment")
        val second = launch<RequestDetailsActivity>(RequestDetailsActivity.getIntent(app, other.get("id").asLong, "1010", "Ben Ortiz"))
        assertTrue(waitFor { texts(second).contains("Appointment") })
        second.findViewById<EditText>(R.id.et_comment).setText("Noted, thanks")
        // Update is polled because it becomes enabled only after the typed comment is noticed.
        assertTrue(waitFor { second.findViewById<android.view.View>(R.id.btn_update).isEnabled })
        second.findViewById<android.view.View>(R.id.btn_update).performClick()
        assertTrue(waitFor { comments(other).contains("Noted, thanks") })
        // The comment must reach both the store and the reloaded screen.
        assertTrue(waitFor { texts(second).contains("Noted, thanks") })
        second.findViewById<android.view.View>(R.id.btn_cancel_request).performClick()
        // Cancelling needs no comment and moves the request to Cancelled.
        assertTrue(waitFor { status(other) == "Cancelled" })
    }

    /** The team loads the app sends, read off its request log (OkHttp's logger writes through java.util.logging). */
    private class TeamLoads : java.util.logging.Handler() {
        /**
         * Atomic because publish runs on whichever thread logs the request, not necessarily the
         * test thread.
         */
        val count = java.util.concurrent.atomic.AtomicInteger()
        override fun publish(record: java.util.logging.LogRecord) {
            // Counts only OkHttp request lines, which start "--> GET", for the team-data endpoint,
            // so responses and other calls are not counted.
            if (record.message.startsWith("--> GET") && "load_team_data" in record.message) count.incrementAndGet()
        }
        /**
         * Nothing is buffered, so flush and close have nothing to do.
         */
        override fun flush() {}
        override fun close() {}
    }

    /** The team's history, and an employee's balances in the expanded row; tapping a type opens its accruals; the team loads once. */
    @Test
    fun historyAndBalances() {
        // The logger OkHttp logs through; the handler is attached before the tab opens so the
        // first team load is counted.
        val okhttpLog = java.util.logging.Logger.getLogger("okhttp3.OkHttpClient")
        val teamLoads = TeamLoads().also { okhttpLog.addHandler(it) }
        val main = timeTab("maria", "Team Time Off")
        val pager = main.page<TimeOffSupervisorFragment>().view<ViewPager2>(R.id.pager)

        // Page 1 of the pager is the team history.
        pager.currentItem = 1
        val history = main.page<SupervisorHistoryFragment>().view<RecyclerView>(R.id.rv_requests)
        assertTrue(waitFor { texts(history).any { "James Carter" in it } })
        Screens.save(main, "team-history")

        pager.currentItem = 2
        val employees = main.page<BalanceSupervisorFragment>().view<RecyclerView>(R.id.rv_employees)
        assertTrue(waitFor { (employees.adapter?.itemCount ?: 0) > 0 })
        // The employee row is matched by its "(1002)" text; clicking it expands the row to that
        // employee's balances.
        rowWith(employees, "(1002)").performClick()
        assertTrue(waitFor { texts(employees).contains("Vacation") })
        Screens.save(main, "team-balances")

        // The outer rowWith finds the expanded employee row, the inner one finds the Vacation
        // entry in its rv_balances. Tapping it must move the pager to accruals at 3.
        rowWith(rowWith(employees, "Vacation").findViewById(R.id.rv_balances), "Vacation").performClick()
        assertTrue(waitFor { pager.currentItem == 3 })
        val accruals = main.page<AccrualsSupervisorFragment>()
        // The jump must prefill both the search with the employee's name and the type spinner with
        // Vacation.
        assertTrue(waitFor { accruals.view<EditText>(R.id.editSearch).text.contains("James")
            && (accruals.view<Spinner>(R.id.spinnerType).selectedItem as? PayCode)?.accrualGroupName == "Vacation" })
        Screens.save(main, "team-balance-to-accruals")
        // Removed before the count is read so later tests do not add to it. A count of 1 means
        // history, balances and accruals shared a single team load.
        okhttpLog.removeHandler(teamLoads)
        assertEquals(1, teamLoads.count.get())
    }

    /** The team's tabs wait for the team to load: while its load is held back (at OkHttp's log of it) there are none. */
    @Test
    fun teamTabsWaitForTheTeamLoad() {
        val okhttpLog = java.util.logging.Logger.getLogger("okhttp3.OkHttpClient")
        val loaded = java.util.concurrent.CountDownLatch(1)
        // Blocking inside publish stalls the thread issuing the team GET, for up to 30 seconds or
        // until the latch opens.
        val hold = object : java.util.logging.Handler() {
            override fun publish(record: java.util.logging.LogRecord) {
                if (record.message.startsWith("--> GET") && "load_team_data" in record.message) loaded.await(30, java.util.concurrent.TimeUnit.SECONDS)
            }
            override fun flush() {}
            override fun close() {}
        }
        okhttpLog.addHandler(hold)
        // While the load is held, the pager must have no adapter, so no team pages exist yet.
        val pager = try {
            timeTab("maria", "Team Time Off").page<TimeOffSupervisorFragment>().view<ViewPager2>(R.id.pager)
                .also { assertEquals(null, it.adapter) }
        } finally {
            // Runs even if the null check fails, so the stalled call resumes and the handler is
            // not left on the shared logger.
            loaded.countDown()
            okhttpLog.removeHandler(hold)
        }
        // Once released, the load finishes and the pager gets its pages.
        assertTrue(waitFor { (pager.adapter?.itemCount ?: 0) > 0 })
    }

    /** The accruals of a team member found by name, per type, and an accrual's detail. */
    @Test
    fun accrualsOfAnEmployee() {
        val main = timeTab("maria", "Team Time Off")
        // Jumps straight to the accruals page at index 3.
        main.page<TimeOffSupervisorFragment>().view<ViewPager2>(R.id.pager).currentItem = 3
        val accruals = main.page<AccrualsSupervisorFragment>()
        val list = accruals.view<RecyclerView>(R.id.rv_days_off)
        accruals.view<EditText>(R.id.editSearch).setText("James")
        val types = accruals.view<Spinner>(R.id.spinnerType)
        // A lambda so each call re-reads the spinner, whose items arrive later. It returns the
        // index of the first "Personal" PayCode, or null.
        val personal = { (0 until types.count).firstOrNull { (types.getItemAtPosition(it) as PayCode).accrualGroupName == "Personal" } }
        assertTrue(waitFor { personal() != null })
        types.setSelection(personal()!!)
        // james's one personal grant: 16 h.
        assertTrue(texts(list).toString(), waitFor { texts(list).contains("16.00") })
        // first() throws if there is no Vacation type; the items are loaded by this point.
        val vacation = (0 until types.count).first { (types.getItemAtPosition(it) as PayCode).accrualGroupName == "Vacation" }
        types.setSelection(vacation)
        // The monthly vacation accruals (6.67 h), and further down the carry-over adjustment (8 h).
        assertTrue(waitFor { texts(list).contains("6.67") && !texts(list).contains("16.00") })
        Screens.save(main, "team-accruals")
        // The 8.00 row is the carry-over adjustment.
        val row = rowWith(list, "8.00")
        val details = launch<SupervisorAccrualDetailsActivity>(startedBy(main) { row.performClick() })
        idle()
        val shown = texts(details)
        Screens.save(details, "team-accrual-details")
        // The details must show employee id 1002 and the same date text as the tapped row.
        assertTrue(shown.toString(), shown.containsAll(listOf("1002", row.findViewById<TextView>(R.id.date).text.toString())))
        // Either formatting of eight hours passes, since the details screen may format hours
        // differently from the list.
        assertTrue(shown.toString(), shown.any { it == "8.00" || it == "8.0" })
    }
}
