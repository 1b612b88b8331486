package com.telvebex.mobile.ui.new_time_off

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telvebex.mobile.model.PayCode
import com.telvebex.mobile.ui.new_time_off.time_off_employee.create.CreateTimeOffRequestActivity
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals.AccrualsEmployeeFragment
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history.HistoryFragment
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history.history_details.EmployeeHistoryDetailsActivity
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.projected_balance.ProjectedBalanceFragment
import java.time.DayOfWeek
import java.time.LocalDate
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import androidx.viewpager2.widget.ViewPager2
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.redesign.ui.time.TimeTest
import com.telvebex.mobile.redesign.ui.time.sections.employee.TimeOffEmployeeFragment
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.BalanceEmployeeFragment
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.balance_details.EmployeeBalanceDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class TimeOffEmployeeTest : TimeTest() {
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * A device's spinner tells its listener only of a changed selection, after layout; Robolectric's calls it on
     * every setSelection, and the History page (which the pager builds beside the others), setting its spinner to
     * the selected type and selecting what the spinner reports, would call itself without end. The device's way,
     * until AppTest's end-of-test drain is over.
     */
    @Before
    fun deviceSpinners() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    /** Opens the employee pager's page [index] (balance, history, accruals, projected). */
    private fun MainActivity.employeeTab(index: Int) {
        page<TimeOffEmployeeFragment>().view<ViewPager2>(R.id.pager).currentItem = index
        idle()
    }

    /** James's balances by type, and a type's detail with the hours the stand-in counts as used. */
    @Test
    fun balanceAndDetail() {
        val main = timeTab("james", "Time Off")
        val list = main.page<BalanceEmployeeFragment>().view<RecyclerView>(R.id.rv_time_off_balances)
        assertTrue(waitFor { texts(list).containsAll(listOf("Vacation", "Sick", "Personal")) })
        Screens.save(main, "employee-balance")
        // Each page's title reads whole on one line in the tab strip of a 320 dp phone.
        val tabs = main.page<TimeOffEmployeeFragment>().view<TabLayout>(R.id.tabs)
        assertTrue(titlesWhole(tabs))
        val detail = launch<EmployeeBalanceDetailsActivity>(startedBy(main) { rows(list).first { "Vacation" in texts(it) }.performClick() })
        idle()
        val shown = texts(detail)
        // Used: the approved days already taken (2 x 8 h of vacation in the seed).
        val used = shown.indexOf(app.getString(R.string.used))
        assertEquals(shown.toString(), "16.00", shown[used + 1])
    }

    /** Picks the type named [name] in a type spinner once the stand-in's types have loaded. */
    private fun Spinner.pick(name: String) {
        val at = { (0 until count).firstOrNull { (getItemAtPosition(it) as PayCode).accrualGroupName == name } }
        assertTrue("no $name type", waitFor { at() != null })
        setSelection(at()!!)
        idle()
    }

    /** Sets the date picker dialog on top to [day] and confirms it. */
    private fun pickDate(day: LocalDate) {
        val picker = latestDialog() as DatePickerDialog
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun weekdayFrom(day: LocalDate): LocalDate =
        generateSequence(day) { it.plusDays(1) }.first { it.dayOfWeek != DayOfWeek.SATURDAY && it.dayOfWeek != DayOfWeek.SUNDAY }

    private fun requestsOf(employeeId: String): List<JsonObject> {
        val guid = employee(employeeId).get("guid").asString
        return store.where("timeoff_requests") { it.get("_emp")?.asString == guid }
    }

    private fun comments(request: JsonObject) = request.getAsJsonArray("request_comments").map { it.asJsonObject.get("comment").asString }

    /** James's history lists each requested day with its type and state; a type filters it; a row opens its request. */
    @Test
    fun history() {
        val main = timeTab("james", "Time Off")
        main.employeeTab(1)
        val history = main.page<HistoryFragment>()
        val list = history.view<RecyclerView>(R.id.rv_history)
        // Newest first: the pending trip's days on top; further down the approved sick day.
        assertTrue(waitFor { texts(list).containsAll(listOf("Vacation", "PENDING")) })
        Screens.save(main, "employee-history")
        // Each row's date reads on one line, apart from its type (never "Jan 15, 2027Personal").
        rows(list).forEach { row ->
            val date = row.findViewById<TextView>(R.id.tv_date)
            val type = row.findViewById<View>(R.id.type_container)
            assertTrue("${texts(row)}", date.lineCount == 1 && date.left + date.layout.getLineRight(0) + 4 * app.resources.displayMetrics.density <= type.left)
        }
        // Other tests may add james's requests; the seed's approved sick half day stands among them.
        rowWith(list, "Sick", "4.00", "APPROVED")
        history.view<Spinner>(R.id.spinnerType).pick("Sick")
        assertTrue(texts(list).toString(), waitFor { texts(list).contains("Sick") && !texts(list).contains("Vacation") })
        val details = startedBy(main) { rowWith(list, "Sick", "4.00", "APPROVED").performClick() }
        assertEquals(EmployeeHistoryDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(5002L, details.getLongExtra(EmployeeHistoryDetailsActivity.EXTRA_REQUEST_ID, -1))
    }

    /** A pending request's detail shows its comment; a new comment lands in the stand-in, and cancelling cancels it. */
    @Test
    fun requestCommentAndCancel() {
        val james = employee("1002")
        val id = store.nextId()
        val day = LocalDate.now().plusDays(90).toString() + "T00:00:00"
        val request = store.add("timeoff_requests", JsonParser.parseString("""{"id":$id,"_emp":"${james.get("guid").asString}",
            "employee_id":"1002","created":"${LocalDate.now()}T08:00:00","status":"Pending","pay_code_global_id":"PC-PERS",
            "accrual_group_global_id":"AG-PERS","start_date":"$day","end_date":"$day",
            "request_details":[{"id":${store.nextId()},"accrual_request_id":$id,"accrual_date":"$day","hours":4.0,"status":"Pending","detail_hours":[]}],
            "request_comments":[{"id":${store.nextId()},"accrual_request_id":$id,"comment":"Moving house","created":"${LocalDate.now()}T08:00:00",
            "user_id":"${james.get("guid").asString}","employee_id":"1002","_author":"${james.get("guid").asString}"}]}""").asJsonObject)
        mainScreen("james")
        val details = launch<EmployeeHistoryDetailsActivity>(EmployeeHistoryDetailsActivity.getIntent(app, id, "Personal"))
        assertTrue(waitFor { texts(details).contains("Moving house") })
        Screens.save(details, "employee-request-details")
        assertTrue(texts(details).toString(), texts(details).any { it.equals("Pending", ignoreCase = true) })
        assertFalse("no Approve/Decline on an employee's own request", details.findViewById<View>(R.id.approve_block).isShown)
        details.findViewById<EditText>(R.id.et_comment).setText("Back on Monday")
        assertTrue(waitFor { details.findViewById<View>(R.id.btn_update).isEnabled })
        details.findViewById<View>(R.id.btn_update).performClick()
        assertTrue(waitFor { comments(request).contains("Back on Monday") })
        assertTrue(waitFor { texts(details).contains("Back on Monday") })
        details.findViewById<View>(R.id.btn_cancel_request).performClick()
        assertTrue(waitFor { request.get("status").asString == "Cancelled" })
        assertTrue(waitFor { details.isFinishing })
    }

    /** Accruals opens on the first type the picker lists, with no error; a type's rows are its grants. */
    @Test
    fun accrualsOpenOnTheFirstType() {
        val main = timeTab("james", "Time Off")
        main.employeeTab(2)
        val accruals = main.page<AccrualsEmployeeFragment>()
        val types = accruals.view<Spinner>(R.id.spinnerType)
        assertTrue(waitFor { types.count > 0 && types.selectedItemPosition == 0 })
        types.pick("Vacation")
        val list = accruals.view<RecyclerView>(R.id.rv_accruals)
        assertTrue(waitFor { list.childCount > 0 })
        Screens.save(main, "employee-accruals")
        // The first type's accruals were asked for first, and came without an error.
        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView) }
        assertFalse(shown.toString(), shown.any { app.getString(R.string.error) in it })
    }

    /** Projecting needs a type and a date; projected to today, the balance is the one the balance page shows as available. */
    @Test
    fun projectedBalance() {
        val main = timeTab("james", "Time Off")
        val balances = main.page<BalanceEmployeeFragment>().view<RecyclerView>(R.id.rv_time_off_balances)
        assertTrue(waitFor { texts(balances).contains("Vacation") })
        val available = rows(balances).first { "Vacation" in texts(it) }.findViewById<TextView>(R.id.tv_balance).text.toString()
        main.employeeTab(3)
        val projected = main.page<ProjectedBalanceFragment>()
        val project = projected.view<View>(R.id.button_project)
        projected.view<Spinner>(R.id.spinnerType).pick("Vacation")
        assertFalse(project.isEnabled)
        projected.view<View>(R.id.tv_date).performClick()
        idle()
        pickDate(LocalDate.now())
        assertTrue(waitFor { project.isEnabled })
        project.performClick()
        val shown = projected.view<TextView>(R.id.tv_project_balance)
        assertTrue("$available vs ${shown.text}", waitFor { shown.text.toString() == available })
        Screens.save(main, "employee-projected")
    }

    /**
     * A new request: a start past the type's days-after limit is refused; a half day needs its day segment;
     * with it, the request lands in the stand-in with its hours, segment and comment.
     */
    @Test
    fun createPartialDayRequest() {
        val main = timeTab("james", "Time Off")
        val host = main.page<TimeOffEmployeeFragment>()
        val create = launch<CreateTimeOffRequestActivity>(startedBy(main) { host.view<View>(R.id.btn_new_request).performClick() })
        idle()
        create.findViewById<Spinner>(R.id.spinnerType).pick("Personal")
        val send = create.findViewById<View>(R.id.btn_send_request)
        val start = create.findViewById<View>(R.id.tvStartDate)
        val end = create.findViewById<View>(R.id.tvEndDate)

        // One weekday 60 days ago: the type allows 30 days after.
        val past = weekdayFrom(LocalDate.now().minusDays(60))
        start.performClick(); idle(); pickDate(past)
        end.performClick(); idle(); pickDate(past)
        assertTrue(waitFor { send.isShown && send.isEnabled })
        val before = requestsOf("1002").size
        send.performClick()
        assertTrue(dialogTexts().toString(), waitFor { dialogTexts().contains(app.getString(R.string.error_days_after, 30)) })
        latestDialog()!!.dismiss()

        val day = weekdayFrom(LocalDate.now().plusDays(50))
        start.performClick(); idle(); pickDate(day)
        val days = create.findViewById<RecyclerView>(R.id.rvDaysRequested)
        assertTrue(waitFor { days.childCount == 1 && send.isEnabled })
        days.getChildAt(0).findViewById<EditText>(R.id.et_hours).setText("4")
        create.findViewById<EditText>(R.id.et_comment).setText("School play")
        assertTrue(waitFor { send.isEnabled })
        send.performClick()
        assertTrue(dialogTexts().toString(), waitFor { dialogTexts().contains(app.getString(R.string.fill_required_fields_for_partial_days)) })
        latestDialog()!!.dismiss()
        assertEquals(before, requestsOf("1002").size)

        // The day row's spinner is not laid out again here, so it reports its pick at once.
        System.clearProperty("robolectric.useRealSpinnerSelection")
        val segment = days.getChildAt(0).findViewById<Spinner>(R.id.spinner)
        segment.setSelection((0 until segment.count).first { segment.getItemAtPosition(it).toString().contains("Morning") })
        assertTrue(waitFor { send.isEnabled })
        send.performClick()
        assertTrue(waitFor { requestsOf("1002").size == before + 1 })
        val created = requestsOf("1002").last()
        assertEquals("PC-PERS", created.get("pay_code_global_id").asString)
        val detail = created.getAsJsonArray("request_details").single().asJsonObject
        assertEquals(4.0, detail.get("hours").asDouble, 0.001)
        assertTrue(detail.toString(), detail.get("accrual_date").asString.startsWith(day.toString()))
        assertEquals(1, detail.getAsJsonArray("detail_hours").single().asJsonObject.get("segment").asInt)
        assertEquals(listOf("School play"), comments(created))
        assertTrue(waitFor { create.isFinishing })
    }
}
