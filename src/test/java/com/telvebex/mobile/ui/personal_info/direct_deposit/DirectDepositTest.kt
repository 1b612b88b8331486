/*
 * Drives the direct-deposit screens reached from the Pay tab under Robolectric against Backend's
 * in-process store, checking what they show and which records land in its "changes" collection.
 * allChanges reads employee 1002's DirectDeposit changes, `before` snapshots them when the test
 * instance is built, and myChanges keeps only records not in that snapshot, compared by identity,
 * so each test sees just what it sent. dropChanges then removes exactly those after every test.
 * deposits waits for the list to render before any row is touched, pick fills a date field through
 * its picker dialog, and positive confirms whatever dialog is open.
 */
package com.telvebex.mobile.ui.personal_info.direct_deposit

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.telvebex.mobile.Backend
import com.telvebex.mobile.R
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.redesign.ui.pay.PayScreens
import com.telvebex.mobile.redesign.ui.pay.sections.DepositFragment
import com.telvebex.mobile.ui.personal_info.direct_deposit.add.AddDirectDepositActivity
import com.telvebex.mobile.ui.personal_info.direct_deposit.details.DetailsDirectDepositActivity
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.PendingApprovalsActivity
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.document.DocumentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** Pay tab → Deposit: the list (28), adding with bank lookup and overlap confirmation (29), edit and delete (30), pending changes (31). */
class DirectDepositTest : PayScreens() {
    /**
     * A getter, so every use reads Backend's current store instead of one captured when the
     * instance was built.
     */
    private val store get() = Backend.server.store()

    /** James's direct-deposit changes waiting for approval. */
    private fun allChanges(): List<JsonObject> {
        // The guid is looked up on each call from employee_id "1002"; first throws if no such
        // employee exists.
        val guid = store.all("employees").first { it.get("employee_id").asString == "1002" }.get("guid").asString
        // Records missing _emp or approval_type_id yield null through the safe call and so never
        // match.
        return store.all("changes").filter { it.get("_emp")?.asString == guid && it.get("approval_type_id")?.asString == "DirectDeposit" }
    }

    /**
     * JUnit 4 builds a new instance for each test method, so this snapshot is taken before that
     * test acts; identity matching in myChanges means a record already here is never counted as
     * new.
     */
    private val before = allChanges()

    /** The changes this test made. */
    private fun myChanges() = allChanges().filter { c -> before.none { it === c } }

    /** Changes a test leaves behind would reach the supervisor's queue of other tests. */
    @After
    fun dropChanges() {
        // Only this test's records are removed; anything in `before` stays for other tests.
        myChanges().forEach { store.remove("changes", it) }
    }

    private fun deposits(main: MainActivity): DepositFragment {
        val page = page<DepositFragment>(main, payTab(main))
        val recycler = page.requireView().findViewById<RecyclerView>(R.id.recyclerDirectDeposits)
        // Requires an item in the adapter and at least one laid-out row, so later lookups by child
        // index have something to find.
        assertTrue(waitFor { (recycler.adapter?.itemCount ?: 0) > 0 && recycler.childCount > 0 })
        return page
    }

    private fun pick(field: View, date: LocalDate) {
        field.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, so LocalDate's 1..12 is shifted down: June (6)
        // is passed as 5.
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * Presses the positive button of the dialog that dialogButton returns.
     */
    private fun positive() = dialogButton(DialogInterface.BUTTON_POSITIVE).performClick()

    @Test
    fun listShowsTheStandInsDeposits() {
        val page = deposits(mainScreen("james"))
        val shown = texts(page.requireView())
        assertTrue(shown.toString(), "Harbor Credit Union" in shown && "Wells Fargo Bank" in shown)
        // Account numbers come masked, with the amount.
        assertTrue(shown.toString(), "*****4321" in shown && "$100.00" in shown)
        // The full account number must never appear, only its masked form.
        assertFalse(shown.any { "100004321" in it })
    }

    @Test
    fun addingAWholePaycheckAccountConfirmsTheOverlapThenItsPendingChangesCanBeCancelled() {
        val main = mainScreen("james")
        val page = deposits(main)
        page.requireView().findViewById<View>(R.id.addAccountButton).performClick()
        val intent = shadowOf(main).nextStartedActivity
        val add = launch<AddDirectDepositActivity>(intent)
        assertTrue(waitFor { add.findViewById<TextView>(R.id.editNameOnAccount).text.toString() == "James Carter" })
        // The bank's name comes from the routing number.
        type(add, R.id.editRoutingNumber, "026009593")
        // The bank name is filled in only after the routing number is typed, from the backend's
        // lookup.
        assertTrue(waitFor { add.findViewById<TextView>(R.id.editBankName).text.toString() == "Bank of America" })
        type(add, R.id.editAccountNumber, "7700112233")
        // Deliberately differs from the account number (…2299 against …2233) to trigger the
        // mismatch check below.
        type(add, R.id.editReenterAccountNumber, "7700112299")
        pick(add.findViewById(R.id.editEndDate), LocalDate.now().plusYears(2))
        add.findViewById<CheckBox>(R.id.checkBoxAgree).isChecked = true
        val button = add.findViewById<View>(R.id.buttonAdd)
        // The shown texts are the failure message, so a hidden button reports what the screen
        // displayed.
        assertEquals(texts(add).toString(), View.VISIBLE, button.visibility)
        // Account numbers that differ are refused before anything is sent.
        button.performClick()
        idle()
        assertTrue(myChanges().isEmpty())
        type(add, R.id.editReenterAccountNumber, "7700112233")
        // With the numbers matching, this click goes on to the overlap check.
        button.performClick()

        // The entire-paycheck account of priority 99 overlaps: the dialog lists it, OK confirms.
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnOk) != null })
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog must name the overlapping account through a text containing "6789".
        assertTrue(texts(dialog.window!!.decorView).toString(), texts(dialog.window!!.decorView).any { "6789" in it })
        dialog.findViewById<View>(R.id.btnOk).performClick()
        assertTrue(waitFor { add.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        val changes = myChanges()
        // single fails unless exactly one INSERT was sent.
        val insert = changes.single { it.get("entity_data_action").asString == "INSERT" }
        assertEquals("026009593", insert.getAsJsonObject("_after").get("transit").asString)
        assertEquals("7700112233", insert.getAsJsonObject("_after").get("account").asString)
        // Confirming the overlap also sends an UPDATE for account dd-1002-99.
        assertTrue(changes.any { it.get("entity_data_action").asString == "UPDATE" && it.get("_entity_id").asString == "dd-1002-99" })

        // Back on the list: the pending changes, and cancelling each of them in the stand-in.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null)
        val pending = page.requireView().findViewById<View>(R.id.layoutPendingApprovals)
        assertTrue(waitFor { pending.visibility == View.VISIBLE })
        pending.performClick()
        val approvals = launch<PendingApprovalsActivity>(shadowOf(main).nextStartedActivity)
        val recycler = approvals.findViewById<RecyclerView>(R.id.recyclerPendingChanges)
        // Each pass cancels the first row and waits until one fewer record remains; a cancel that
        // changes nothing fails the wait instead of looping forever.
        while (myChanges().isNotEmpty()) {
            val count = myChanges().size
            assertTrue(waitFor { recycler.childCount > 0 })
            recycler.getChildAt(0).findViewById<View>(R.id.buttonCancel).performClick()
            positive()
            assertTrue(waitFor { myChanges().size < count })
        }
        // Once the last change is cancelled, the approvals screen closes itself.
        assertTrue(waitFor { approvals.isFinishing })
    }

    /** A change made alone (maria's, with the scanned check she sent) offers its document on the pending changes. */
    @Test
    fun aPendingChangeOffersItsDocument() {
        // Uses the "maria" account, whose single pending change carries a document.
        val main = mainScreen("maria")
        val pending = deposits(main).requireView().findViewById<View>(R.id.layoutPendingApprovals)
        assertTrue(waitFor { pending.visibility == View.VISIBLE })
        pending.performClick()
        val approvals = launch<PendingApprovalsActivity>(shadowOf(main).nextStartedActivity)
        val recycler = approvals.findViewById<RecyclerView>(R.id.recyclerPendingChanges)
        // Exactly one pending row is expected, so child 0 is that change.
        assertTrue(waitFor { recycler.childCount == 1 })
        val document = recycler.getChildAt(0).findViewById<TextView>(R.id.buttonDocument)
        assertEquals(View.VISIBLE, document.visibility)
        assertEquals("Scanned check", document.text.toString())
        document.performClick()
        val viewer = launch<DocumentActivity>(shadowOf(approvals).nextStartedActivity)
        // The viewer's image is checked for a BitmapDrawable, proving the document was rendered
        // into a bitmap.
        assertTrue(waitFor { viewer.findViewById<ImageView>(R.id.pdfImg).drawable is BitmapDrawable })
    }

    @Test
    fun editAndDeleteSendTheirChangesAndTheListFollowsUp() {
        val main = mainScreen("james")
        val page = deposits(main)
        val recycler = page.requireView().findViewById<RecyclerView>(R.id.recyclerDirectDeposits)
        // Searches only laid-out rows and takes the first whose texts contain the bank name; the
        // intent is kept so the result can be handed back later.
        fun open(bank: String): Pair<Intent, DetailsDirectDepositActivity> {
            val row = (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { bank in texts(it) }
            row.performClick()
            val intent = shadowOf(main).nextStartedActivity
            return intent to launch<DetailsDirectDepositActivity>(intent).also { idle() }
        }
        // Judged by the delete item being in the menu at all, not by its visibility.
        fun deleteOffered(details: Activity) =
            details.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(R.id.action_delete) != null
        // Back on the list with what the details screen handed back.
        fun back(intent: Intent, details: Activity) =
            shadowOf(main).receiveResult(intent, shadowOf(details).resultCode, shadowOf(details).resultIntent)

        val (intent, details) = open("Harbor Credit Union")
        assertEquals("325070760", details.findViewById<TextView>(R.id.editRoutingNumber).text.toString())
        assertTrue(details.findViewById<TextView>(R.id.editStartDate).text.isNotEmpty())
        // The amount-code spinner gets its adapter only after loading, so the test waits for it.
        assertTrue(waitFor { details.findViewById<android.widget.Spinner>(R.id.spinnerAmountCode).adapter != null })
        assertTrue(deleteOffered(details))

        type(details, R.id.editAmount, "150")
        details.findViewById<CheckBox>(R.id.checkBoxAgree).isChecked = true
        // Without an end date after today the edit is refused.
        details.findViewById<View>(R.id.buttonSave).performClick()
        assertTrue(dialogTexts().toString(), latestDialog() != null)
        latestDialog()!!.dismiss()
        // Nothing may have been sent by the refused save.
        assertTrue(myChanges().isEmpty())
        pick(details.findViewById(R.id.editEndDate), LocalDate.now().plusMonths(6))
        details.findViewById<View>(R.id.buttonSave).performClick()
        assertTrue(texts(details).toString(), waitFor { myChanges().any { it.get("entity_data_action").asString == "UPDATE" } })
        // single also proves the save sent exactly one change.
        val update = myChanges().single()
        assertEquals("dd-1002-1", update.get("_entity_id").asString)
        // Compared with a 0.001 tolerance because the amount is read as a double.
        assertEquals(150.0, update.getAsJsonObject("_after").get("amount").asDouble, 0.001)
        // The start date the record has is kept.
        assertEquals(LocalDate.now().minusDays(700).toString(), update.getAsJsonObject("_after").get("start_date").asString)
        // Reloaded, the record waits for approval: the changed fields are marked and locked, and it can't be deleted.
        val amount = details.findViewById<View>(R.id.editAmount)
        // A changed field shows as selected and is disabled while its change waits.
        assertTrue(waitFor { amount.isSelected })
        assertFalse(amount.isEnabled)
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.layoutPendingApprovals).visibility)
        // A record with a pending change no longer offers delete.
        assertFalse(deleteOffered(details))
        // Back on the list, it reloads and shows the change waiting.
        back(intent, details)
        val pending = page.requireView().findViewById<TextView>(R.id.textCountPending)
        // The count reads "1" for the single waiting update.
        assertTrue(waitFor { pending.isShown && pending.text.toString() == "1" })

        // The entire-paycheck account: delete from the menu, confirmed.
        val (otherIntent, other) = open("Wells Fargo Bank")
        assertTrue(deleteOffered(other))
        shadowOf(other).clickMenuItem(R.id.action_delete)
        positive()
        assertTrue(waitFor { other.isFinishing })
        // The delete goes out as a DELETE change for dd-1002-99, the entire-paycheck account.
        assertTrue(myChanges().any { it.get("entity_data_action").asString == "DELETE" && it.get("_entity_id").asString == "dd-1002-99" })
        // The list tells of the deletion and reloads.
        back(otherIntent, other)
        // The count reaches "2" because the earlier update and this delete both wait.
        assertTrue(waitFor { app.getString(R.string.direct_deposit_deleted) in texts(main) && pending.text.toString() == "2" })
    }
}
