/*
 * Walks the company notification screens as Dana, the HR admin. The path runs from sign-in through
 * HR ▸ Misc into CustomNotificationsHostActivity, and the tests check its list, the compose form,
 * and the employee search and filter activities against the server's store. Each screen after the
 * first is launched from the intent its parent started, and picker results are handed back with
 * receiveResult to the activity that asked for them. Lists are read by scrolling positions into
 * view and joining each row's texts with " | ", which the assertions match by prefix or whole.
 * Lookups through notification() and the cleanups lock the store object, and each saved
 * notification is removed in a finally block.
 */
package com.telvebex.mobile.ui.company_notifications

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.Backend
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.redesign.ui.hr.HRFragment
import com.telvebex.mobile.redesign.ui.hr.sections.MiscFragment
import com.telvebex.mobile.ui.auth.privacy.PrivacyAcknowledgementActivity
import com.telvebex.mobile.ui.company_notifications.notification_container.NotificationContainerFragment
import com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.SearchEmployeeActivity
import com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.filter.NotificationEmployeeFilterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream

/**
 * Company notifications as the HR admin (Dana) writes them, opened from HR ▸ Misc: the sent ones,
 * picking employees by search and by filter, composing, saving, attaching
 * and distributing.
 */
class CompanyNotificationsTest : AppTest() {
    /**
     * This is a getter, so each use asks Backend.server for the store again. The synchronized
     * blocks lock whatever object that call returns.
     */
    private val store get() = Backend.server.store()

    /** Dana signs in, acknowledging the privacy policy when the server still asks for it. */
    private fun dana(): MainActivity {
        // signIn returns the intent started after sign-in, which is either the privacy
        // acknowledgement or the main screen.
        var next = signIn("dana")
        if (next?.component?.className == PrivacyAcknowledgementActivity::class.java.name) {
            val privacy = launch<PrivacyAcknowledgementActivity>(next)
            // idle() lets the privacy screen finish its setup before Accept is clicked.
            idle()
            click(privacy, R.id.btn_accept)
            // After acceptance, the next intent is read from the privacy screen rather than from
            // sign-in.
            next = Screens.nextStarted(privacy)
        }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        return launch<MainActivity>(next).also { idle() }
    }

    /** HR ▸ Misc ▸ Company Notifications, as Dana. */
    private fun host(): CustomNotificationsHostActivity {
        val main = dana()
        // Setting selectedItemId switches to HR as a tap on the bottom bar would.
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_hr
        var hr: HRFragment? = null
        assertTrue(waitFor {
            // The HR fragment is the first child of the nav host fragment. The wait ends once it
            // exists and has a view.
            hr = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)
                ?.childFragmentManager?.fragments?.firstOrNull() as? HRFragment
            hr?.view != null
        })
        // Moves the pager to index 2, whose page is expected to hold the MiscFragment that the
        // next wait looks for.
        hr!!.requireView().findViewById<ViewPager2>(R.id.contentViewPager).currentItem = 2
        var misc: RecyclerView? = null
        assertTrue(waitFor {
            misc = hr!!.childFragmentManager.fragments.filterIsInstance<MiscFragment>().firstOrNull()?.view?.findViewById(R.id.recyclerMisc)
            (misc?.childCount ?: 0) > 0
        })
        // The admin's item is the menu's last; it is brought on screen as a user scrolls to it.
        val rv = misc!!
        // Each position is scrolled to and given 50 ms to lay out, since off-screen positions have
        // no view holder. firstNotNullOf stops at the first row whose texts include "Company
        // Notifications" and throws if none does.
        val row = (0 until rv.adapter!!.itemCount).firstNotNullOf { pos ->
            rv.scrollToPosition(pos)
            idle(java.time.Duration.ofMillis(50))
            rv.findViewHolderForAdapterPosition(pos)?.itemView?.takeIf { "Company Notifications" in texts(it) }
        }
        row.performClick()
        // The host activity is launched from the intent the Misc row started.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(CustomNotificationsHostActivity::class.java.name, next?.component?.className)
        return launch<CustomNotificationsHostActivity>(next)
    }

    /** Every row of a list, each brought on screen in turn as a user scrolls to it. */
    private fun allRows(rv: RecyclerView): List<Pair<String, View>> {
        assertTrue(waitFor { (rv.adapter?.itemCount ?: 0) > 0 })
        // Positions still without a view holder after scrolling are dropped by mapNotNull, so the
        // result can be shorter than itemCount.
        return (0 until rv.adapter!!.itemCount).mapNotNull { pos ->
            rv.scrollToPosition(pos)
            idle(java.time.Duration.ofMillis(50))
            // Each row becomes its texts joined with " | ", paired with its view so a test can
            // click it.
            rv.findViewHolderForAdapterPosition(pos)?.itemView?.let { texts(it).joinToString(" | ") to it }
        }
    }

    /**
     * Reads only the rows attached now, in child order, without scrolling, and fails if none
     * attach in time. It serves short lists and waits for a list to fill.
     */
    private fun rows(rv: RecyclerView): List<String> {
        assertTrue(waitFor { rv.childCount > 0 })
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)).joinToString(" | ") }
    }

    /**
     * Returns the fragment of type F in the host's content frame once its view exists. The as? F
     * cast keeps the wait going while a different fragment is still shown there.
     */
    private inline fun <reified F : Fragment> shown(activity: CustomNotificationsHostActivity): F {
        var f: F? = null
        assertTrue(waitFor { f = activity.supportFragmentManager.findFragmentById(R.id.contentFrame) as? F; f?.view != null })
        return f!!
    }

    private fun compose(host: CustomNotificationsHostActivity): View {
        val list = shown<NotificationListFragment>(host).requireView()
        // rows() is called for its wait: Create is tapped only after the sent list has loaded.
        rows(list.findViewById(R.id.recyclerNotifications))
        list.findViewById<View>(R.id.buttonCreate).performClick()
        return shown<NotificationContainerFragment>(host).requireView()
    }

    /**
     * Looks the notification up by title under the store's lock, returning null while there is
     * none.
     */
    private fun notification(title: String): JsonObject? = synchronized(store) { store.first("notifications", "title", title) }

    @Test
    fun theSentNotificationsAreListedAndOpenReadOnlyWithTheirAttachments() {
        val host = host()
        val list = shown<NotificationListFragment>(host).requireView()
        // Each row reads "title | Sent ...", so titles are matched by prefix.
        val shown = allRows(list.findViewById(R.id.recyclerNotifications)).map { it.first }
        for (title in listOf("Updated safety policy", "Holiday schedule", "Dock 4 closed for repairs")) {
            assertTrue(shown.toString(), shown.any { it.startsWith("$title | Sent ") })
        }
        // The list is walked again, so the clicked row's view is the one bound now rather than one
        // collected before the scrolling above.
        allRows(list.findViewById(R.id.recyclerNotifications)).first { it.first.startsWith("Holiday schedule") }.second.performClick()

        val form = shown<NotificationContainerFragment>(host).requireView()
        assertEquals("Holiday schedule", form.findViewById<EditText>(R.id.editTitle).text.toString())
        assertTrue(form.findViewById<EditText>(R.id.editNotificationText).text.contains("closed on public holidays"))
        assertTrue(form.findViewById<CheckBox>(R.id.checkEmailNotification).isChecked)
        assertTrue(form.findViewById<RadioButton>(R.id.radioAllEmployees).isChecked)
        // Only the first text of each attachment row, the description, is compared.
        assertEquals(listOf("Holiday calendar"), rows(form.findViewById(R.id.recyclerAttachments)).map { it.substringBefore(" | ") })
        // A distributed notification can't change.
        assertFalse(form.findViewById<View>(R.id.buttonSave).isEnabled)
        assertFalse(form.findViewById<View>(R.id.buttonDistribute).isEnabled)
        assertFalse(form.findViewById<View>(R.id.buttonAddAttachment).isEnabled)
    }

    @Test
    fun employeesPickedBySearchAreTheDraftsRecipients() {
        val host = host()
        val form = compose(host)
        form.findViewById<EditText>(R.id.editTitle).setText("Forklift recertification")
        form.findViewById<RadioButton>(R.id.radioSpecificEmployees).performClick()
        // Specific recipients need at least one employee.
        form.findViewById<View>(R.id.buttonSave).performClick()
        // The missing-employee error is a toast, whereas the missing title is reported on the
        // title field.
        assertEquals(host.getString(R.string.cn_employees_required), ShadowToast.getTextOfLatestToast())

        form.findViewById<View>(R.id.buttonSelectEmployees).performClick()
        // The search screen is started for a result. Its intent is kept so that result can be
        // routed back to the host.
        val pickIntent = shadowOf(host).nextStartedActivityForResult.intent
        val search = launch<SearchEmployeeActivity>(pickIntent)
        val rv = search.findViewById<RecyclerView>(R.id.recyclerEmployees)
        // The whole list, scrolled through: the company's active employees by last name. Dana, who
        // writes, is among them (the app does not ask the server to leave her out).
        assertEquals(listOf("Becker, Tom", "Bell, Nora", "Carter, James", "Haddad, Omar", "Khan, Aisha", "Lopez, Maria",
            "Ortiz, Ben", "Park, Lee", "Rivera, Sam", "Stone, Eva", "Whitfield, Dana"), allRows(rv).map { it.first })

        val field = search.findViewById<EditText>(R.id.editSearch)
        // The user taps the field (Robolectric's activity reports focus only as told) and types.
        assertTrue(field.requestFocus())
        shadowOf(search).setCurrentFocus(field)
        field.setText("Hadd")
        // Typing "Hadd" is expected to narrow the attached rows to Haddad alone.
        assertTrue(waitFor { rows(rv) == listOf("Haddad, Omar") })
        (rv.getChildAt(0).findViewById<CheckBox>(R.id.employee_chb)).performClick()
        click(search, R.id.save_btn)
        assertTrue(search.isFinishing)
        val picked = shadowOf(search).resultIntent
        // The result reaches the host only when handed over explicitly, with RESULT_OK and the
        // intent the search screen set.
        shadowOf(host).receiveResult(pickIntent, Activity.RESULT_OK, picked)
        idle()
        assertEquals("Haddad, Omar", form.findViewById<TextView>(R.id.textSelectedEmployees).text.toString())

        form.findViewById<View>(R.id.buttonSave).performClick()
        assertTrue(waitFor { notification("Forklift recertification") != null })
        val saved = notification("Forklift recertification")!!
        try {
            assertEquals(2, saved.get("distribution_type").asInt)
            // Saving leaves distribute false. It turns true only once the notification is
            // distributed, as the last test shows.
            assertFalse(saved.get("distribute").asBoolean)
            // Recipients are read from the nested employees.employees array, taking each entry's
            // guidfield.
            val to = saved.getAsJsonObject("employees").getAsJsonArray("employees").map { it.asJsonObject.get("guidfield").asString }
            assertEquals(listOf("6f1c2a90-0000-4000-8000-000000000009"), to)
        } finally {
            // The finally block removes the draft even when a check above fails.
            synchronized(store) { store.remove("notifications", saved) }
        }
    }

    @Test
    fun theFilterNarrowsTheEmployeesToADepartment() {
        val host = host()
        val form = compose(host)
        form.findViewById<RadioButton>(R.id.radioSpecificEmployees).performClick()
        form.findViewById<View>(R.id.buttonSelectEmployees).performClick()
        val search = launch<SearchEmployeeActivity>(shadowOf(host).nextStartedActivityForResult.intent)
        val rv = search.findViewById<RecyclerView>(R.id.recyclerEmployees)
        // rows() waits until the unfiltered list has loaded before the filter is opened.
        rows(rv)
        shadowOf(search).clickMenuItem(R.id.action_filter)
        // The filter is started for a result from the search screen, so its result is handed back
        // to search, not to the host.
        val filterIntent = shadowOf(search).nextStartedActivityForResult.intent
        val filter = launch<NotificationEmployeeFilterActivity>(filterIntent)
        // The company's cost-centre level names label the pickers.
        assertTrue(waitFor { texts(filter).containsAll(listOf("Division", "Location", "Department")) })
        val department = filter.findViewById<Spinner>(R.id.spinnerLocationCC3)
        // The Shipping entry is found by comparing each adapter item with the string; first throws
        // if the spinner has no such entry.
        department.setSelection((0 until department.adapter.count).first { department.adapter.getItem(it) == "Shipping" })
        // idle() lets the spinner's selection be processed before Search is clicked.
        idle()
        click(filter, R.id.buttonSearch)
        assertTrue(filter.isFinishing)
        shadowOf(search).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        assertTrue(waitFor { rows(rv) == listOf("Becker, Tom", "Stone, Eva") })
    }

    @Test
    fun aComposedNotificationIsSavedWithAnAttachmentAndDistributed() {
        val host = host()
        val form = compose(host)
        // A title is required.
        form.findViewById<View>(R.id.buttonSave).performClick()
        // The title error is read back through the title field's own error text.
        assertEquals(host.getString(R.string.cn_title_required), form.findViewById<EditText>(R.id.editTitle).error?.toString())
        // Attachments cannot be added before the notification has been saved.
        assertFalse(form.findViewById<View>(R.id.buttonAddAttachment).isEnabled)

        form.findViewById<EditText>(R.id.editTitle).setText("Parking lot resurfacing")
        form.findViewById<EditText>(R.id.editNotificationText).setText("The north lot is closed on Saturday.")
        form.findViewById<CheckBox>(R.id.checkDisplayInbox).isChecked = false
        form.findViewById<CheckBox>(R.id.checkDisplayPopup).isChecked = false
        form.findViewById<CheckBox>(R.id.checkEmailNotification).isChecked = true
        form.findViewById<View>(R.id.buttonSave).performClick()
        // Both conditions are awaited: the store has the record, and the form has enabled
        // attachments.
        assertTrue(waitFor { notification("Parking lot resurfacing") != null && form.findViewById<View>(R.id.buttonAddAttachment).isEnabled })
        val saved = notification("Parking lot resurfacing")!!
        // The guid is kept for the finally block, which removes the attachments linked to it.
        val guid = saved.get("guid").asString
        try {
            assertFalse(saved.get("distribute").asBoolean)

            // The file comes from the system's picker; its name is the suggested description.
            form.findViewById<View>(R.id.buttonAddAttachment).performClick()
            val pickIntent = shadowOf(host).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_GET_CONTENT, pickIntent.action)
            val file = Uri.parse("content://com.example.files/document/lot-map.pdf")
            // registerInputStream makes the content resolver serve these bytes for the picked URI.
            shadowOf(app.contentResolver).registerInputStream(file, ByteArrayInputStream("%PDF-1.4 lot map".toByteArray()))
            shadowOf(host).receiveResult(pickIntent, Activity.RESULT_OK, Intent().setData(file))
            assertTrue(waitFor { latestDialog() != null })
            val description = latestDialog()!!.findViewById<EditText>(R.id.description_et)
            // The description dialog suggests the file name, the last path segment of the URI.
            assertEquals("lot-map.pdf", description.text.toString())
            description.setText("Lot map")
            latestDialog()!!.findViewById<View>(R.id.button_ok).performClick()
            assertTrue(waitFor { rows(form.findViewById(R.id.recyclerAttachments)).map { it.substringBefore(" | ") } == listOf("Lot map") })
            val attachment = synchronized(store) { store.first("notification_attachments", "_notification", guid) }!!
            assertEquals("lot-map.pdf", attachment.get("file_name").asString)
            // The store keeps the file's bytes Base64-encoded under _bytes, so they are decoded
            // and compared with what was served.
            assertEquals("%PDF-1.4 lot map", String(java.util.Base64.getDecoder().decode(attachment.get("_bytes").asString)))

            // Counting the outbox first lets the check below consider only mails added by this
            // distribution.
            val mailsBefore = store.outbox().size
            form.findViewById<View>(R.id.buttonDistribute).performClick()
            // The wait reads saved, the object fetched before distributing, rather than fetching
            // it again.
            assertTrue(waitFor { saved.get("distribute").asBoolean })
            assertEquals("Dana Whitfield", saved.get("distributed_by").asString)
            // Every active employee of the company gets the e-mail.
            val mails = store.outbox().drop(mailsBefore).filter { it.get("subject").asString == "Parking lot resurfacing" }
            assertTrue(mails.size >= 10)
            assertTrue(mails.all { it.get("channel").asString == "email" })
            // Back on the list, the notification shows as sent.
            val list = shown<NotificationListFragment>(host).requireView()
            assertTrue(waitFor { allRows(list.findViewById(R.id.recyclerNotifications)).any { it.first.startsWith("Parking lot resurfacing | Sent ") } })
        } finally {
            // The notification and its attachments are removed under one lock, even when an
            // assertion above has failed.
            synchronized(store) {
                store.remove("notifications", saved)
                store.where("notification_attachments") { it.get("_notification")?.asString == guid }.forEach { store.remove("notification_attachments", it) }
            }
        }
    }
}
