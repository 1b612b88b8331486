/*
 * Walks a supervisor through coaching a team member. Coach team on the People screen opens the
 * date picker, Continue opens the coach screen, and tapping a member's rating opens a bottom sheet
 * of icons. The chosen icon starts either a custom-phrase screen or a comment screen. returnTo
 * hands that screen's result back to the coach screen, and send finishes the coach screen with
 * RESULT_OK. The test then finds the stored coaching by employee id and comment. Every screen is
 * launched by hand from the intent the previous one started, so the steps must run in this order.
 */
package com.telvebex.mobile.ui.coaching

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.R
import com.telvebex.mobile.redesign.ui.people.CoachingPeopleFragment
import com.telvebex.mobile.redesign.ui.people.clickDay
import com.telvebex.mobile.redesign.ui.people.coachingsOf
import com.telvebex.mobile.redesign.ui.people.companySetting
import com.telvebex.mobile.redesign.ui.people.peopleScreen
import com.telvebex.mobile.redesign.ui.people.row
import com.telvebex.mobile.redesign.ui.people.settle
import com.telvebex.mobile.redesign.ui.people.rows
import com.telvebex.mobile.redesign.ui.people.started
import com.telvebex.mobile.ui.coaching.coach.CoachActivity
import com.telvebex.mobile.ui.coaching.coach.comment.CommentActivity
import com.telvebex.mobile.ui.coaching.coach.custom_phrase.CustomPhraseActivity
import com.telvebex.mobile.ui.coaching.coach.select_date.SelectDateCoachingActivity
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Coach the team (day, icon, comment or custom phrase, send). */
class CoachTeamTest : AppTest() {

    /** From People ▸ Coaching ▸ Coach team, [day] tapped (else today, picked at the start), to the coach screen. */
    private fun coachScreen(day: LocalDate? = null): CoachActivity {
        // The supervisor's People screen has exactly one CoachingPeopleFragment, and it holds the
        // Coach team button.
        val people = peopleScreen("maria")
        val fragment = people.supportFragmentManager.fragments.filterIsInstance<CoachingPeopleFragment>().single()
        fragment.requireView().findViewById<View>(R.id.buttonCoachTeam).performClick()
        val pick = started(people)
        assertEquals(SelectDateCoachingActivity::class.java.name, pick?.component?.className)
        // The picker is launched from the captured intent rather than by the system, so the test
        // decides when it starts.
        val dates = launch<SelectDateCoachingActivity>(pick)
        if (day != null) {
            val calendar = dates.findViewById<MaterialCalendarView>(R.id.calendarView)
            // The calendar opens on the current month. A day in the previous month, such as
            // yesterday on the 1st, needs one page back before it can be tapped.
            if (day.monthValue != LocalDate.now().monthValue) calendar.goToPrevious()
            idle()
            // CalendarDay.from takes a 0-based month, so March (monthValue 3) is passed as 2.
            clickDay(calendar, CalendarDay.from(day.year, day.monthValue - 1, day.dayOfMonth))
        }
        click(dates, R.id.buttonContinue)
        val next = started(dates)
        assertEquals(CoachActivity::class.java.name, next?.component?.className)
        return launch<CoachActivity>(next)
    }

    /** Picks the icon whose file name holds [icon] for the team member [name]; returns the comment screen it opens. */
    private fun pickIcon(coach: CoachActivity, name: String, kind: Int, icon: String): Intent {
        val team = coach.findViewById<RecyclerView>(R.id.recyclerTeam)
        assertTrue(waitFor { row(team, name) != null })
        // rate_container opens the icon sheet for that row, and latestDialog is then that sheet.
        // kind is the id of the icon list to search, positive_rv or constructive_rv.
        row(team, name)!!.findViewById<View>(R.id.rate_container).performClick()
        val sheet = latestDialog() as CoachingBottomSheetDialog
        val icons = sheet.findViewById<RecyclerView>(kind)!!
        // Icons are matched by a substring of the file name, and the first match wins. An index of
        // -1 means no such icon was downloaded.
        val index = (icons.adapter as IconsAdapter).data.indexOfFirst { icon in it.name }
        assertTrue("icon $icon downloaded at sign-in", index >= 0)
        rows(icons)[index].performClick()
        // The next screen starts after the tap has been handled, so its intent is waited for.
        return waitForStarted(coach)
    }

    private fun waitForStarted(from: Activity): Intent {
        var next: Intent? = null
        // started gives null until something has started, and also captures the first intent that
        // isn't null.
        assertTrue(waitFor { started(from)?.also { next = it } != null })
        return next!!
    }

    /** Hands what [comment] returned back to the coach screen, as the system does. */
    private fun returnTo(coach: CoachActivity, request: Intent, comment: Activity) {
        // The screen must have finished itself. Its result code and data are then delivered to the
        // coach screen against the original request, as the system would deliver them.
        assertTrue(comment.isFinishing)
        shadowOf(coach).receiveResult(request, shadowOf(comment).resultCode, shadowOf(comment).resultIntent)
        settle()
    }

    private fun send(coach: CoachActivity) {
        // The Send button is visible only while a score is set. The coach screen finishing with
        // RESULT_OK means the send succeeded.
        assertEquals(View.VISIBLE, coach.findViewById<View>(R.id.buttonSendScores).visibility)
        click(coach, R.id.buttonSendScores)
        assertTrue(waitFor { coach.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(coach).resultCode)
    }

    @Test
    fun aCustomPhraseCoachingOfATappedDayReachesTheServer() {
        val yesterday = LocalDate.now().minusDays(1)
        val coach = coachScreen(yesterday)
        // The title shows the chosen day as month/day/two-digit year, so it proves that the tapped
        // day, not today, was carried over.
        assertEquals(yesterday.format(DateTimeFormatter.ofPattern("MM/dd/yy")), coach.findViewById<TextView>(R.id.textTitle).text.toString())
        val request = pickIcon(coach, "Ortiz, Ben", R.id.positive_rv, "icon-positive-star")
        assertEquals(CustomPhraseActivity::class.java.name, request.component?.className)
        val phrases = launch<CustomPhraseActivity>(request)
        val list = phrases.findViewById<RecyclerView>(R.id.rv_phrases)
        // Only the company's phrases of the positive kind are offered.
        assertTrue(waitFor { row(list, "Great teamwork today!") != null })
        // Exactly one row shows, so the phrases of the other kinds are left out.
        assertEquals(1, rows(list).size)
        row(list, "Great teamwork today!")!!.performClick()
        settle()
        click(phrases, R.id.btnSave)
        returnTo(coach, request, phrases)
        send(coach)

        // The coaching is found by employee 1010 and its comment. The date is compared on its
        // first 10 characters, the yyyy-MM-dd part, because the stored value goes on past the
        // date.
        val sent = coachingsOf("1010").single { it.get("coaching_comment")?.asString == "Great teamwork today!" }
        assertEquals("icon-positive-star", sent.get("icon_css_class").asString)
        assertEquals(yesterday.toString(), sent.get("coaching_date").asString.substring(0, 10))
    }

    @Test
    fun aNegativeScoreNeedsAComment() {
        // With customized phrases off for this block, a negative icon opens the comment screen
        // instead of the phrase screen.
        companySetting("_use_customized_phrases", false) {
            val coach = coachScreen()
            var request = pickIcon(coach, "Park, Lee", R.id.constructive_rv, "icon-negative-alert")
            assertEquals(CommentActivity::class.java.name, request.component?.className)
            // Save stays off without a comment, and the keyboard's Done is refused; leaving drops the negative score again.
            var comment = launch<CommentActivity>(request)
            val save = comment.findViewById<View>(R.id.btnSave)
            assertTrue(save.isShown && !save.isEnabled)
            // Done with an empty comment shows the requirement message and leaves the screen open.
            comment.findViewById<EditText>(R.id.et_comment).onEditorAction(EditorInfo.IME_ACTION_DONE)
            assertTrue(dialogTexts().any { it == comment.getString(R.string.negative_score_requires_message) })
            assertTrue(!comment.isFinishing)
            // Cancel finishes the screen. Once its result reaches the coach screen, the negative
            // score is dropped and Send hides.
            click(comment, R.id.btnCancel)
            returnTo(coach, request, comment)
            assertEquals(View.GONE, coach.findViewById<View>(R.id.buttonSendScores).visibility)

            Thread.sleep(1000) // the icon button takes one tap a second
            request = pickIcon(coach, "Park, Lee", R.id.constructive_rv, "icon-negative-alert")
            comment = launch<CommentActivity>(request)
            comment.findViewById<EditText>(R.id.et_comment).setText("Boxes left in the aisle, test 102")
            click(comment, R.id.btnSave)
            returnTo(coach, request, comment)
            send(coach)
        }
        val sent = coachingsOf("1005").single { it.get("coaching_comment")?.asString == "Boxes left in the aisle, test 102" }
        // The negative icon is stored as coaching moment 2.
        assertEquals(2, sent.get("coaching_moment").asInt)
    }
}
