/*
 * Tests licences, which go through approval like certifications. Adding or deleting a licence
 * creates an entry in "changes" and leaves "licenses" unchanged until it is approved. The tests
 * also cover the Docs tab: listing a document, viewing its picture, and attaching one through
 * attachPhoto. Further cases are a record missing its exam_date, refusals made on the screen (no
 * code, or no change at all), and a refusal by the server (an expiry before the issue date). Tests
 * that expect new changes subtract a snapshot taken before the save and drop the difference in
 * finally.
 */
package com.telvebex.mobile.ui.license_training

import android.app.Activity
import android.view.View
import android.widget.Spinner
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import com.telvebex.mobile.ui.license_training.item.details.license.LicenseDetailsActivity
import com.telvebex.mobile.ui.license_training.item.details.license.LicenseDetailsFragment
import com.telvebex.mobile.ui.license_training.list.license.LicenseListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.util.Base64

/** Licences and attaching a picture to one. */
class LicenseTest : LtScreens() {

    @Test
    fun theListAndTheDetailsShowTheLicenceAndItsPicture() {
        mainScreen("james")
        val list = launch<LicenseListActivity>(LicenseListActivity.getIntent(app))
        // first fails the test if no row shows "FORK".
        val row = rows(list.window.decorView).first { "FORK" in it }
        assertTrue(row.toString(), row.containsAll(listOf("Forklift Operator", "WA")))

        val details = launch<LicenseDetailsActivity>(openRow(list, "FORK"))
        val fields = page<LicenseDetailsFragment>(details, 0).requireView()
        assertTrue(waitFor { texts(fields).contains("FK-558120") })
        assertTrue(texts(fields).toString(), texts(fields).contains("Class IV"))
        assertEquals(listOf("Front of card"), docNames(details))
        Screens.save(details, "license-details-docs")

        // Opening the document downloads its picture (the stand-in's 120 x 80 PNG) and shows it.
        val rv = docs(details).requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvDocuments)
        // Clicking the first document opens a dialog, and dialogImageWidth waits past any loading
        // dialog until one shows an ImageView with a bitmap.
        rv.getChildAt(0).performClick()
        assertTrue(waitFor { latestDialog() != null })
        assertEquals(120, dialogImageWidth())
    }

    @Test
    fun aLicenceWithoutAnExamDateOpens() = withoutDates("licenses", "lic-1002-1", "exam_date") {
        mainScreen("james")
        val list = launch<LicenseListActivity>(LicenseListActivity.getIntent(app))
        val fields = page<LicenseDetailsFragment>(launch<LicenseDetailsActivity>(openRow(list, "FORK")), 0).requireView()
        assertTrue(waitFor { texts(fields).contains("FK-558120") })
        assertEquals("", fields.findViewById<android.widget.TextView>(R.id.tvExamDate).text.toString())
    }

    @Test
    fun aNewLicenceWithAPickedPictureWaitsForTheSupervisor() {
        mainScreen("james")
        val list = launch<LicenseListActivity>(LicenseListActivity.getIntent(app))
        rows(list.window.decorView)
        val before = changes("License").toSet()
        // shadowOfList is Robolectric's shadowOf under another name. The toolbar's R.id.save is
        // the add button here.
        shadowOfList(list).clickMenuItem(R.id.save) // the toolbar's add
        val addIntent = Screens.nextStarted(list)!!
        val details = launch<LicenseDetailsActivity>(addIntent)
        val fields = page<LicenseDetailsFragment>(details, 0).requireView()
        // pick asserts that the code is offered, then waits 300 ms for the selection to settle.
        pick(fields.findViewById(R.id.spinnerCode), "HAZ")
        type(details, R.id.etLicenseNum, "HZ-1200")
        pick(fields.findViewById<Spinner>(R.id.spinnerState), "OR")
        // attachPhoto picks the 64 x 48 picture that photo() draws.
        attachPhoto(details, "Endorsement card")
        assertEquals(listOf("Endorsement card"), docNames(details))
        save(details)
        assertTrue(waitFor { details.isFinishing })
        // The details screen reports RESULT_OK when the save succeeds.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(details).resultCode)

        val made = changes("License") - before
        try {
            assertEquals(1, made.size)
            val change = made.single()
            assertEquals("INSERT", change.get("entity_data_action").asString)
            val after = change.getAsJsonObject("_after")
            assertEquals("HAZ", after.get("license_code").asString)
            assertEquals("HZ-1200", after.get("license_number").asString)
            assertEquals("OR", after.get("state").asString)
            // The change carries its documents in "_files", and single expects exactly one.
            val file = change.getAsJsonArray("_files").single().asJsonObject
            assertEquals("Endorsement card", file.get("notes").asString)
            // The picture travels as a JPEG of the picked 64 x 48 image.
            val bytes = Base64.getMimeDecoder().decode(file.get("_bytes").asString)
            val bitmap = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            // A width of 64 shows the picked size survived the crop step, which the helper plays
            // by copying its input unchanged.
            assertEquals(64, bitmap.width)

            // Back on the list, the reload shows the pending change.
            org.robolectric.Shadows.shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, null)
            val group = list.findViewById<View>(R.id.pendingChangesGroup)
            assertTrue(waitFor { group.visibility == View.VISIBLE })
            // The shown count must equal the number of License changes with _status 1, seeded ones
            // included, and not just the one added here.
            assertEquals(changes("License").count { it.get("_status")?.asInt == 1 }.toString(), list.findViewById<android.widget.TextView>(R.id.textCountPending).text.toString())
        } finally {
            dropChanges(made)
        }
    }

    private fun shadowOfList(a: Activity) = org.robolectric.Shadows.shadowOf(a)

    @Test
    fun aLicenceNeedsACodeAndAnUnchangedOneIsNotSent() {
        mainScreen("james")
        // Only the size is taken, because this test expects no change to be added.
        val before = changes("License").size
        val list = launch<LicenseListActivity>(LicenseListActivity.getIntent(app))
        rows(list.window.decorView)
        shadowOfList(list).clickMenuItem(R.id.save)
        val added = launch<LicenseDetailsActivity>(Screens.nextStarted(list))
        val fields = page<LicenseDetailsFragment>(added, 0).requireView()
        // The number is filled in but no code is picked.
        type(added, R.id.etLicenseNum, "NO-CODE")
        save(added)
        assertTrue(waitFor { visible(fields, R.id.codeError) })
        assertTrue(!added.isFinishing)

        val existing = launch<LicenseDetailsActivity>(openRow(list, "FORK"))
        assertTrue(waitFor { texts(page<LicenseDetailsFragment>(existing, 0).requireView()).contains("FK-558120") })
        // The code spinner reports the loaded code after layout, as on a device: let a frame pass.
        idle()
        // The loaded licence is saved without any edit.
        save(existing)
        // A loading dialog may show over it, so any dialog still showing counts.
        val noChanges = existing.getString(R.string.no_changes_has_been_made)
        assertTrue(waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && noChanges in texts(it.window!!.decorView) } })
        // Neither refusal adds an entry to "changes".
        assertEquals(before, changes("License").size)
    }

    @Test
    fun anExpiryBeforeTheIssueDateIsRefusedByTheServer() {
        mainScreen("james")
        val list = launch<LicenseListActivity>(LicenseListActivity.getIntent(app))
        val details = launch<LicenseDetailsActivity>(openRow(list, "FORK"))
        val fields = page<LicenseDetailsFragment>(details, 0).requireView()
        assertTrue(waitFor { texts(fields).contains("FK-558120") })
        fields.findViewById<View>(R.id.tvExpires).performClick()
        // pickDate takes a 1-based month and passes month - 1 to the dialog, so this picks 4 March
        // 2001.
        pickDate(2001, 3, 4)
        save(details)
        // The server's refusal comes back as a dialog text, and the screen stays open.
        assertTrue(waitFor { dialogTexts().any { "before the start date" in it } })
        assertTrue(!details.isFinishing)
    }

    @Test
    fun deletingALicenceAsksTheSupervisor() {
        mainScreen("james")
        val before = changes("License").toSet()
        val list = launch<LicenseListActivity>(LicenseListActivity.getIntent(app))
        val details = launch<LicenseDetailsActivity>(openRow(list, "FORK"))
        assertTrue(waitFor { texts(page<LicenseDetailsFragment>(details, 0).requireView()).contains("FK-558120") })
        // The delete item finishes the screen once its change is filed.
        shadowOfList(details).clickMenuItem(R.id.delete)
        assertTrue(waitFor { details.isFinishing })
        val made = changes("License") - before
        try {
            assertEquals("DELETE", made.single().get("entity_data_action").asString)
            // The change points at the seeded licence through _entity_id.
            assertEquals("lic-1002-1", made.single().get("_entity_id").asString)
            // The licence stays until the supervisor approves.
            assertTrue(records("licenses").any { it.get("guid_field").asString == "lic-1002-1" })
        } finally {
            dropChanges(made)
        }
    }
}
