/*
 * Robolectric tests of the Approvals page on the Home pager of the supervisor "maria", compared
 * with the backend store's "changes" records. In those records, _status 1 is pending, 2 is set by
 * approving and 3 by declining. approvals() opens the page and waits for pending rows. open() taps
 * a row and returns the started intent, so each test launches detail screens itself and feeds
 * results back with receiveResult. Tests that remove or add change records restore the store in
 * finally blocks, leaving the shared data as they found it. Other tests check that switching away
 * from the page and back does not repeat loading dialogs or item decorations.
 */
package com.telvebex.mobile.ui.personal_info.approvals

import android.app.Activity
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.Backend
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import com.telvebex.mobile.redesign.HomeScreens
import com.telvebex.mobile.redesign.HomeScreens.str
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.ui.personal_info.approvals.details.CompletedApprovalDetailsActivity
import com.telvebex.mobile.ui.personal_info.approvals.details.PendingApprovalDetailsActivity
import com.telvebex.mobile.ui.personal_info.approvals.details.decline.ApprovalNotesActivity
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.document.DocumentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Approvals of the supervisor maria on the Home pager's Approvals page. */
class ApprovalsTest : AppTest() {
    /**
     * A getter, so the current store is fetched on every use.
     */
    private val store get() = Backend.server.store()
    /**
     * This guid is what each change's _approver is compared with to select the supervisor's own
     * queue.
     */
    private val maria get() = HomeScreens.employee("maria").str("guid")

    /**
     * The first change with this guid; "!!" fails the test at once if no such record exists.
     */
    private fun change(guid: String) = store.first("changes", "guid", guid)!!

    /** Maria's main screen on its Approvals page (the Home pager's second page for a supervisor). */
    private fun approvals(): MainActivity {
        val main = mainScreen("maria")
        // Index 1 is the Approvals page for a supervisor.
        HomeScreens.homePage(main, 1)
        // At least one laid-out pending row shows that the page's first load has finished.
        assertTrue("the approvals page opens", waitFor { main.findViewById<RecyclerView>(R.id.pendingRv)?.childCount ?: 0 > 0 })
        return main
    }

    /** Pulls to refresh on the Home page (the only page that allows it) and waits for the load to end. */
    private fun refresh(main: MainActivity) {
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swiperRefresh)
        // Refresh is triggered from page 0, and any refresh already running is allowed to end
        // first, so the next wait covers only the new one.
        HomeScreens.homePage(main, 0)
        assertTrue(waitFor { !swipe.isRefreshing })
        // Calls the refresh handler directly instead of simulating a swipe.
        main.onRefresh()
        assertTrue("the refresh ends", waitFor { !swipe.isRefreshing })
    }

    /** Leaves the Approvals page for the Home page and comes back, [times] times. */
    private fun leaveAndReturn(main: MainActivity, times: Int) = repeat(times) {
        HomeScreens.homePage(main, 0)
        // Idling after each switch lets the page-change work run before the next switch, as a
        // user's taps would.
        idle()
        HomeScreens.homePage(main, 1)
        idle()
    }

    /**
     * The employee name of each row HomeScreens.rows returns, used to compare lists by name.
     */
    private fun names(list: RecyclerView) = HomeScreens.rows(list).map { it.findViewById<TextView>(R.id.textEmployee).text.toString() }

    /** Taps the row of [name] and returns the screen it starts. */
    private fun open(main: MainActivity, list: RecyclerView, name: String): android.content.Intent {
        var row: View? = null
        // Retried under waitFor because the row may not be loaded yet; the scroll callback idles
        // 200 ms between steps.
        assertTrue("$name is listed", waitFor { row = HomeScreens.scrollTo(list, name) { idle(Duration.ofMillis(200)) }; row != null })
        // The click goes to the row's layoutInfo area, not the row view.
        row!!.findViewById<View>(R.id.layoutInfo).performClick()
        // Only the intent is returned; the screen is not started, so the caller chooses how to
        // launch it.
        return HomeScreens.next(main)!!
    }

    @Test
    fun pendingAndCompletedListsShowTheServersApprovals() {
        val main = approvals()
        Screens.save(main, "t2-approvals")
        val pending = main.findViewById<RecyclerView>(R.id.pendingRv)
        // Maria's pending queue in the store, sorted on both sides so row order does not matter.
        val queue = store.where("changes") { it.str("_approver") == maria && it.get("_status").asInt == 1 }.map { it.str("name")!! }
        assertEquals(queue.sorted(), names(pending).sorted())
        // At least one pending row carries the "updated" label.
        assertTrue(HomeScreens.withText(pending, app.getString(R.string.updated)) != null)

        main.findViewById<RadioButton>(R.id.completedRb).performClick()
        idle()
        val completed = main.findViewById<RecyclerView>(R.id.completedRv)
        // Tapping Completed must make the completed content visible before its list is searched.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.contentCompleted).visibility)
        val row = HomeScreens.scrollTo(completed, "Nora Bell") { idle(Duration.ofMillis(200)) }
        assertNotNull(names(completed).toString(), row)
        assertEquals(app.getString(R.string.approved), row!!.findViewById<TextView>(R.id.textStatus).text.toString())
    }

    @Test
    fun approvingAPendingChangeAppliesItInTheStandIn() {
        val main = approvals()
        val intent = open(main, main.findViewById(R.id.pendingRv), "Lee Park")
        // A pending row opens the pending details screen, not the completed one.
        assertEquals(PendingApprovalDetailsActivity::class.java.name, intent.component?.className)
        val details = launch<PendingApprovalDetailsActivity>(intent)
        idle()
        assertEquals("Lee Park", details.supportActionBar?.title)
        assertTrue(texts(details).toString(), texts(details).containsAll(listOf("Nickname", "Lee")))

        click(details, R.id.buttonApprove)
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue("the approval lands in the stand-in", waitFor { change("chg-t2-approve").get("_status").asInt == 2 })
        // The approved change is applied to the employee record: lee's nickname becomes "Lee".
        assertEquals("Lee", HomeScreens.employee("lee").str("nickname"))
        assertTrue(waitFor { details.isFinishing })
        // RESULT_OK tells the list that started this screen that something was decided.
        assertEquals(Activity.RESULT_OK, shadowOf(details).resultCode)

        // Deciding it a second time (a stale screen) shows the server's refusal and stays open.
        val again = launch<PendingApprovalDetailsActivity>(intent)
        click(again, R.id.buttonApprove)
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(dialogTexts().toString(), waitFor { dialogTexts().any { "already decided" in it } })
        // On the refusal the screen shows the message and does not close.
        assertFalse(again.isFinishing)
    }

    @Test
    fun decliningNeedsNotesAndSendsThem() {
        val main = approvals()
        val details = launch<PendingApprovalDetailsActivity>(open(main, main.findViewById(R.id.pendingRv), "Sam Rivera"))
        idle()
        click(details, R.id.buttonDecline)
        // Decline does not decide at once; it starts the notes screen.
        val notesIntent = HomeScreens.next(details)!!
        assertEquals(ApprovalNotesActivity::class.java.name, notesIntent.component?.className)
        val notes = launch<ApprovalNotesActivity>(notesIntent)
        val ok = notes.findViewById<Button>(R.id.buttonOk)
        // OK stays disabled until notes are typed.
        assertFalse("notes are required", ok.isEnabled)
        notes.findViewById<EditText>(R.id.editNotes).setText("Nickname must match the ID card.")
        assertTrue(ok.isEnabled)
        ok.performClick()
        assertTrue("the decline lands in the stand-in", waitFor { change("chg-t2-decline").get("_status").asInt == 3 })
        // The typed notes are stored on the declined change.
        assertEquals("Nickname must match the ID card.", change("chg-t2-decline").str("notes"))
        assertTrue(waitFor { notes.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(notes).resultCode)

        // The detail screen closes with the same result once the notes screen reports it.
        shadowOf(details).receiveResult(notesIntent, Activity.RESULT_OK, null)
        assertTrue(details.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(details).resultCode)
    }

    @Test
    fun completedDetailShowsNotesAndItsDocument() {
        val main = approvals()
        main.findViewById<RadioButton>(R.id.completedRb).performClick()
        idle()
        val intent = open(main, main.findViewById(R.id.completedRv), "Nora Bell")
        assertEquals(CompletedApprovalDetailsActivity::class.java.name, intent.component?.className)
        val details = launch<CompletedApprovalDetailsActivity>(intent)
        idle()
        // The notes line is built from the notes_s format string.
        assertEquals(app.getString(R.string.notes_s, "Checked against the scanned card."), details.findViewById<TextView>(R.id.textNotes).text.toString())
        val document = details.findViewById<Button>(R.id.buttonDocument)
        // The button is labelled with the document's name.
        assertEquals("Scanned license", document.text.toString())
        document.performClick()
        val docIntent = HomeScreens.next(details)!!
        assertEquals(DocumentActivity::class.java.name, docIntent.component?.className)
        val viewer = launch<DocumentActivity>(docIntent)
        assertTrue("the stand-in's picture is shown", waitFor { viewer.findViewById<ImageView>(R.id.pdfImg).drawable is BitmapDrawable })
        val bitmap = (viewer.findViewById<ImageView>(R.id.pdfImg).drawable as BitmapDrawable).bitmap
        // The image the backend serves for the document is 8 by 8 pixels, so these sizes show it
        // was decoded, not a placeholder.
        assertEquals(8, bitmap.width)
        assertEquals(8, bitmap.height)
    }

    @Test
    fun aRefreshShowsAsManyLoadingDialogsAfterReturningToTheApprovalsPage() {
        val main = approvals()
        // Counts the dialogs shown during one refresh plus the return to Approvals.
        val dialogsOfARefresh = {
            val before = ShadowDialog.getShownDialogs().size
            refresh(main)
            HomeScreens.homePage(main, 1)
            idle()
            ShadowDialog.getShownDialogs().size - before
        }
        val first = dialogsOfARefresh()
        leaveAndReturn(main, 3)
        // After three trips away and back, a refresh must show as many dialogs as before, not one
        // more per return.
        assertEquals(first, dialogsOfARefresh())
    }

    @Test
    fun returningToTheApprovalsPageKeepsOneSpacingBetweenRows() {
        val main = approvals()
        leaveAndReturn(main, 3)
        // Three returns must not add spacing decorations; exactly one stays on the list.
        assertEquals(1, main.findViewById<RecyclerView>(R.id.pendingRv).itemDecorationCount)
    }

    @Test
    fun aPendingListEmptyAtFirstShowsItsRowsAfterARefresh() {
        val queue = store.where("changes") { it.str("_approver") == maria && it.get("_status").asInt == 1 }
        // The queue is removed so the page's first load finds no pending changes.
        queue.forEach { store.remove("changes", it) }
        val main = try {
            mainScreen("maria").also { HomeScreens.homePage(it, 1); idle() }
        } finally {
            // Restored right after the screen opens, so only a later refresh can bring the rows
            // back.
            queue.forEach { store.add("changes", it) }
        }
        // Switching Completed then Pending makes the pending tab redraw its state.
        val switchTabs = { listOf(R.id.completedRb, R.id.pendingRb).forEach { main.findViewById<RadioButton>(it).performClick() } }
        switchTabs()
        assertEquals("the empty state", View.VISIBLE, main.findViewById<View>(R.id.emptyContent).visibility)

        refresh(main)
        HomeScreens.homePage(main, 1)
        idle()
        switchTabs()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.contentPending).visibility)
        // After the refresh, the pending content replaces the empty state and holds every restored
        // change.
        assertEquals(queue.size, main.findViewById<RecyclerView>(R.id.pendingRv).adapter?.itemCount)
    }

    @Test
    fun aChangeApprovedInItsDetailsStaysOffThePendingListAfterReturning() {
        val made = listOf("Ada Stone", "Ben Frost").map { name ->
            store.add("changes", change("chg-1").deepCopy().apply { addProperty("guid", "chg-h1-$name"); addProperty("name", name); addProperty("_status", 1) })
        }
        try {
            val main = approvals()
            val intent = open(main, main.findViewById(R.id.pendingRv), "Ada Stone")
            // Its details screen approved it and reports so.
            made[0].addProperty("_status", 2)
            shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null)
            idle()
            leaveAndReturn(main, 1)
            // After one return, the approved change must be gone from the pending list.
            assertFalse(names(main.findViewById(R.id.pendingRv)).toString(), "Ada Stone" in names(main.findViewById(R.id.pendingRv)))
        } finally {
            // Removes both added copies, whatever the outcome.
            made.forEach { store.remove("changes", it) }
        }
    }

    @Test
    fun theLastPendingChangeApprovedInItsDetailsLeavesThePendingList() {
        // Copied before the queue is cleared, so change() finds chg-1 while every fixture record
        // is still present.
        val last = change("chg-1").deepCopy()
        val queue = store.where("changes") { it.str("_approver") == maria && it.get("_status").asInt == 1 }
        queue.forEach { store.remove("changes", it) }
        // This copy is the only pending change, so approving it must leave the list empty.
        val made = store.add("changes", last.apply { addProperty("guid", "chg-h6-last"); addProperty("name", "Ada Stone"); addProperty("_status", 1) })
        try {
            val main = approvals()
            val intent = open(main, main.findViewById(R.id.pendingRv), "Ada Stone")
            // Its details screen approved it and reports so.
            made.addProperty("_status", 2)
            shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null)
            // Waits for the empty list, with no page switch needed.
            assertTrue(waitFor { names(main.findViewById(R.id.pendingRv)).isEmpty() })
        } finally {
            // The added change goes and the original queue comes back, even if the test fails.
            store.remove("changes", made)
            queue.forEach { store.add("changes", it) }
        }
    }
}
