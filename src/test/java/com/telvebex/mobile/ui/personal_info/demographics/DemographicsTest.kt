package com.telvebex.mobile.ui.personal_info.demographics

import android.app.DatePickerDialog
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.Backend
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import com.telvebex.mobile.ui.my_info.myInfo
import com.telvebex.mobile.ui.my_info.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Demographics (My info ▸ Contact ▸ edit): view, a change kept for approval, cancelling it. Kim's record. */
class DemographicsTest : AppTest() {
    private val kimGuid = "6f1c2a90-0000-4000-8000-000000000022"

    @Before
    fun noPendingChange() {
        Backend.server.store().all("changes").filter { pending(it) }.forEach { Backend.server.store().remove("changes", it) }
    }

    private fun pending(c: JsonObject) =
        c.str("_emp") == kimGuid && c.str("approval_type_id") == "Demographics" && c.get("_status")?.asInt == 1

    private fun storedPending(): JsonObject? = Backend.server.store().all("changes").lastOrNull { pending(it) }

    private fun open(): DemographicsActivity {
        val myInfo = myInfo("kim")
        shadowOf(myInfo).clickMenuItem(R.id.action_edit)
        val next = shadowOf(myInfo).nextStartedActivity
        assertEquals(DemographicsActivity::class.java.name, next?.component?.className)
        return launch<DemographicsActivity>(next).also { screen ->
            assertTrue(waitFor { screen.findViewById<View>(R.id.content).isShown && field(screen, R.id.editFirstName).text.isNotEmpty() })
        }
    }

    private fun field(screen: DemographicsActivity, id: Int) = screen.findViewById<EditText>(id)

    private fun saveShown(screen: DemographicsActivity) =
        screen.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_save)?.isVisible == true

    @Test
    fun aChangeWaitsForApprovalAndIsCancelled() {
        val screen = open()
        // Kim's record as the stand-in holds it; the server's read-only fields and the SSN are locked.
        assertEquals("Kim", field(screen, R.id.editFirstName).text.toString())
        assertEquals("Novak", field(screen, R.id.editLastName).text.toString())
        assertEquals("Everett", field(screen, R.id.editCity).text.toString())
        assertEquals("***-**-2202", field(screen, R.id.editSSN).text.toString())
        assertFalse(field(screen, R.id.editSSN).isEnabled)
        assertFalse(field(screen, R.id.editBirthdate).isEnabled)
        assertTrue(field(screen, R.id.editCity).isEnabled)
        assertFalse(screen.findViewById<View>(R.id.layoutPendingApprovals).isShown)

        type(screen, R.id.editCity, "Seattle")
        assertTrue(saveShown(screen))
        shadowOf(screen).clickMenuItem(R.id.action_save)
        // Kim's company approves demographics: the change waits, the field shows it and is locked.
        assertTrue(waitFor { storedPending() != null && screen.findViewById<View>(R.id.layoutPendingApprovals).isShown })
        val change = storedPending()!!
        assertEquals(listOf("City"), change.getAsJsonArray("fields").map { it.asJsonObject.str("name") })
        assertEquals("Seattle", change.getAsJsonObject("_after").str("city"))
        assertEquals("Seattle", field(screen, R.id.editCity).text.toString())
        assertFalse(field(screen, R.id.editCity).isEnabled)
        // While a change waits the server allows no other, so Save is gone.
        assertTrue(waitFor { !saveShown(screen) })
        Screens.save(screen, "demographics_pending")

        // The trash icon of the pending change cancels it.
        val list = screen.findViewById<RecyclerView>(R.id.recyclerPendingChanges)
        assertTrue(waitFor { list.childCount == 1 })
        list.getChildAt(0).findViewById<View>(R.id.buttonDelete).performClick()
        assertTrue(waitFor { storedPending() == null && field(screen, R.id.editCity).isEnabled })
        assertEquals("Everett", field(screen, R.id.editCity).text.toString())
    }

    @Test
    fun savingChecksThePhonesAndSendsNothingUnchanged() {
        val screen = open()
        // Nothing edited: no request, the screen stays as it was.
        shadowOf(screen).clickMenuItem(R.id.action_save)
        idle()
        assertNull(storedPending())

        // A phone that is not a whole US number is marked and nothing is sent.
        type(screen, R.id.editHomePhone, "425555")
        type(screen, R.id.editCity, "Tacoma")
        shadowOf(screen).clickMenuItem(R.id.action_save)
        idle()
        assertNotNull(field(screen, R.id.editHomePhone).error)
        assertNull(storedPending())
    }

    /** With no birth date on record (and one Kim may enter), tapping the field opens a date picker, and saving a city sends no birth date. */
    @Test
    fun withNoBirthDateThePickerOpensAndSavingAnotherFieldSendsNoBirthDate() {
        val store = Backend.server.store()
        val kim = store.first("employees", "guid", kimGuid)
        val readOnly = store.first("companies", "co", kim.str("co")).getAsJsonObject("_entity_settings")
            .getAsJsonObject("Demographics").getAsJsonArray("read_only_fields")
        val birthDate = kim.remove("birth_date")
        readOnly.remove(JsonPrimitive("BirthDate"))
        try {
            val screen = open()
            assertTrue(field(screen, R.id.editBirthdate).isEnabled)
            field(screen, R.id.editBirthdate).performClick()
            assertTrue(latestDialog() is DatePickerDialog)
            latestDialog()!!.cancel()
            type(screen, R.id.editCity, "Seattle")
            shadowOf(screen).clickMenuItem(R.id.action_save)
            assertTrue(waitFor { storedPending() != null })
            val change = storedPending()!!
            assertNull(change.getAsJsonObject("_after").str("birth_date"))
            assertEquals(listOf("City"), change.getAsJsonArray("fields").map { it.asJsonObject.str("name") })
        } finally {
            kim.add("birth_date", birthDate)
            readOnly.add("BirthDate")
            storedPending()?.let { store.remove("changes", it) }
        }
    }
}
