/*
 * Drives the skill screens under Robolectric against the backend store shared through LtScreens.
 * Each test opens the main screen for a fixture user and launches SkillListActivity. From there it
 * reaches SkillDetailsActivity either through a list row or through the list's save menu item,
 * which starts the add screen. Skill records are checked in the "skills" table, and their
 * documents in "lt_files", linked by a "_parent" field that holds the skill's guid_field. Tests
 * that create data delete it in a finally block, so the seeded rows stay as other tests expect
 * them.
 */
package com.telvebex.mobile.ui.license_training

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import com.telvebex.mobile.ui.license_training.item.details.skill.SkillDetailsActivity
import com.telvebex.mobile.ui.license_training.item.details.skill.SkillDetailsFragment
import com.telvebex.mobile.ui.license_training.list.skill.SkillListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Skills: a skill added with a picture is listed with its document; removing the
 * document and then the skill lands in the stand-in (the edit and delete of documents).
 */
class SkillTest : LtScreens() {

    /**
     * Lists the "lt_files" records whose "_parent" equals the given guid, reading the store while
     * holding its own lock as every store access in these tests does; records without "_parent"
     * never match.
     */
    private fun files(parent: String) = synchronized(store) { store.where("lt_files") { it.get("_parent")?.asString == parent } }

    @Test
    fun aSkillWithoutADateOpens() = withoutDates("skills", "skl-1002-1", "date") {
        mainScreen("james")
        val list = launch<SkillListActivity>(SkillListActivity.getIntent(app))
        val fields = page<SkillDetailsFragment>(launch<SkillDetailsActivity>(openRow(list, "INV")), 0).requireView()
        assertTrue(waitFor { texts(fields).contains("Advanced") })
        assertEquals("", fields.findViewById<android.widget.TextView>(R.id.tvDate).text.toString())
    }

    @Test
    fun aSkillWithAPictureIsAddedThenItsDocumentAndTheSkillAreRemoved() {
        mainScreen("james")
        val list = launch<SkillListActivity>(SkillListActivity.getIntent(app))
        assertTrue(rows(list.window.decorView).any { it.containsAll(listOf("INV", "Inventory systems", "Advanced")) })
        // The list's save menu item starts the add screen rather than saving anything; the started
        // intent is kept so its result can be delivered back to the list later.
        shadowOf(list).clickMenuItem(R.id.save)
        val addIntent = Screens.nextStarted(list)!!
        val details = launch<SkillDetailsActivity>(addIntent)
        val fields = page<SkillDetailsFragment>(details, 0).requireView()
        pick(fields.findViewById(R.id.spinnerCode), "SPA")
        type(details, R.id.etDescription, "Conversational Spanish")
        type(details, R.id.etProficiency, "Fluent")
        fields.findViewById<View>(R.id.tvDate).performClick()
        // The month is passed as the number that is stored: 5 here becomes "2022-05-17" in the
        // assertion below.
        pickDate(2022, 5, 17)
        attachPhoto(details, "Language diploma")
        save(details)
        assertTrue(waitFor { details.isFinishing })

        // single fails when no record or more than one record has this description, so the
        // description must be unique in the store.
        val skill = records("skills").single { it.get("skill_description")?.asString == "Conversational Spanish" }
        val guid = skill.get("guid_field").asString
        try {
            assertEquals("SPA", skill.get("skill_code").asString)
            // Only the first ten characters are compared, which is the date part of the stored
            // value.
            assertEquals("2022-05-17", skill.get("date").asString.substring(0, 10))
            assertEquals(listOf("Language diploma"), files(guid).map { it.get("notes").asString })

            // Delivers RESULT_OK for the add intent to the list; after that the test waits for the
            // new row to appear.
            shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, null)
            assertTrue(waitFor { rows(list.window.decorView).any { "Conversational Spanish" in it } })
            val opened = launch<SkillDetailsActivity>(openRow(list, "Conversational Spanish"))
            assertTrue(waitFor { texts(page<SkillDetailsFragment>(opened, 0).requireView()).contains("Fluent") })
            assertTrue(waitFor { docNames(opened) == listOf("Language diploma") })
            // Takes the first child of the documents list, the single document asserted just
            // above.
            val doc = docs(opened).requireView().findViewById<RecyclerView>(R.id.rvDocuments).getChildAt(0)
            doc.findViewById<View>(R.id.ivDelete).performClick()
            assertTrue(waitFor { docNames(opened).isEmpty() })
            save(opened)
            assertTrue(waitFor { opened.isFinishing })
            // The document removed in the UI is gone from "lt_files" once the save has finished.
            assertTrue(files(guid).isEmpty())

            val again = launch<SkillDetailsActivity>(openRow(list, "Conversational Spanish"))
            assertTrue(waitFor { texts(page<SkillDetailsFragment>(again, 0).requireView()).contains("Fluent") })
            shadowOf(again).clickMenuItem(R.id.delete)
            assertTrue(waitFor { again.isFinishing })
            assertTrue(records("skills").none { it.get("guid_field").asString == guid })
        } finally {
            // Removes the skill and its files even when an assertion failed, under the store lock
            // like the reads.
            synchronized(store) { store.remove("skills", skill); files(guid).forEach { store.remove("lt_files", it) } }
        }
    }
}
