/*
 * Tests certifications. An edit or an addition leaves the "certifications" records as they are and
 * adds an entry to the store's "changes" collection, where it waits for approval. Each test takes
 * a set of changes("Certification") before saving. It subtracts that set afterwards to isolate the
 * entries it made, checks them, and calls dropChanges in finally so later tests see only the
 * seeded changes. openCpr is the shared path from the list to the details of one seeded
 * certification.
 */
package com.telvebex.mobile.ui.license_training

import android.view.View
import com.telvebex.mobile.R
import com.telvebex.mobile.ui.license_training.item.details.certification.CertificationDetailsActivity
import com.telvebex.mobile.ui.license_training.item.details.certification.CertificationDetailsFragment
import com.telvebex.mobile.ui.license_training.list.certification.CertificationListActivity
import com.telvebex.mobile.Screens
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Certifications. */
class CertificationTest : LtScreens() {

    private fun openCpr(): CertificationDetailsActivity {
        mainScreen("james")
        val list = launch<CertificationListActivity>(CertificationListActivity.getIntent(app))
        // The type, the course and the number must show together in one row before that row is
        // opened.
        assertTrue(rows(list.window.decorView).any { it.containsAll(listOf("CPR", "Red Cross course", "CPR-20931")) })
        val details = launch<CertificationDetailsActivity>(openRow(list, "CPR-20931"))
        // The wait covers the details loading after launch.
        assertTrue(waitFor { texts(page<CertificationDetailsFragment>(details, 0).requireView()).contains("CPR-20931") })
        return details
    }

    @Test
    fun anEditedCertificationWithItsDocumentWaitsForTheSupervisor() {
        val details = openCpr()
        val fields = page<CertificationDetailsFragment>(details, 0).requireView()
        assertTrue(texts(fields).toString(), texts(fields).containsAll(listOf("Red Cross course", "75.00")))
        assertEquals(listOf("Certificate"), docNames(details))
        // docNames moved the pager to the Docs tab, so page 0 is selected again to bring etCertNum
        // back on screen for type.
        page<CertificationDetailsFragment>(details, 0)
        type(details, R.id.etCertNum, "CPR-30000")
        // A set is used so the later subtraction removes entries by equality, leaving only those
        // this save adds.
        val before = changes("Certification").toSet()
        save(details)
        // The screen finishing is the sign that the save went through.
        assertTrue(waitFor { details.isFinishing })
        val made = changes("Certification") - before
        try {
            val change = made.single()
            assertEquals("UPDATE", change.get("entity_data_action").asString)
            assertEquals("cert-1002-1", change.get("_entity_id").asString)
            // single asserts that exactly one field entry is named certification_number.
            val field = change.getAsJsonArray("fields").map { it.asJsonObject }.single { it.get("name").asString == "certification_number" }
            assertEquals("CPR-20931", field.get("old_value").asString)
            assertEquals("CPR-30000", field.get("new_value").asString)
            // The record itself keeps its number until the supervisor approves.
            assertEquals("CPR-20931", records("certifications").single { it.get("guid_field").asString == "cert-1002-1" }.get("certification_number").asString)
        } finally {
            // The removal sits in finally, so a failed assertion still drops the entries.
            dropChanges(made)
        }
    }

    @Test
    fun aNewCertificationNeedsACodeAndAClearedAmountGoesAsZero() {
        mainScreen("james")
        val list = launch<CertificationListActivity>(CertificationListActivity.getIntent(app))
        // rows waits for the list to load before the toolbar item is clicked.
        rows(list.window.decorView)
        // On the list screen, R.id.save starts the add screen, which nextStarted then picks up.
        shadowOf(list).clickMenuItem(R.id.save)
        val details = launch<CertificationDetailsActivity>(Screens.nextStarted(list)!!)
        val fields = page<CertificationDetailsFragment>(details, 0).requireView()
        // A new certification has no changes waiting for approval.
        assertFalse(details.findViewById<View>(R.id.pendingApprovalsLayout).isShown)
        Screens.save(details, "lt-certification-new")
        val before = changes("Certification").toSet()
        // The company-paid field is cleared, and the last check expects it to be sent as "0.00".
        type(details, R.id.etCompanyPaid, "")
        save(details)
        // With no code picked, the save shows codeError, keeps the screen open and adds no change,
        // as the next three checks show.
        assertTrue(waitFor { visible(fields, R.id.codeError) })
        assertTrue(!details.isFinishing)
        assertEquals(before, changes("Certification").toSet())

        pick(fields.findViewById(R.id.spinnerCode), "FSC")
        // The same save with a code picked goes through.
        save(details)
        assertTrue(waitFor { details.isFinishing })
        val made = changes("Certification") - before
        try {
            val after = made.single().getAsJsonObject("_after")
            assertEquals("FSC", after.get("certification_code").asString)
            assertEquals("0.00", after.get("company_paid").asString)
        } finally {
            dropChanges(made)
        }
    }
}
