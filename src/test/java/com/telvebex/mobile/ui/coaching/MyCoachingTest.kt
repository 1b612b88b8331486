/*
 * Covers the employee side of coaching along with the supervisor's read-only view. That means the
 * team calendar's day list and detail, the Pending and Completed tabs of My scores, and
 * acknowledging a coaching with or without a response. Tests open the People screen for a user,
 * reach the My scores list through its fragment, and compare the rows with coachings read from the
 * server store. A test that needs its own coaching adds it with jamesCoaching and removes it in
 * finally, so the seeded pending count of 2 holds for other tests. A company setting changed
 * mid-test is set back in the same finally.
 */
package com.telvebex.mobile.ui.coaching

import android.app.Activity
import android.app.ProgressDialog
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.R
import com.telvebex.mobile.redesign.ui.people.CoachingPeopleFragment
import com.telvebex.mobile.redesign.ui.people.PeopleActivity
import com.telvebex.mobile.redesign.ui.people.clickDay
import com.telvebex.mobile.redesign.ui.people.employeeGuid
import com.telvebex.mobile.redesign.ui.people.peopleController
import com.telvebex.mobile.redesign.ui.people.peopleScreen
import com.telvebex.mobile.redesign.ui.people.row
import com.telvebex.mobile.redesign.ui.people.settle
import com.telvebex.mobile.redesign.ui.people.rowTexts
import com.telvebex.mobile.redesign.ui.people.started
import com.telvebex.mobile.redesign.ui.people.store
import com.telvebex.mobile.ui.coaching.calendar.CoachingCalendarActivity
import com.telvebex.mobile.ui.coaching.details.CoachingDetailsActivity
import com.telvebex.mobile.ui.coaching.my_scores.CompletedAdapter
import com.telvebex.mobile.ui.coaching.my_scores.MyScoresFragment
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.LocalDate

/** An employee's coaching calendar, coaching detail and acknowledge, my scores. */
class MyCoachingTest : AppTest() {

    /**
     * The activity is returned with the list, so callers can switch tabs and deliver results on
     * it; single() fails unless exactly one MyScoresFragment is attached.
     */
    private fun myScores(people: PeopleActivity = peopleScreen("james")): Pair<Activity, RecyclerView> {
        val fragment = people.supportFragmentManager.fragments.filterIsInstance<MyScoresFragment>().single()
        return people to fragment.requireView().findViewById(R.id.recyclerCoaching)
    }

    /** A coaching of James by Maria, yesterday, that only the test that adds it uses. */
    private fun jamesCoaching(comment: String): JsonObject = store().add("coachings", JsonObject().apply {
        // _emp ties the coaching to employee 1002 and coach_guid to 1001, both through
        // employeeGuid. employee_acknowledgement false places it on the Pending tab.
        addProperty("_emp", employeeGuid("1002"))
        addProperty("id", store().uuid())
        addProperty("coach_guid", employeeGuid("1001"))
        addProperty("coaching_comment", comment)
        // The date is yesterday at nine in ISO form, date then T then time, so only the first ten
        // characters hold the day.
        addProperty("coaching_date", LocalDate.now().minusDays(1).toString() + "T09:00:00")
        addProperty("coaching_moment", 3)
        addProperty("icon_css_class", "icon-neutral-note")
        addProperty("employee_acknowledgement", false)
    })

    @Test
    fun theCalendarShowsAnEmployeesCoachingOfADay() {
        val people = peopleScreen("maria")
        val fragment = people.supportFragmentManager.fragments.filterIsInstance<CoachingPeopleFragment>().single()
        // My team lists the supervisor's employees, and tapping one opens that employee's coaching
        // calendar.
        fragment.requireView().findViewById<View>(R.id.buttonMyTeam).performClick()
        val team = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerCoaching)
        assertTrue(waitFor { row(team, "Carter, James") != null })
        row(team, "Carter, James")!!.performClick()
        val open = started(people)
        assertEquals(CoachingCalendarActivity::class.java.name, open?.component?.className)
        val calendar = launch<CoachingCalendarActivity>(open)
        assertTrue(texts(calendar).contains("James Carter"))

        // James's coaching of three days ago (coach-001), on its month's page.
        val day = LocalDate.now().minusDays(3)
        val view = calendar.findViewById<MaterialCalendarView>(R.id.calendarView)
        // Three days ago may fall in the previous month, so the calendar pages back once; the
        // month passed to CalendarDay.from is 0-based.
        if (day.monthValue != LocalDate.now().monthValue) view.goToPrevious()
        idle()
        clickDay(view, CalendarDay.from(day.year, day.monthValue - 1, day.dayOfMonth))
        settle()
        val list = calendar.findViewById<RecyclerView>(R.id.recyclerTeamScores)
        // The day's list must show both the coaching's comment and its coach's name.
        assertTrue(rowTexts(list).toString(), row(list, "Please wear safety gear at all times.") != null)
        assertTrue(row(list, "Maria Lopez") != null)

        // The supervisor sees the coaching's detail, without the employee's acknowledge buttons.
        row(list, "Please wear safety gear at all times.")!!.performClick()
        val details = launch<CoachingDetailsActivity>(started(calendar))
        assertTrue(texts(details).containsAll(listOf("James Carter", "Maria Lopez", "Please wear safety gear at all times.")))
        // buttonGotIt is GONE for the supervisor, while the employee sees it VISIBLE on an
        // unacknowledged coaching in the acknowledge tests below.
        assertEquals(View.GONE, details.findViewById<View>(R.id.buttonGotIt).visibility)
    }

    @Test
    fun myScoresShowPendingAndCompletedCoachings() {
        val (people, list) = myScores()
        // Pending: the two coachings James has not acknowledged, counted on the button.
        assertTrue(waitFor { row(list, "Thanks for covering the late shift.") != null })
        assertTrue(row(list, "Please wear safety gear at all times.") != null)
        // The Pending button shows the count in parentheses, 2 for the two seeded unacknowledged
        // coachings.
        assertEquals(people.getString(R.string.pending) + " (2)", people.findViewById<android.widget.RadioButton>(R.id.buttonPending).text.toString())

        // Completed: the acknowledged ones of this year, one row each.
        people.findViewById<View>(R.id.buttonCompleted).performClick()
        // The expected number of completed rows comes from the store: acknowledged coachings of
        // employee 1002 whose date string starts with the current year. Each row naming the coach
        // counts once.
        val thisYear = coachingsAcknowledged("1002").count { it.get("coaching_date").asString.startsWith(LocalDate.now().year.toString()) }
        assertTrue(waitFor { rowTexts(list).count { r -> r.any { "Maria Lopez" in it } } == thisYear })
        assertTrue(rowTexts(list).toString(), row(list, "Thanks for covering the late shift.") != null)
    }

    /** James's My scores, under its controller, switched to the Completed tab once the pending rows show. */
    private fun completedTab(): Pair<ActivityController<PeopleActivity>, RecyclerView> {
        // The controller is kept so a test can pause and resume the People screen.
        val controller = peopleController("james")
        val (people, list) = myScores(controller.get())
        // Waiting for a pending row makes sure the first load has ended before the tab switches.
        assertTrue(waitFor { row(list, "Thanks for covering the late shift.") != null })
        people.findViewById<View>(R.id.buttonCompleted).performClick()
        return controller to list
    }

    @Test
    fun completedCoachingsShowOnceWhenMyScoresComesBack() {
        val (controller, list) = completedTab()
        val thisYear = coachingsAcknowledged("1002").count { it.get("coaching_date").asString.startsWith(LocalDate.now().year.toString()) }
        val shown = { rowTexts(list).count { r -> r.any { "Maria Lopez" in it } } }
        assertTrue(waitFor { list.adapter is CompletedAdapter && shown() == thisYear })
        // Pausing and resuming makes the Completed tab load again; the count staying at thisYear
        // shows the rows are replaced rather than added a second time.
        controller.pause().resume()
        settle()
        assertEquals(thisYear, shown())
    }

    @Test
    fun theLoadingDialogGoesWhenALoadEndsWhileMyScoresIsPaused() {
        val (controller, list) = completedTab()
        // Switching to Completed shows a ProgressDialog while the completed coachings load.
        assertTrue(latestDialog() is ProgressDialog)
        controller.pause()
        // The load ends while the screen is paused, which is when the adapter becomes
        // CompletedAdapter. After resume, no dialog may remain.
        assertTrue(waitFor { list.adapter is CompletedAdapter })
        controller.resume()
        settle()
        assertNull(latestDialog())
    }

    private fun coachingsAcknowledged(employeeId: String) =
        com.telvebex.mobile.redesign.ui.people.coachingsOf(employeeId).filter { it.get("employee_acknowledgement").asBoolean }

    @Test
    fun acknowledgingWithAResponseReachesTheServer() {
        val mine = jamesCoaching("Nice catch on the pallet count, test 105")
        try {
            val (people, list) = myScores()
            assertTrue(waitFor { row(list, "Nice catch on the pallet count, test 105") != null })
            row(list, "Nice catch on the pallet count, test 105")!!.performClick()
            val open = started(people)!!
            val details = launch<CoachingDetailsActivity>(open)
            assertEquals(View.VISIBLE, details.findViewById<View>(R.id.buttonGotIt).visibility)

            // A response is required before it is sent.
            click(details, R.id.buttonGotItAndRespond)
            // Got it and respond opens a dialog, and its positive button with an empty response
            // leaves the dialog open and the record unacknowledged.
            val dialog = latestDialog() as AlertDialog
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            assertTrue(dialog.isShowing)
            assertFalse(mine.get("employee_acknowledgement").asBoolean)
            dialog.findViewById<EditText>(R.id.editComment)!!.setText("Thanks, will keep it up")
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

            // Once the app has the server's answer, the stand-in holds the whole acknowledgement.
            assertTrue(waitFor { details.findViewById<View>(R.id.buttonGotIt).visibility == View.GONE })
            assertTrue(mine.get("employee_acknowledgement").asBoolean)
            assertEquals("Thanks, will keep it up", mine.get("employee_response").asString)
            assertTrue(texts(details).contains("Thanks, will keep it up"))
            assertEquals(Activity.RESULT_OK, shadowOf(details).resultCode)

            // Back on My scores, the pending list reloads without it.
            shadowOf(people).receiveResult(open, Activity.RESULT_OK, shadowOf(details).resultIntent)
            assertTrue(waitFor { row(list, "Nice catch on the pallet count, test 105") == null })
            assertTrue(row(list, "Please wear safety gear at all times.") != null)
        } finally {
            // Removing the added coaching keeps the seeded pending count for later tests, even
            // when an assertion failed.
            store().remove("coachings", mine)
        }
    }

    @Test
    fun aRefusedAcknowledgementShowsTheServersError() {
        val mine = jamesCoaching("Refused acknowledgement, test 105")
        // The company's coaching settings object is held, so its flag can be turned off mid-test
        // and turned back on in finally.
        val settings = store().all("companies").first().getAsJsonObject("_coaching_settings")
        try {
            val (people, list) = myScores()
            assertTrue(waitFor { row(list, "Refused acknowledgement, test 105") != null })
            row(list, "Refused acknowledgement, test 105")!!.performClick()
            val details = launch<CoachingDetailsActivity>(started(people))
            // The company turned acknowledgements off after James signed in.
            settings.addProperty("is_acknowledgement_enabled", false)
            click(details, R.id.buttonGotIt)
            // The refusal text comes from the server, while the record stays unacknowledged and
            // the button stays for another try.
            assertTrue(waitFor { dialogTexts().any { "Acknowledgement is not enabled." in it } })
            assertFalse(mine.get("employee_acknowledgement").asBoolean)
            assertEquals(View.VISIBLE, details.findViewById<View>(R.id.buttonGotIt).visibility)
        } finally {
            settings.addProperty("is_acknowledgement_enabled", true)
            store().remove("coachings", mine)
        }
    }
}
