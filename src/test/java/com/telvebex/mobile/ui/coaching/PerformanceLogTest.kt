/*
 * Drives the People screen's performance log through Robolectric against the test server's store.
 * Each test opens the log as Maria with an employee typed in and waits for rows to appear. It then
 * picks dates, or adds, views, edits or deletes a record. Each later screen is launched by hand
 * from the intent the screen before it started, and results are handed back with receiveResult in
 * the order a device would deliver them. Each test that adds a record removes it again, either
 * through the store or through the app's delete button.
 */
package com.telvebex.mobile.ui.coaching

import android.content.Intent
import android.os.Parcel
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.R
import com.telvebex.mobile.redesign.ui.people.PeopleActivity
import com.telvebex.mobile.redesign.ui.people.clickDay
import com.telvebex.mobile.redesign.ui.people.details.AddPerformanceRecordActivity
import com.telvebex.mobile.redesign.ui.people.details.ViewPerformanceRecordActivity
import com.telvebex.mobile.redesign.ui.people.employeeGuid
import com.telvebex.mobile.redesign.ui.people.peopleController
import com.telvebex.mobile.redesign.ui.people.row
import com.telvebex.mobile.redesign.ui.people.settle
import com.telvebex.mobile.redesign.ui.people.rowTexts
import com.telvebex.mobile.redesign.ui.people.selectTab
import com.telvebex.mobile.redesign.ui.people.started
import com.telvebex.mobile.redesign.ui.people.store
import com.telvebex.mobile.ui.coaching.performance_log.performance_log.PerformanceLogFragment
import com.telvebex.mobile.ui.coaching.performance_log.performance_log.select_dates.SelectDatesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.LocalDate

/** The performance log (name search, dates), adding or editing a record, viewing or deleting one. */
class PerformanceLogTest : AppTest() {

    /**
     * Bundles the People screen's controller, used to pause and restart it, with the log fragment.
     * people and list are getters, so each read looks up the activity and the list view again
     * instead of keeping one found earlier.
     */
    private class Log(val controller: ActivityController<PeopleActivity>, val fragment: PerformanceLogFragment) {
        val people: PeopleActivity get() = controller.get()
        val list: RecyclerView get() = fragment.requireView().findViewById(R.id.rv_reviews)
    }

    /** People ▸ Perf log as Maria, with [employee] ("Last, First (id)") typed into the employee field. */
    private fun log(employee: String): Log {
        // The controller is returned inside Log so tests can pause, stop, restart and resume the
        // People screen around the screens they open.
        val controller = peopleController("maria")
        val people = controller.get()
        selectTab(people, R.string.perf_log)
        // single() throws unless exactly one PerformanceLogFragment is attached once the tab is
        // selected.
        val fragment = people.supportFragmentManager.fragments.filterIsInstance<PerformanceLogFragment>().single()
        // Typing the name is the last setup step. The list fills afterwards, which is why each
        // test waits for its first row before asserting.
        fragment.requireView().findViewById<EditText>(R.id.et_employee).setText(employee)
        return Log(controller, fragment)
    }

    /** A record of [employeeId] by Maria, [daysAgo] days ago, that only the test that adds it uses. */
    private fun record(employeeId: String, comment: String, daysAgo: Long = 5): JsonObject =
        store().add("performance_records", JsonObject().apply {
            // The record is tied to the employee by the GUID from employeeGuid, not by the display
            // id.
            addProperty("_emp", employeeGuid(employeeId))
            addProperty("id", store().uuid())
            addProperty("comment", comment)
            // LocalDate.toString gives yyyy-MM-dd. With the default of 5, the record is dated five
            // days before today.
            addProperty("date", LocalDate.now().minusDays(daysAgo).toString())
            addProperty("created_user_full_name", "Maria Lopez")
            addProperty("created_user_id", "1001")
        })

    /** Turns the calendar to [date]'s month and taps the day. */
    private fun pick(calendar: MaterialCalendarView, date: LocalDate) {
        // Months are compared as year*12+month, with the calendar's month zero-based and
        // java.time's one-based, hence the -1. A calendar on zero-based month 2 of year Y gives
        // Y*12+2, and a target in February of Y gives Y*12+1, so the loop steps back once. The
        // loop only moves backward, so a month after the one shown is never reached.
        while (calendar.currentDate.year * 12 + calendar.currentDate.month > date.year * 12 + date.monthValue - 1) {
            calendar.goToPrevious()
            // settle() after each page turn lets the calendar redraw before the next comparison
            // reads currentDate.
            settle()
        }
        clickDay(calendar, CalendarDay.from(date.year, date.monthValue - 1, date.dayOfMonth))
        settle()
    }

    @Test
    fun theLogShowsTheRecordsOfTheNamedEmployeeWithinTheDates() {
        val log = log("Carter, James (1002)")
        // The last three months: all three of James's records.
        assertTrue(waitFor { row(log.list, "Met weekly pick targets.") != null })
        assertTrue(row(log.list, "Helped train a new associate.") != null)
        // rowTexts is the failure message, listing what the list did show.
        assertTrue(rowTexts(log.list).toString(), row(log.list, "Late twice this month.") != null)
        // Each record names its author with an employee id.
        assertEquals("Maria Lopez (1001)", row(log.list, "Met weekly pick targets.")!!.findViewById<TextView>(R.id.tv_name).text.toString())

        // One day picked: only that day's record.
        log.fragment.requireView().findViewById<View>(R.id.dates_picker).performClick()
        // The picker's intent is taken from what PeopleActivity started, and the picker is
        // launched by hand from it.
        val request = started(log.people)
        assertEquals(SelectDatesActivity::class.java.name, request?.component?.className)
        val dates = launch<SelectDatesActivity>(request)
        // Ten days back may fall in the previous month, which pick() handles by turning the
        // calendar back.
        pick(dates.findViewById(R.id.calendarView), LocalDate.now().minusDays(10))
        click(dates, R.id.buttonContinue)
        assertTrue(dates.isFinishing)
        // The result is delivered to PeopleActivity explicitly, using the picker's own result code
        // and intent.
        shadowOf(log.people).receiveResult(request, shadowOf(dates).resultCode, shadowOf(dates).resultIntent)
        // Both conditions are awaited together, so the check passes only once the filtered list
        // has replaced the three-month one.
        assertTrue(waitFor { row(log.list, "Helped train a new associate.") == null && row(log.list, "Met weekly pick targets.") != null })
        assertNull(row(log.list, "Late twice this month."))
    }

    @Test
    fun aNameOfNoTeamMemberEmptiesTheLog() {
        val log = log("Carter, James (1002)")
        // Waiting for James's rows first ensures the later empty list comes from the changed name,
        // not from an unfinished load.
        assertTrue(waitFor { row(log.list, "Met weekly pick targets.") != null })
        log.fragment.requireView().findViewById<EditText>(R.id.et_employee).setText("Nobody, Known (9999)")
        // An unmatched name hides the list entirely (GONE) and shows the placeholder instead.
        assertTrue(waitFor { log.list.visibility == View.GONE })
        assertEquals(View.VISIBLE, log.fragment.requireView().findViewById<View>(R.id.tv_placeholder).visibility)
    }

    @Test
    fun anAddedRecordReachesTheServerAndTheLog() {
        val log = log("Khan, Aisha (1003)")
        assertTrue(waitFor { row(log.list, "Met weekly pick targets.") != null })
        // The add action is an item in PeopleActivity's options menu, not a view in the fragment.
        shadowOf(log.people).clickMenuItem(R.id.item_add)
        val open = started(log.people)
        // The log is paused and stopped while the add screen is in front, and restarted after
        // saving so the test can check that the returning log shows the new record.
        log.controller.pause().stop()
        assertEquals(AddPerformanceRecordActivity::class.java.name, open?.component?.className)
        val add = launch<AddPerformanceRecordActivity>(open)

        // Save waits for an employee and a comment.
        val save = add.findViewById<View>(R.id.btnSave)
        add.findViewById<EditText>(R.id.edit_comment).setText("Led the morning stand-up, test 108")
        settle()
        assertFalse(save.isEnabled)
        add.findViewById<EditText>(R.id.editSearch).setText("Khan, Aisha (1003)")
        // Save is enabled only after the typed employee has been processed, hence the wait.
        assertTrue(waitFor { save.isEnabled })
        save.performClick()
        assertTrue(waitFor { add.isFinishing })

        // single() also fails if the save produced zero or several records with this comment.
        val saved = store().where("performance_records") { it.get("comment")?.asString == "Led the morning stand-up, test 108" }.single()
        assertEquals(employeeGuid("1003"), saved.get("_emp").asString)
        // Only the first ten characters, the yyyy-MM-dd part, are compared, so anything stored
        // after the date does not matter.
        assertEquals(LocalDate.now().toString(), saved.get("date").asString.substring(0, 10))
        // Back on the log, the new record is listed.
        log.controller.restart().resume()
        // The finally block removes the added record even when a log check fails.
        try {
            assertTrue(waitFor { row(log.list, "Led the morning stand-up, test 108") != null })
            assertEquals("Maria Lopez (1001)", row(log.list, "Led the morning stand-up, test 108")!!.findViewById<TextView>(R.id.tv_name).text.toString())
        } finally {
            store().remove("performance_records", saved)
        }
    }

    @Test
    fun aRecordIsViewedEditedAndDeleted() {
        // The record is added before the log opens, so the first load already includes it.
        val mine = record("1004", "Kept the dock tidy, test 109")
        val log = log("Becker, Tom (1004)")
        assertTrue(waitFor { row(log.list, "Kept the dock tidy, test 109") != null })
        row(log.list, "Kept the dock tidy, test 109")!!.performClick()
        val open = started(log.people)
        assertEquals(ViewPerformanceRecordActivity::class.java.name, open?.component?.className)
        // buildActivity(...).setup() keeps the controller, which is needed to pause the view
        // screen during the edit and resume it afterwards.
        val viewScreen = Robolectric.buildActivity(ViewPerformanceRecordActivity::class.java, open).setup()
        val view = viewScreen.get()
        assertTrue(waitFor { view.findViewById<TextView>(R.id.tvNote).text.toString() == "Kept the dock tidy, test 109" })
        // The view screen names the employee as "Last, First", without the id in parentheses.
        assertEquals("Becker, Tom", view.findViewById<TextView>(R.id.tvName).text.toString())

        // Edit: the employee is fixed, the note changes on the server.
        shadowOf(view).clickMenuItem(R.id.item_edit)
        // Editing reuses the add activity, started from the view screen's edit menu item.
        val edit = launch<AddPerformanceRecordActivity>(started(view))
        viewScreen.pause().stop()
        assertTrue(waitFor { edit.findViewById<EditText>(R.id.edit_comment).text.toString() == "Kept the dock tidy, test 109" })
        // In edit mode the employee field is disabled, so only the comment can change.
        assertFalse(edit.findViewById<View>(R.id.editSearch).isEnabled)
        edit.findViewById<EditText>(R.id.edit_comment).setText("Kept the dock spotless, test 109")
        click(edit, R.id.btnSave)
        assertTrue(waitFor { edit.isFinishing })
        // The check reads mine, the object record() returned, rather than querying the store
        // again.
        assertEquals("Kept the dock spotless, test 109", mine.get("comment").asString)
        // Back on the record, the changed note shows.
        viewScreen.restart().resume()
        assertTrue(waitFor { view.findViewById<TextView>(R.id.tvNote).text.toString() == "Kept the dock spotless, test 109" })

        // Delete: the record leaves the server and the screen closes.
        click(view, R.id.btnDelete)
        assertTrue(waitFor { view.isFinishing })
        // The record is looked up by its id to confirm the delete reached the store.
        assertNull(store().first("performance_records", "id", mine.get("id").asString))
    }

    @Test
    fun aRecordGoneFromTheServerShowsItsError() {
        val mine = record("1004", "Removed meanwhile, test 109")
        val log = log("Becker, Tom (1004)")
        assertTrue(waitFor { row(log.list, "Removed meanwhile, test 109") != null })
        row(log.list, "Removed meanwhile, test 109")!!.performClick()
        // The record is removed after the row is tapped but before the view screen launches, so
        // that screen's load finds nothing.
        store().remove("performance_records", mine)
        launch<ViewPerformanceRecordActivity>(started(log.people))
        assertTrue(waitFor { dialogTexts().any { "was not found" in it } })
    }

    @Test
    fun aRecordOpensFromTheIntentAsADeviceDeliversItThroughAParcel() {
        val mine = record("1004", "Delivered through a parcel, test 110")
        val log = log("Becker, Tom (1004)")
        assertTrue(waitFor { row(log.list, "Delivered through a parcel, test 110") != null })
        row(log.list, "Delivered through a parcel, test 110")!!.performClick()
        // Tom has no rehire or termination date.
        val parcel = Parcel.obtain()
        // The started intent is written to a Parcel, rewound and read back through Intent.CREATOR.
        // Its extras must therefore survive parceling, as they do when a device delivers them.
        started(log.people)!!.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val view = launch<ViewPerformanceRecordActivity>(Intent.CREATOR.createFromParcel(parcel))
        parcel.recycle()
        assertTrue(waitFor { view.findViewById<TextView>(R.id.tvNote).text.toString() == "Delivered through a parcel, test 110" })
        assertEquals("Becker, Tom", view.findViewById<TextView>(R.id.tvName).text.toString())
        store().remove("performance_records", mine)
    }
}
