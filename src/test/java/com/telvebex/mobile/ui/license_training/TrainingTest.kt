/*
 * Exercises the training list and TrainingDetailsActivity, whose pager holds
 * TrainingDetailsFragment on page 0 and CourseInfoDetailsFragment on page 1. openOsha is the
 * shared entry: it opens the main screen, checks that the seeded OSHA10 row is listed, opens that
 * row and waits for page 0 to load. Edits are checked against the "trainings" record with
 * guid_field "trn-1002-1", which the finally block restores. A new training saved without a code
 * must stay on screen, back on page 0 with its code error shown.
 */
package com.telvebex.mobile.ui.license_training

import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.telvebex.mobile.Screens
import org.robolectric.Shadows.shadowOf
import com.telvebex.mobile.R
import com.telvebex.mobile.ui.license_training.item.details.training.CourseInfoDetailsFragment
import com.telvebex.mobile.ui.license_training.item.details.training.TrainingDetailsActivity
import com.telvebex.mobile.ui.license_training.item.details.training.TrainingDetailsFragment
import com.telvebex.mobile.ui.license_training.list.training.TrainingListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Training with its course info. */
class TrainingTest : LtScreens() {

    /**
     * Returns the details screen only after page 0 shows "Online course", so callers can read its
     * fields at once.
     */
    private fun openOsha(): TrainingDetailsActivity {
        mainScreen("james")
        val list = launch<TrainingListActivity>(TrainingListActivity.getIntent(app))
        assertTrue(rows(list.window.decorView).any { it.containsAll(listOf("OSHA10", "OSHA 10-hour general industry")) })
        val details = launch<TrainingDetailsActivity>(openRow(list, "OSHA10"))
        assertTrue(waitFor { texts(page<TrainingDetailsFragment>(details, 0).requireView()).contains("Online course") })
        return details
    }

    @Test
    fun theCourseInfoIsShownAndAnEditIsSaved() {
        val details = openOsha()
        // Each tab's title reads whole on one line on a 320 dp phone.
        val tabs = details.findViewById<TabLayout>(R.id.tabs)
        assertTrue(titlesWhole(tabs))
        val course = page<CourseInfoDetailsFragment>(details, 1).requireView()
        // The message argument prints the texts that were found, so a failure shows what the page
        // held.
        assertTrue(texts(course).toString(), waitFor { texts(course).containsAll(listOf("SafeWork Online", "OSHA-10-55812", "10", "92")) })
        // The assertions after saving read this same object, so the test expects the store to
        // update it in place.
        val record = records("trainings").single { it.get("guid_field").asString == "trn-1002-1" }
        try {
            type(details, R.id.etInstructor, "SafeWork Academy")
            save(details)
            assertTrue(waitFor { details.isFinishing })
            // Training needs no approval: the record changes at once, and nothing else of it does.
            assertEquals("SafeWork Academy", record.get("instructor").asString)
            assertEquals("92", record.get("score").asString)
            assertEquals("OSHA10", record.get("training_code").asString)
        } finally {
            // Puts the instructor back whether or not the test passed; the score and the code are
            // not touched by the edit, as asserted above.
            record.addProperty("instructor", "SafeWork Online")
        }
    }

    @Test
    fun aTrainingWithoutDatesOpens() = withoutDates("trainings", "trn-1002-1", "scheduled_date", "start_date", "expiration_date", "end_date") {
        val fields = page<TrainingDetailsFragment>(openOsha(), 0).requireView()
        val dates = listOf(R.id.tvScheduledDate, R.id.tvStartDate, R.id.tvExpires, R.id.tvCompletedOn)
        assertEquals(listOf("", "", "", ""), dates.map { fields.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun aNewTrainingSavedFromTheCourseInfoWithoutACodeLeadsBackToTheFields() {
        mainScreen("james")
        val list = launch<TrainingListActivity>(TrainingListActivity.getIntent(app))
        rows(list.window.decorView)
        val count = records("trainings").size
        shadowOf(list).clickMenuItem(R.id.save)
        val details = launch<TrainingDetailsActivity>(Screens.nextStarted(list)!!)
        // Page 1 is fetched before typing into etInstructor, the course info field that the first
        // test also fills.
        page<CourseInfoDetailsFragment>(details, 1)
        type(details, R.id.etInstructor, "Acme Safety")
        save(details)
        val pager = details.findViewById<ViewPager2>(R.id.pager)
        // Saving without a code moves the pager back to the fields page.
        assertTrue(waitFor { pager.currentItem == 0 })
        assertTrue(waitFor { visible(page<TrainingDetailsFragment>(details, 0).requireView(), R.id.codeError) })
        assertTrue(!details.isFinishing)
        // The record count taken before adding is unchanged, so nothing was stored.
        assertEquals(count, records("trainings").size)
    }
}
