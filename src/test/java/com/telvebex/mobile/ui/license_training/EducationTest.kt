package com.telvebex.mobile.ui.license_training

import android.app.Activity
import android.widget.NumberPicker
import com.google.android.material.textfield.TextInputLayout
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import com.telvebex.mobile.ui.license_training.item.details.education.EducationDetailsActivity
import com.telvebex.mobile.ui.license_training.item.details.education.EducationDetailsFragment
import com.telvebex.mobile.ui.license_training.list.education.EducationListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Education (job 117): add with the years picker, read back, delete; its required fields. */
class EducationTest : LtScreens() {

    @Test
    fun anAddedEducationIsListedAndCanBeDeleted() {
        mainScreen("james")
        val list = launch<EducationListActivity>(EducationListActivity.getIntent(app))
        assertTrue(rows(list.window.decorView).any { it.containsAll(listOf("Tacoma Community College", "2016 - 2018", "3.4")) })
        shadowOf(list).clickMenuItem(R.id.save)
        val addIntent = Screens.nextStarted(list)!!
        val details = launch<EducationDetailsActivity>(addIntent)
        val fields = page<EducationDetailsFragment>(details, 0).requireView()
        type(details, R.id.etSchool, "Bellevue College")
        type(details, R.id.etDegree, "Certificate")
        type(details, R.id.etGPA, "3.8")
        fields.findViewById<android.view.View>(R.id.tvYearsAttended).performClick()
        assertTrue(waitFor { latestDialog() != null })
        val picker = latestDialog()!!
        picker.findViewById<NumberPicker>(R.id.npEnd).value = 2021
        picker.findViewById<NumberPicker>(R.id.npStart).value = 2019
        picker.findViewById<android.view.View>(R.id.btnOk).performClick()
        assertTrue(waitFor { texts(fields).contains("2019 - 2021") })
        save(details)
        assertTrue(waitFor { details.isFinishing })

        // Education needs no approval: the record is there at once, and the list shows it.
        val added = records("educations").single { it.get("school")?.asString == "Bellevue College" }
        assertEquals("2019 - 2021", added.get("years").asString)
        assertEquals("3.8", added.get("gpa").asString)
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, null)
        assertTrue(waitFor { rows(list.window.decorView).any { "Bellevue College" in it } })

        val opened = launch<EducationDetailsActivity>(openRow(list, "Bellevue College"))
        assertTrue(waitFor { texts(page<EducationDetailsFragment>(opened, 0).requireView()).contains("Certificate") })
        shadowOf(opened).clickMenuItem(R.id.delete)
        assertTrue(waitFor { opened.isFinishing })
        assertTrue(records("educations").none { it.get("school")?.asString == "Bellevue College" })
    }

    @Test
    fun aSchoolIsRequiredAndAnEmptyGpaCountsAsZero() {
        mainScreen("james")
        val list = launch<EducationListActivity>(EducationListActivity.getIntent(app))
        rows(list.window.decorView)
        val count = records("educations").size
        shadowOf(list).clickMenuItem(R.id.save)
        val details = launch<EducationDetailsActivity>(Screens.nextStarted(list)!!)
        val fields = page<EducationDetailsFragment>(details, 0).requireView()
        type(details, R.id.etMajor, "History")
        save(details)
        val required = details.getString(R.string.required_field)
        assertTrue(waitFor { fields.findViewById<TextInputLayout>(R.id.tilSchool).error == required })
        // The GPA field starts at 0.00, so it never counts as missing.
        assertEquals(null, fields.findViewById<TextInputLayout>(R.id.tilGPA).error)
        assertTrue(!details.isFinishing)
        assertEquals(count, records("educations").size)
    }
}
