package com.telvebex.mobile.redesign.ui.people

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The supervisor's team coaching (pending, history, my team, delete). */
class TeamCoachingTest : AppTest() {

    private fun coachingTab(user: String = "maria"): Pair<PeopleActivity, CoachingPeopleFragment> {
        val people = peopleScreen(user)
        val fragment = people.supportFragmentManager.fragments.filterIsInstance<CoachingPeopleFragment>().single()
        return people to fragment
    }

    private fun CoachingPeopleFragment.list() = requireView().findViewById<RecyclerView>(R.id.recyclerCoaching)

    /** A coaching of Ben Ortiz by Maria, [daysAgo] days ago, that only the test that adds it uses. */
    private fun bensCoaching(comment: String, daysAgo: Long): JsonObject {
        val c = JsonObject().apply {
            addProperty("_emp", employeeGuid("1010"))
            addProperty("id", store().uuid())
            addProperty("coach_guid", employeeGuid("1001"))
            addProperty("coaching_comment", comment)
            addProperty("coaching_date", LocalDate.now().minusDays(daysAgo).toString() + "T09:00:00")
            addProperty("coaching_moment", 1)
            addProperty("icon_css_class", "icon-positive-star")
            addProperty("employee_acknowledgement", false)
        }
        return store().add("coachings", c)
    }

    /** Ben's row of the day [daysAgo] days ago (other tests coach Ben too). */
    private fun bensRow(list: RecyclerView, daysAgo: Long) = rows(list).firstOrNull { r ->
        texts(r).containsAll(listOf("B. Ortiz", LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("MM/dd/yy"))))
    }

    /** Each date and status the list shows reads whole on one line, laid out at the screen's width. */
    private fun datesAndStatusesWhole(list: RecyclerView): Boolean {
        list.requestLayout()
        settle()
        return (0 until list.childCount).map(list::getChildAt)
            .flatMap { r -> listOf<TextView>(r.findViewById(R.id.textDate), r.findViewById(R.id.textStatus)) }
            .filter { it.isShown }.all { it.layout.lineCount == 1 }
    }

    @Test
    fun historyPendingAndTeamShowTheTeamsCoachings() {
        val (people, fragment) = coachingTab()
        val list = fragment.list()
        assertTrue(waitFor { row(list, "J. Carter") != null })
        // Each section's title reads whole in the tab strip of a 320 dp phone.
        val tabs = people.findViewById<TabLayout>(R.id.tabLayout)
        assertTrue(titlesWhole(tabs))
        // History: every coaching of the last three months with its status; James has two seen, two pending.
        val james = rowTexts(list).filter { r -> r.any { "J. Carter" in it } }
        assertEquals(james.toString(), 4, james.size)
        assertEquals(2, james.count { people.getString(R.string.seen) in it })
        assertEquals(2, james.count { people.getString(R.string.pending) in it })
        assertTrue(datesAndStatusesWhole(list))

        // Pending: only the coachings the employee has not acknowledged yet.
        fragment.requireView().findViewById<android.view.View>(R.id.buttonPending).performClick()
        settle()
        val pending = rowTexts(list).filter { r -> r.any { "J. Carter" in it } }
        assertEquals(pending.toString(), 2, pending.size)
        assertTrue(datesAndStatusesWhole(list))

        // My team: each member of Maria's team, and the search narrows the list by name.
        fragment.requireView().findViewById<android.view.View>(R.id.buttonMyTeam).performClick()
        assertTrue(waitFor { row(list, "Carter, James (1002)") != null })
        assertTrue(rowTexts(list).toString(), row(list, "Ortiz, Ben (1010)") != null)
        fragment.requireView().findViewById<EditText>(R.id.editSearch).setText("Khan")
        assertTrue(waitFor { rowTexts(list).flatten().filter { "(" in it } == listOf("Khan, Aisha (1003)") })
    }

    @Test
    fun deleteRemovesTheCoachingOnTheServer() {
        val mine = bensCoaching("Delete me, test 101", 2)
        val (_, fragment) = coachingTab()
        val list = fragment.list()
        assertTrue(waitFor { bensRow(list, 2) != null })
        bensRow(list, 2)!!.findViewById<ImageView>(R.id.ivBin).performClick()
        assertTrue(waitFor { store().first("coachings", "id", mine.get("id").asString) == null })
        // The list loads again without the deleted coaching.
        assertTrue(waitFor { row(list, "J. Carter") != null && bensRow(list, 2) == null })
    }

    @Test
    fun deletingAGoneCoachingShowsTheServersError() {
        val mine = bensCoaching("Already gone, test 101", 4)
        val (_, fragment) = coachingTab()
        val list = fragment.list()
        assertTrue(waitFor { bensRow(list, 4) != null })
        // Someone else removed it meanwhile.
        store().remove("coachings", mine)
        bensRow(list, 4)!!.findViewById<ImageView>(R.id.ivBin).performClick()
        assertTrue(waitFor { shownDialogTexts().any { "Coaching" in it && "not found" in it.lowercase() } })
        assertNull(store().first("coachings", "id", mine.get("id").asString))
    }
}
