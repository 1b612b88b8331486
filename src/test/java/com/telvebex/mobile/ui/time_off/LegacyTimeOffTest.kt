/*
 * Robolectric tests of the PTO section of the time tab, run as employee 1002 ("james"): what the
 * section lists, how a new request passes through the type, date and send screens, and how a
 * pending request is opened and cancelled. Every test reaches the UI through helpers inherited
 * from TimeTest and waits with waitFor or idle, because lists, dialogs and buttons fill in after
 * the click that asks for them. Results are checked both on screen and in the shared store, whose
 * timeoff_requests table the tests read through requestsOf or write to directly. The two tests
 * that send a request count that table first, so they hold even when other requests already sit in
 * it.
 */
package com.telvebex.mobile.ui.time_off

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import com.telvebex.mobile.redesign.ui.time.TimeTest
import com.telvebex.mobile.redesign.ui.time.details.DetailsRequestActivity
import com.telvebex.mobile.redesign.ui.time.details.SendRequestActivity
import com.telvebex.mobile.redesign.ui.time.details.TimeOffNewRequestActivity
import com.telvebex.mobile.redesign.ui.time.details.TimeOffNewRequestSelectDateActivity
import com.telvebex.mobile.redesign.ui.time.sections.PTOFragment
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

class LegacyTimeOffTest : TimeTest() {
    /**
     * Only the children the RecyclerView has laid out are returned, not every adapter item, so a
     * row scrolled out of view is not found by the first { } lookups below.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * Requests are tied to an employee by the employee's guid in "_emp", not by the id passed in,
     * so the guid is looked up first; a request without "_emp" gives null through the safe call
     * and is left out.
     */
    private fun requestsOf(employeeId: String): List<JsonObject> {
        val guid = employee(employeeId).get("guid").asString
        return store.where("timeoff_requests") { it.get("_emp")?.asString == guid }
    }

    /** The PTO section shows the balances, the history and the requests the stand-in holds for james. */
    @Test
    fun balanceHistoryAndRequests() {
        val main = timeTab("james", "PTO")
        val pto = main.page<PTOFragment>()
        val list = pto.view<RecyclerView>(R.id.recyclerTimeOff)
        // "Vacation" appearing is taken as the sign that the balances have loaded; the other types
        // are checked after it without waiting.
        assertTrue(waitFor { texts(list).contains("Vacation") })
        Screens.save(main, "pto-balance")
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Sick", "Personal day")))
        // History: the monthly accruals earned and the approved days taken (2 x 8 h of vacation, 4 h sick).
        pto.view<RadioButton>(R.id.historyRb).performClick()
        // The switch to history is asynchronous, so the test waits for a history value before
        // reading the header and rows.
        assertTrue(waitFor { texts(list).contains("6.67") })
        Screens.save(main, "pto-history")
        // The header names the rows' columns (date, hours used, hours earned, running total) and each title stands over its column.
        val header = (list.getItemDecorationAt(0) as StickyRecyclerHeadersDecoration).getHeaderView(list, 0).findViewById<ViewGroup>(R.id.headerLayout)
        assertEquals(listOf(R.string.layout_date, R.string.used, R.string.layout_earned, R.string.layout2_total).map(app::getString), texts(header))
        // Header and first row cells are paired by index, so the header must have at least as many
        // children as the row; left, right and gravity must match for each title to sit over its
        // column.
        val row = list.getChildAt(0) as ViewGroup
        (0 until row.childCount).map { header.getChildAt(it) as TextView to row.getChildAt(it) as TextView }
            .forEach { (title, column) -> assertEquals(texts(header).toString(), listOf(column.left, column.right, column.gravity), listOf(title.left, title.right, title.gravity)) }
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("8.00", "4.00")))
        // Requests: the pending trip (3 days of 8 h) among them.
        pto.view<RadioButton>(R.id.requestRb).performClick()
        // The three pending days are summed into one label with two decimals: 3 × 8 h gives
        // "24.00".
        assertTrue(waitFor { texts(list).contains("Vacation: 24.00 hours") })
        Screens.save(main, "pto-requests")
    }

    /** The new request's type screen, opened from james's PTO section once its balances show. */
    private fun newRequestTypes(): TimeOffNewRequestActivity {
        val main = timeTab("james", "PTO")
        val pto = main.page<PTOFragment>()
        assertTrue(waitFor { texts(pto.view<RecyclerView>(R.id.recyclerTimeOff)).contains("Vacation") })
        // The type screen is launched from what the click on the new-request button starts from
        // main, so it receives whatever that click puts in its intent.
        return launch<TimeOffNewRequestActivity>(startedBy(main) { pto.view<View>(R.id.newRequestButton).performClick() })
    }

    /** A new request through the type, date and send screens lands in the stand-in; a type without hours is refused. */
    @Test
    fun newRequestThroughTheThreeScreens() {
        val types = newRequestTypes()
        val typeList = types.findViewById<RecyclerView>(R.id.recyclerTypes)
        idle()
        // Jury duty has no balance: refused, and the request buttons stay off.
        rows(typeList).first { "Jury duty" in texts(it) }.performClick()
        idle()
        assertTrue(dialogTexts().toString(), dialogTexts().contains(app.getString(R.string.no_hours_available)))
        assertFalse(types.findViewById<View>(R.id.buttonSingle).isEnabled)
        // The refusal dialog is closed by hand before the next type is picked.
        latestDialog()!!.dismiss()
        rows(typeList).first { "Vacation" in texts(it) }.performClick()
        idle()
        assertTrue(types.findViewById<View>(R.id.buttonSingle).isEnabled)
        val dates = launch<TimeOffNewRequestSelectDateActivity>(startedBy(types) { types.findViewById<View>(R.id.buttonSingle).performClick() })
        idle()
        val day = LocalDate.now().plusDays(20)
        val calendar = dates.findViewById<MaterialCalendarView>(R.id.calendarView)
        // onDateClicked is a declared, non-public method, so it is made accessible and called with
        // selected = true; the month is passed as monthValue - 1, so for a day in March 3 becomes
        // 2.
        MaterialCalendarView::class.java.getDeclaredMethod("onDateClicked", CalendarDay::class.java, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(calendar, CalendarDay.from(day.year, day.monthValue - 1, day.dayOfMonth), true)
        idle()
        val send = launch<SendRequestActivity>(startedBy(dates) { dates.findViewById<View>(R.id.buttonContinue).performClick() })
        idle()
        // Six hours, picked in the hours dialog.
        send.findViewById<View>(R.id.textValueHours).performClick()
        idle()
        val hours = latestDialog() as AlertDialog
        // The dialog's items are matched by their text, and the choice is made by checking that
        // item before confirmDialog closes the dialog.
        val six = (0 until hours.listView.count).first { hours.listView.getItemAtPosition(it).toString() == "6" }
        hours.listView.setItemChecked(six, true)
        confirmDialog()
        assertEquals("6", send.findViewById<TextView>(R.id.textValueHours).text.toString())
        send.findViewById<TextView>(R.id.textNotes).text = "Dentist in Seattle"
        // Counting before the send lets the check below require exactly one new request.
        val before = requestsOf("1002").size
        val button = send.findViewById<View>(R.id.buttonSendRequest)
        // The send button becomes enabled only after the screen has finished loading, so it is
        // awaited before the click.
        assertTrue(waitFor { button.isEnabled })
        button.performClick()
        assertTrue(waitFor { requestsOf("1002").size == before + 1 })
        // last() takes the new request to be the final one returned by the store's query.
        val created = requestsOf("1002").last()
        assertEquals("PC-VAC", created.get("pay_code_global_id").asString)
        val detail = created.getAsJsonArray("request_details").single().asJsonObject
        assertEquals(6.0, detail.get("hours").asDouble, 0.001)
        // Only the date part is compared, since the stored accrual_date may carry a time after it,
        // as the request built in requestDetailAndCancel does.
        assertTrue(detail.get("accrual_date").asString.startsWith(day.toString()))
        // single() also asserts that exactly one comment was stored with the request.
        assertEquals("Dentist in Seattle", created.getAsJsonArray("request_comments").single().asJsonObject.get("comment").asString)
    }

    /** Hours and minutes picked on the send screen are stored as hours (6 h 30 min is 6.5 h, not 6.3). */
    @Test
    fun sixHoursThirtyMinutesAreSentAsSixAndAHalfHours() {
        val types = newRequestTypes()
        idle()
        rows(types.findViewById<RecyclerView>(R.id.recyclerTypes)).first { "Vacation" in texts(it) }.performClick()
        idle()
        val dates = launch<TimeOffNewRequestSelectDateActivity>(startedBy(types) { types.findViewById<View>(R.id.buttonSingle).performClick() })
        idle()
        val day = LocalDate.now().plusDays(21)
        MaterialCalendarView::class.java.getDeclaredMethod("onDateClicked", CalendarDay::class.java, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(dates.findViewById<MaterialCalendarView>(R.id.calendarView), CalendarDay.from(day.year, day.monthValue - 1, day.dayOfMonth), true)
        idle()
        val send = launch<SendRequestActivity>(startedBy(dates) { dates.findViewById<View>(R.id.buttonContinue).performClick() })
        idle()
        // The company's minute increment is 15, so the minutes offered are 0, 15, 30 and 45.
        for ((field, choice) in listOf(R.id.textValueHours to "6", R.id.textValueMinutes to "30")) {
            send.findViewById<View>(field).performClick()
            idle()
            val list = (latestDialog() as AlertDialog).listView
            list.setItemChecked((0 until list.count).first { list.getItemAtPosition(it).toString() == choice }, true)
            confirmDialog()
            assertEquals(choice, send.findViewById<TextView>(field).text.toString())
        }
        val before = requestsOf("1002").size
        val button = send.findViewById<View>(R.id.buttonSendRequest)
        assertTrue(waitFor { button.isEnabled })
        button.performClick()
        assertTrue(waitFor { requestsOf("1002").size == before + 1 })
        val detail = requestsOf("1002").last().getAsJsonArray("request_details").single().asJsonObject
        // The minutes are converted to a fraction of an hour: 6 + 30 / 60 = 6.5; reading "6" and
        // "30" as digits would give 6.3.
        assertEquals(6.5, detail.get("hours").asDouble, 0.001)
    }

    /** A request's detail from the requests list, cancelled after the confirmation. */
    @Test
    fun requestDetailAndCancel() {
        val james = employee("1002")
        // Each nextId call gives a new id; the detail and the comment point back to the request
        // through accrual_request_id.
        val id = store.nextId()
        val day = LocalDate.now().plusDays(75).toString() + "T00:00:00"
        // A pending sick request of 5.25 h, 75 days ahead, is written straight into the store; the
        // returned object is the one whose status is awaited after the cancel.
        val request = store.add("timeoff_requests", JsonParser.parseString("""{"id":$id,"_emp":"${james.get("guid").asString}",
            "employee_id":"1002","created":"${LocalDate.now()}T08:00:00","status":"Pending","pay_code_global_id":"PC-SICK",
            "accrual_group_global_id":"AG-SICK","start_date":"$day","end_date":"$day","_pto_span_type":2,"_shift_type_code":0,
            "request_details":[{"id":${store.nextId()},"accrual_request_id":$id,"accrual_date":"$day","hours":5.25,"status":"Pending","detail_hours":[]}],
            "request_comments":[{"id":${store.nextId()},"accrual_request_id":$id,"comment":"Surgery follow-up","created":"${LocalDate.now()}T08:00:00"}]}""").asJsonObject)
        val main = timeTab("james", "PTO")
        val pto = main.page<PTOFragment>()
        val list = pto.view<RecyclerView>(R.id.recyclerTimeOff)
        assertTrue(waitFor { texts(list).contains("Vacation") })
        pto.view<RadioButton>(R.id.requestRb).performClick()
        // The row label joins the type name and the hours with two decimals, which is how the row
        // is found again for the click.
        assertTrue(waitFor { texts(list).contains("Sick: 5.25 hours") })
        val detail = launch<DetailsRequestActivity>(startedBy(main) { rows(list).first { "Sick: 5.25 hours" in texts(it) }.performClick() })
        Screens.save(detail, "pto-request-detail")
        val shown = texts(detail)
        assertTrue(shown.toString(), shown.containsAll(listOf("Sick", "5.25", "Surgery follow-up")))
        detail.findViewById<View>(R.id.buttonCancel).performClick()
        // idle lets the confirmation dialog appear before confirmDialog answers it.
        idle()
        confirmDialog()
        assertTrue(waitFor { request.get("status").asString == "Cancelled" })
        // Success is reported in a dialog only after the status change, so it is awaited
        // separately.
        assertTrue(waitFor { dialogTexts().contains(app.getString(R.string.request_cancelled)) })
    }
}
