/*
 * Drives VacMenuActivity and the two screens it starts: VacDetailsActivity for the seeded
 * vaccination and TestListActivity for tests. Both kinds of record are stored in the
 * "vaccinations" table, where tests are told apart by "is_test", and attached documents go to
 * "lt_files", linked by "_parent". The vaccination test first saves without a document and expects
 * a refusal dialog and an unchanged record. It then attaches a photo and saves again. The test
 * case checks the required-field errors first, then fills every field and expects the new record
 * and its list row; each test undoes its changes in finally.
 */
package com.telvebex.mobile.ui.license_training

import android.app.Activity
import android.view.View
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import com.telvebex.mobile.ui.license_training.item.details.test.TestDetailsActivity
import com.telvebex.mobile.ui.license_training.item.details.test.TestDetailsFragment
import com.telvebex.mobile.ui.license_training.item.details.vac.VacDetailsActivity
import com.telvebex.mobile.ui.license_training.item.details.vac.VacDetailsFragment
import com.telvebex.mobile.ui.license_training.list.tests.TestListActivity
import com.telvebex.mobile.ui.license_training.vac_menu.VacMenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** COVID-19 vaccination and tests, both from the vaccination menu. */
class VaccinationTest : LtScreens() {

    /**
     * Opens the main screen for a fixture user first, then the vaccination menu from its own
     * intent.
     */
    private fun menu(): VacMenuActivity {
        mainScreen("james")
        return launch<VacMenuActivity>(VacMenuActivity.getIntent(app))
    }

    @Test
    fun theVaccinationNeedsADocumentAndIsSavedWithOne() {
        val menu = menu()
        click(menu, R.id.buttonVaccinations)
        val details = launch<VacDetailsActivity>(Screens.nextStarted(menu)!!)
        val fields = page<VacDetailsFragment>(details, 0).requireView()
        // Each expected value only has to occur inside some shown text; a whole-text match is not
        // required.
        assertTrue(waitFor { listOf("Fully Vaccinated", "Moderna", "Pharmacy").all { v -> texts(fields).any { v in it } } })
        // The record is read before any edit, so the finally block can restore it even if saving
        // fails.
        val record = records("vaccinations").single { it.get("guid_field").asString == "vac-1002-1" }
        try {
            type(details, R.id.etDose2Site, "Clinic")
            save(details)
            // Without a document, a dose-based status is not sent.
            assertTrue(waitFor { dialogTexts().contains(details.getString(R.string.no_documents_attached)) })
            // The field still holds its seeded value, so the first save was not stored.
            assertEquals("Pharmacy", record.get("dose2_site").asString)
            // latestDialog()!! fails the test if no dialog is showing.
            latestDialog()!!.dismiss()

            attachPhoto(details, "Vaccination card")
            save(details)
            assertTrue(waitFor { details.isFinishing })
            assertEquals("Clinic", record.get("dose2_site").asString)
            assertEquals("Moderna", record.get("dose1_manufacturer").asString)
            // Files are matched first by the vaccination's guid and then by the notes given to the
            // photo.
            assertTrue(synchronized(store) { store.where("lt_files") { it.get("_parent")?.asString == "vac-1002-1" } }
                .any { it.get("notes").asString == "Vaccination card" })
        } finally {
            record.addProperty("dose2_site", "Pharmacy")
            // Removes the attached files as well as restoring the site, so a later run starts with
            // no document and meets the dialog again.
            synchronized(store) { store.where("lt_files") { it.get("_parent")?.asString == "vac-1002-1" }.forEach { store.remove("lt_files", it) } }
        }
    }

    @Test
    fun aTestWithItsResultIsAddedAndListed() {
        val menu = menu()
        click(menu, R.id.buttonTests)
        val list = launch<TestListActivity>(Screens.nextStarted(menu)!!)
        click(list, R.id.buttonAdditionalAdd)
        val addIntent = Screens.nextStarted(list)!!
        val details = launch<TestDetailsActivity>(addIntent)
        val fields = page<TestDetailsFragment>(details, 0).requireView()

        // Result and both dates are required.
        save(details)
        // An empty save shows the result error; the two date errors are checked right after, once
        // the first one is visible.
        assertTrue(waitFor { fields.findViewById<View>(R.id.testResultError).visibility == View.VISIBLE })
        assertEquals(View.VISIBLE, fields.findViewById<View>(R.id.testTakenError).visibility)
        assertEquals(View.VISIBLE, fields.findViewById<View>(R.id.testReceivedError).visibility)

        type(details, R.id.etTestType, "PCR")
        pick(fields.findViewById(R.id.spinnerTestResult), "Negative")
        fields.findViewById<View>(R.id.tvTestTakenOn).performClick()
        // The month is passed as it is stored: 1 gives "2023-01-09".
        pickDate(2023, 1, 9)
        fields.findViewById<View>(R.id.tvTestResultReceivedOn).performClick()
        pickDate(2023, 1, 10)
        attachPhoto(details, "Lab report")
        save(details)
        assertTrue(waitFor { details.isFinishing })

        // A test record is found by is_test being true and by its type; the ?. calls make records
        // without these fields simply not match.
        val test = records("vaccinations").single { it.get("is_test")?.asBoolean == true && it.get("test_type")?.asString == "PCR" }
        try {
            assertEquals("Negative", test.get("test_result").asString)
            assertEquals("2023-01-09", test.get("test_taken_on").asString.substring(0, 10))
            assertEquals("2023-01-10", test.get("test_result_received_on").asString.substring(0, 10))
            // Hands the add screen's RESULT_OK to the list, which must then show a row containing
            // "Negative".
            shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, null)
            assertTrue(waitFor { rows(list.window.decorView).any { "Negative" in it } })
        } finally {
            // Deletes the new test record even when an assertion fails, so that single above still
            // finds exactly one match on the next run.
            synchronized(store) { store.remove("vaccinations", test) }
        }
    }
}
