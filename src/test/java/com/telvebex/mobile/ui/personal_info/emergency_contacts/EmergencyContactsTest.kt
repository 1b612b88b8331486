/*
 * Exercises the emergency-contact list, add and details screens for the "james" account against
 * Backend's "emergency_contacts" collection. stored finds a contact by owner guid and name, and
 * forget removes it; tests that create contacts give them a name suffixed with System.nanoTime() %
 * 100000 and call forget in finally, so nothing they add is left in the store. rows and row read
 * only laid-out RecyclerView children, matched by their texts, and selectState waits for the state
 * spinner's options before picking one by key. Tests cover listing, adding with list reload,
 * refusals on add, and editing then deleting.
 */
package com.telvebex.mobile.ui.personal_info.emergency_contacts

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.Backend
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.ui.my_info.alertTexts
import com.telvebex.mobile.ui.my_info.myInfo
import com.telvebex.mobile.ui.my_info.str
import com.telvebex.mobile.ui.personal_info.SpinnerAdapter
import com.telvebex.mobile.ui.personal_info.emergency_contacts.add.AddEmergencyContactActivity
import com.telvebex.mobile.ui.personal_info.emergency_contacts.details.DetailsEmergencyContactActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** James's emergency contacts (My info ▸ Contact ▸ Emergency contacts): list, add, edit, delete. */
class EmergencyContactsTest : AppTest() {
    /**
     * Contacts belong to this employee through their _emp field.
     */
    private val jamesGuid = "6f1c2a90-0000-4000-8000-000000000003"

    /**
     * Returns the first contact with this owner and name, or null when there is none.
     */
    private fun stored(name: String): JsonObject? =
        Backend.server.store().first("emergency_contacts") { it.str("_emp") == jamesGuid && it.str("name") == name }

    private fun forget(name: String) {
        stored(name)?.let { Backend.server.store().remove("emergency_contacts", it) }
    }

    /**
     * Only children currently attached to the RecyclerView are returned, so rows scrolled out of
     * view are missed.
     */
    private fun rows(list: EmergencyContactsActivity): List<View> =
        list.findViewById<RecyclerView>(R.id.recyclerContacts).let { r -> (0 until r.childCount).map { r.getChildAt(it) } }

    private fun row(list: EmergencyContactsActivity, name: String): View? = rows(list).firstOrNull { name in texts(it) }

    /** Signs in and opens the list with the intent My info's button starts. */
    private fun openList(): EmergencyContactsActivity {
        // Sign-in must reach MainActivity before the list is launched directly.
        assertEquals(MainActivity::class.java.name, signIn("james")?.component?.className)
        return launch<EmergencyContactsActivity>(EmergencyContactsActivity.getIntent(app)).also { list ->
            assertTrue(waitFor { rows(list).isNotEmpty() })
        }
    }

    private fun selectState(screen: Activity, key: String) {
        val spinner = screen.findViewById<Spinner>(R.id.spinnerState)
        // Waits for more than one option, meaning the states have loaded into the adapter.
        assertTrue(waitFor { spinner.adapter != null && spinner.adapter.count > 1 })
        // Items that are not SpinnerItem are skipped; first throws if no option has the key.
        val at = (0 until spinner.adapter.count).first { (spinner.adapter.getItem(it) as? SpinnerAdapter.SpinnerItem)?.key == key }
        spinner.setSelection(at)
    }

    @Test
    fun listShowsTheContactsTheStandInHolds() {
        val myInfo = myInfo("james")
        click(myInfo, R.id.button_emergency_contacts)
        val next = shadowOf(myInfo).nextStartedActivity
        assertEquals(EmergencyContactsActivity::class.java.name, next?.component?.className)
        val list = launch<EmergencyContactsActivity>(next)
        assertTrue(waitFor { row(list, "Pat Carter") != null })
        val pat = texts(row(list, "Pat Carter")!!)
        // The relationship is shown in parentheses beside the name.
        assertTrue(pat.toString(), pat.contains("(Spouse)"))
        // James may add more (the company allows five); nothing of his waits for approval.
        assertTrue(list.findViewById<View>(R.id.buttonAdditionalAdd).isShown)
        assertTrue(waitFor { !list.findViewById<View>(R.id.layoutPendingApprovals).isShown })
        Screens.save(list, "emergency_contacts")
    }

    @Test
    fun anAddedContactIsStoredAndListed() {
        // The suffix ranges over 0..99999, making a clash with another contact's name unlikely but
        // not impossible.
        val name = "Robin Carter " + System.nanoTime() % 100000
        val list = openList()
        try {
            click(list, R.id.buttonAdditionalAdd)
            val addIntent = shadowOf(list).nextStartedActivity
            assertEquals(AddEmergencyContactActivity::class.java.name, addIntent?.component?.className)
            val add = launch<AddEmergencyContactActivity>(addIntent)
            type(add, R.id.editName, name)
            type(add, R.id.editRelationship, "Sister")
            type(add, R.id.editCellPhone, "(253) 555-0150")
            type(add, R.id.editCity, "Tacoma")
            selectState(add, "WA")
            // Save is only clicked once its menu item is visible, so the click is not dropped.
            assertTrue(waitFor { add.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_save_contact)?.isVisible == true })
            shadowOf(add).clickMenuItem(R.id.action_save_contact)
            assertTrue(waitFor { add.isFinishing })
            assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
            val saved = stored(name)
            assertNotNull(saved)
            assertEquals("Sister", saved!!.str("relationship"))
            assertEquals("(253) 555-0150", saved.str("cell_phone"))
            assertEquals("WA", saved.str("state"))

            // The list reloads when the add screen reports success.
            shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, null)
            assertTrue(waitFor { row(list, name) != null })
        } finally {
            // Runs even when an assertion fails, so the added contact never stays behind.
            forget(name)
        }
    }

    @Test
    fun addChecksRequiredFieldsPhonesAndShowsTheServersRefusal() {
        val name = "Nobody Phone " + System.nanoTime() % 100000
        assertEquals(MainActivity::class.java.name, signIn("james")?.component?.className)
        // Opened directly with an empty list argument instead of through the list screen.
        val add = launch<AddEmergencyContactActivity>(AddEmergencyContactActivity.getIntent(app, listOf()))
        selectState(add, "WA")
        // No relationship: the screen asks for the required fields and sends nothing.
        type(add, R.id.editName, name)
        // With the relationship empty, this save must send nothing and leave the screen open.
        shadowOf(add).clickMenuItem(R.id.action_save_contact)
        idle()
        assertNull(stored(name))
        assertFalse(add.isFinishing)
        // A partial phone number is marked.
        type(add, R.id.editRelationship, "Neighbor")
        // Six digits is not a complete phone number, so the field gets an error.
        type(add, R.id.editHomePhone, "253555")
        shadowOf(add).clickMenuItem(R.id.action_save_contact)
        idle()
        assertNotNull(add.findViewById<EditText>(R.id.editHomePhone).error)
        assertNull(stored(name))
        // No phone at all: the stand-in refuses, and its message is shown.
        type(add, R.id.editHomePhone, "")
        shadowOf(add).clickMenuItem(R.id.action_save_contact)
        assertTrue(waitFor { alertTexts().any { "at least one phone number" in it } })
        assertNull(stored(name))
        assertFalse(add.isFinishing)
    }

    @Test
    fun aContactIsEditedThenDeleted() {
        val name = "Alex Carter " + System.nanoTime() % 100000
        // Seeds a contact straight into the store with a fresh guid_field, so edit and delete act
        // on a known record.
        Backend.server.store().add("emergency_contacts", JsonObject().apply {
            addProperty("_emp", jamesGuid); addProperty("guid_field", Backend.server.store().uuid())
            addProperty("name", name); addProperty("relationship", "Friend"); addProperty("cell_phone", "(253) 555-0160")
            addProperty("home_phone", ""); addProperty("work_phone", ""); addProperty("address1", "9 Elm St")
            addProperty("address2", ""); addProperty("city", "Tacoma"); addProperty("state", "WA"); addProperty("zip", "98402")
            addProperty("country", "USA")
        })
        try {
            val list = openList()
            assertTrue(waitFor { row(list, name) != null })
            row(list, name)!!.performClick()
            val next = shadowOf(list).nextStartedActivity
            assertEquals(DetailsEmergencyContactActivity::class.java.name, next?.component?.className)
            val details = launch<DetailsEmergencyContactActivity>(next)
            val spinner = details.findViewById<Spinner>(R.id.spinnerState)
            // The saved state "WA" must be preselected once the spinner loads.
            assertTrue(waitFor { (spinner.selectedItem as? SpinnerAdapter.SpinnerItem)?.key == "WA" })
            assertEquals("9 Elm St", details.findViewById<EditText>(R.id.editAddress1).text.toString())

            // Edit: the new relationship lands in the stand-in.
            type(details, R.id.editRelationship, "Brother")
            click(details, R.id.buttonSave)
            assertTrue(waitFor { stored(name)?.str("relationship") == "Brother" })
            // The cell phone is unchanged, so the edit kept the fields it did not touch.
            assertEquals("(253) 555-0160", stored(name)!!.str("cell_phone"))
            assertEquals(Activity.RESULT_OK, shadowOf(details).resultCode)

            // Delete: the contact is gone and the list is told so.
            assertTrue(waitFor { details.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_delete)?.isVisible == true })
            shadowOf(details).clickMenuItem(R.id.action_delete)
            assertTrue(waitFor { details.isFinishing })
            assertNull(stored(name))
            // ARG_IS_DELETED set to true tells the list that the contact was deleted, not just
            // edited.
            assertTrue(shadowOf(details).resultIntent.getBooleanExtra(DetailsEmergencyContactActivity.ARG_IS_DELETED, false))
        } finally {
            // Does nothing when the delete above already removed the contact, since stored then
            // returns null.
            forget(name)
        }
    }
}
