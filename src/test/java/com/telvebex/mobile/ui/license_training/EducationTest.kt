/*
 * Tests educations, which are written straight into the store's "educations" collection with no
 * approval step, so these tests read records() and not changes(). The first test adds an education
 * through the details screen and its years-attended dialog. It then reads the record back, reloads
 * the list by handing it the add screen's result, and deletes the record. The second test checks
 * the required-field errors. The third plays the camera and crop screens by hand and checks the
 * file stored in "lt_files" under the record's guid. nextForResult is the shared way to catch the
 * screen started next for a result.
 */
package com.telvebex.mobile.ui.license_training

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import com.google.android.material.textfield.TextInputLayout
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import com.telvebex.mobile.ui.license_training.item.details.education.EducationDetailsActivity
import com.telvebex.mobile.ui.license_training.item.details.education.EducationDetailsFragment
import com.telvebex.mobile.ui.license_training.list.education.EducationListActivity
import com.yalantis.ucrop.UCrop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import java.io.File

/** Education: add with the years picker, read back, delete; its required fields. */
class EducationTest : LtScreens() {

    @Test
    fun anAddedEducationIsListedAndCanBeDeleted() {
        mainScreen("james")
        val list = launch<EducationListActivity>(EducationListActivity.getIntent(app))
        // The seeded education must show its school, years and GPA in one row.
        assertTrue(rows(list.window.decorView).any { it.containsAll(listOf("Tacoma Community College", "2016 - 2018", "3.4")) })
        shadowOf(list).clickMenuItem(R.id.save)
        // The intent is kept so that its result can be handed back to the list later.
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
        // The dialog's OK writes the years as "start - end", so 2019 and 2021 become "2019 -
        // 2021".
        picker.findViewById<android.view.View>(R.id.btnOk).performClick()
        assertTrue(waitFor { texts(fields).contains("2019 - 2021") })
        save(details)
        assertTrue(waitFor { details.isFinishing })

        // Education needs no approval: the record is there at once, and the list shows it.
        val added = records("educations").single { it.get("school")?.asString == "Bellevue College" }
        assertEquals("2019 - 2021", added.get("years").asString)
        assertEquals("3.8", added.get("gpa").asString)
        // Robolectric does not deliver the finished screen's result by itself. receiveResult hands
        // RESULT_OK for addIntent to the list, and the wait expects the reloaded list to show the
        // new school.
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, null)
        assertTrue(waitFor { rows(list.window.decorView).any { "Bellevue College" in it } })

        val opened = launch<EducationDetailsActivity>(openRow(list, "Bellevue College"))
        assertTrue(waitFor { texts(page<EducationDetailsFragment>(opened, 0).requireView()).contains("Certificate") })
        // Deleting removes the record at once, with no change entry.
        shadowOf(opened).clickMenuItem(R.id.delete)
        assertTrue(waitFor { opened.isFinishing })
        assertTrue(records("educations").none { it.get("school")?.asString == "Bellevue College" })
    }

    @Test
    fun aSchoolIsRequiredAndAnEmptyGpaCountsAsZero() {
        mainScreen("james")
        val list = launch<EducationListActivity>(EducationListActivity.getIntent(app))
        // rows waits for the seed to load, so the count is taken against the full list.
        rows(list.window.decorView)
        val count = records("educations").size
        shadowOf(list).clickMenuItem(R.id.save)
        val details = launch<EducationDetailsActivity>(Screens.nextStarted(list)!!)
        val fields = page<EducationDetailsFragment>(details, 0).requireView()
        // Only a major is typed, so the school stays empty.
        type(details, R.id.etMajor, "History")
        save(details)
        val required = details.getString(R.string.required_field)
        assertTrue(waitFor { fields.findViewById<TextInputLayout>(R.id.tilSchool).error == required })
        // The GPA field starts at 0.00, so it never counts as missing.
        assertEquals(null, fields.findViewById<TextInputLayout>(R.id.tilGPA).error)
        // The failed save leaves the screen open and the collection size unchanged.
        assertTrue(!details.isFinishing)
        assertEquals(count, records("educations").size)
    }

    /** The screen [activity] starts for a result next, once it does. */
    private fun nextForResult(activity: Activity): ShadowActivity.IntentForResult {
        var next: ShadowActivity.IntentForResult? = null
        // Reading nextStartedActivityForResult takes the entry off Robolectric's queue, so the
        // first non-null value is kept in next. The message names the failure when nothing starts
        // in time.
        assertTrue("nothing started", waitFor { shadowOf(activity).nextStartedActivityForResult?.also { next = it } != null })
        return next!!
    }

    /** Docs tab: a picture taken with the camera the app asks (into the file it names), cropped, is stored with the record. */
    @Test
    fun aPictureFromTheCameraIsStoredWithTheEducation() {
        mainScreen("james")
        val list = launch<EducationListActivity>(EducationListActivity.getIntent(app))
        val details = launch<EducationDetailsActivity>(openRow(list, "Tacoma Community College"))
        // The guid is read from the store so that the stored file can be matched to this record
        // through its _parent.
        val guid = records("educations").single { it.get("school")?.asString == "Tacoma Community College" }.get("guid_field").asString
        docs(details).requireView().findViewById<View>(R.id.btnAddDocument).performClick()
        assertTrue(waitFor { latestDialog() != null })
        val dialog = latestDialog()!!
        dialog.findViewById<EditText>(R.id.etNotes).setText("Transcript photo")
        // Clearing the screens started so far makes sure the camera intent is the next one caught.
        shadowOf(details).clearNextStartedActivities()
        dialog.findViewById<View>(R.id.btnFromCamera).performClick()

        // The camera writes its picture where the app's intent tells it (a file of the app's cache, shared by its FileProvider).
        val camera = nextForResult(details).intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The output uri's path, minus "/cache/", is taken as relative to the app's cache
        // directory. For example, "/cache/p.jpg" becomes cacheDir/p.jpg, and writing photo() there
        // plays the camera.
        File(app.cacheDir, output.path!!.removePrefix("/cache/")).writeBytes(photo())
        shadowOf(details).receiveResult(camera, Activity.RESULT_OK, null)
        // A successful camera result leads on to the crop intent.
        val crop = nextForResult(details).intent
        val cropped = crop.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        // Copying the input file to the output uri plays the crop screen, which writes its result
        // there.
        File(cropped.path!!).writeBytes(File(crop.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI)!!.path!!).readBytes())
        shadowOf(details).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped))
        // OK only enables once the cropped picture has arrived.
        assertTrue(waitFor { dialog.findViewById<View>(R.id.btnOk).isEnabled })
        dialog.findViewById<View>(R.id.btnOk).performClick()
        save(details)
        assertTrue(waitFor { details.isFinishing })
        // The file is matched by its parent guid and its notes, so other files under the same
        // record are left out.
        val stored = synchronized(store) { store.where("lt_files") { it.get("_parent")?.asString == guid && it.get("notes")?.asString == "Transcript photo" } }
        try {
            // takeIf turns a JSON null or object into null, and orEmpty turns that into "", which
            // fails the check; only a non-empty string passes.
            assertTrue(stored.single().get("_bytes")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty().isNotEmpty())
        } finally {
            // The stored file is removed in finally, so later tests see only the seeded files.
            synchronized(store) { stored.forEach { store.remove("lt_files", it) } }
        }
    }
}
