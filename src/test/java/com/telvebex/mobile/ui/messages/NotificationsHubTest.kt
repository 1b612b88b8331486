/*
 * Covers the company notifications hub on MainActivity and NotificationActivity, checking each
 * user action against the "notification_states" records of the backend store. state finds the
 * record for one employee and one notification guid. Tests wait on it with waitFor rather than
 * reading it once. hub opens the hub through the toolbar button and returns only once the company
 * list has rows. The detail tests launch NotificationActivity directly with a notification guid
 * and cover signing, back navigation, viewing an attachment and an unknown guid.
 */
package com.telvebex.mobile.ui.messages

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.Backend
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import com.telvebex.mobile.redesign.HomeScreens
import com.telvebex.mobile.redesign.HomeScreens.str
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.ui.messages.notification.NotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The notifications hub on the Home pager and a company notification's detail. */
class NotificationsHubTest : AppTest() {
    /**
     * A getter, so the store is fetched anew on each use.
     */
    private val store get() = Backend.server.store()
    /**
     * The fixture employee's guid, which is the "_emp" value of their notification states.
     */
    private val james get() = HomeScreens.employee("james").str("guid")

    /**
     * Returns null until a state record exists, which is why callers read it with ?. inside
     * waitFor.
     */
    private fun state(notification: String) =
        store.first("notification_states") { it.str("_emp") == james && it.str("guid") == notification }

    /** James's main screen opened on the hub by the toolbar's messages button. */
    private fun hub(): MainActivity {
        val main = mainScreen("james")
        click(main, R.id.go_to_messages)
        assertTrue("the hub lists the company notifications",
            waitFor { main.findViewById<RecyclerView>(R.id.companyNotificationsRv)?.childCount ?: 0 > 0 })
        return main
    }

    /**
     * Reads the title_tv text of each row that HomeScreens.rows returns.
     */
    private fun titles(list: RecyclerView) = HomeScreens.rows(list).map { it.findViewById<TextView>(R.id.title_tv).text.toString() }

    @Test
    fun hubListsTheServersNotificationsOpensAndDeletesThem() {
        val main = hub()
        Screens.save(main, "t2-hub")
        val list = main.findViewById<RecyclerView>(R.id.companyNotificationsRv)
        assertTrue(titles(list).toString(), titles(list).containsAll(listOf("Updated safety policy", "Holiday schedule", "Forklift certificate")))

        // Opening an unread notification marks it read in the stand-in and opens its detail.
        HomeScreens.row(list, "Forklift certificate")!!.performClick()
        // Opening the unread notification sets "viewed" on the state for "ntf-t2-inbox-sign", the
        // guid behind this title.
        assertTrue("viewed lands in the stand-in", waitFor { state("ntf-t2-inbox-sign")?.get("viewed")?.asBoolean == true })
        // HomeScreens.next(main)!! fails if no activity was started.
        val opened = HomeScreens.next(main)!!
        assertEquals(NotificationActivity::class.java.name, opened.component?.className)
        // The detail receives the notification guid under KEY_NOTIFICATION.
        assertEquals("ntf-t2-inbox-sign", opened.getStringExtra(NotificationActivity.KEY_NOTIFICATION))

        // One that needs no signature can be deleted; a must-sign one cannot.
        assertEquals(View.GONE, HomeScreens.row(list, "Updated safety policy")!!.findViewById<View>(R.id.delete_imv).visibility)
        // The list is looked up again here rather than reusing list.
        val old = HomeScreens.row(main.findViewById(R.id.companyNotificationsRv), "Old newsletter")
        assertNotNull(old)
        old!!.findViewById<View>(R.id.delete_imv).performClick()
        assertTrue("the deletion lands in the stand-in", waitFor { state("ntf-t2-inbox-delete")?.get("deleted")?.asBoolean == true })
        // The row leaves the list after the deletion is stored.
        assertTrue(waitFor { HomeScreens.row(main.findViewById(R.id.companyNotificationsRv), "Old newsletter") == null })
    }

    @Test
    fun detailIsSignedAndHandsItsAttachmentToAViewer() {
        mainScreen("james")
        // The detail is started straight from its intent, with the guid of the notification that
        // must be signed.
        val detail = launch<NotificationActivity>(NotificationActivity.getIntent(app, "ntf-t2-inbox-sign"))
        assertTrue(waitFor { detail.findViewById<TextView>(R.id.notification_title_tv).text.toString() == "Forklift certificate" })
        assertEquals("I hold a valid certificate.", detail.findViewById<TextView>(R.id.signature_tv).text.toString())
        val name = detail.findViewById<EditText>(R.id.et_name)
        val sign = detail.findViewById<Button>(R.id.acknoledgement_btn)
        // The name field is prefilled with the employee's name.
        assertEquals("James Carter", name.text.toString())

        // Back does not leave a notification that still waits for its signature.
        detail.onBackPressedDispatcher.onBackPressed()
        assertFalse(detail.isFinishing)

        // The attachment is fetched from the stand-in and handed to a viewer.
        val file = File(app.cacheDir, "certificate-form.pdf")
        // The authority must match the app's FileProvider declaration, the package name plus
        // ".file_provider", or getUriForFile throws.
        val uri = FileProvider.getUriForFile(app, app.packageName + ".file_provider", file)
        // Registers an activity for ACTION_VIEW on this uri in Robolectric's package manager, so
        // the intent resolves to a viewer.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, uri), ResolveInfo().apply {
            activityInfo = ActivityInfo().also { it.packageName = "viewer.pdf"; it.name = "viewer.pdf.View" }
        })
        val attachment = HomeScreens.withText(detail.window.decorView, "Certificate form")
        assertNotNull(texts(detail).toString(), attachment)
        attachment!!.performClick()
        // A var, so the waitFor lambda can keep the started intent for the checks below.
        var view: Intent? = null
        assertTrue("the viewer is started", waitFor { view = HomeScreens.next(detail); view != null })
        assertEquals(Intent.ACTION_VIEW, view!!.action)
        assertEquals(uri, view!!.data)
        // The first bytes of the cached file carry the PDF header, so the attachment was written
        // there for the viewer.
        assertTrue(String(file.readBytes().take(5).toByteArray()).startsWith("%PDF"))

        // A signature is required.
        name.setText("")
        assertFalse(sign.isEnabled)
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The dialog texts serve as the failure message, so a miss shows what was on screen.
        assertTrue(dialogTexts().toString(), dialogTexts().contains(app.getString(R.string.signature_is_required)))
        latestDialog()?.dismiss()

        // A new name re-enables signing; the stored signature must be exactly this text.
        name.setText("James T. Carter")
        assertTrue(sign.isEnabled)
        sign.performClick()
        assertTrue("the signature lands in the stand-in", waitFor { state("ntf-t2-inbox-sign")?.get("signed")?.asBoolean == true })
        assertEquals("James T. Carter", state("ntf-t2-inbox-sign")!!.str("signature"))
        assertTrue(waitFor { detail.isFinishing })
        // The detail finishes with RESULT_OK after signing.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
    }

    @Test
    fun backLeavesANotificationThatNeedsNoSignature() {
        mainScreen("james")
        val detail = launch<NotificationActivity>(NotificationActivity.getIntent(app, "ntf-2"))
        assertTrue(waitFor { detail.findViewById<TextView>(R.id.notification_title_tv).text.toString() == "Holiday schedule" })
        // A notification that needs no signature hides the acknowledgement button, and back then
        // closes the detail at once.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.acknoledgement_btn).visibility)
        // The detail has no Dismiss (only the popup's cards offer it).
        assertEquals(View.GONE, detail.findViewById<View>(R.id.dismiss_btn).visibility)
        Screens.save(detail, "t2-notification-detail")
        detail.onBackPressedDispatcher.onBackPressed()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun anUnknownNotificationShowsTheServersError() {
        mainScreen("james")
        val detail = launch<NotificationActivity>(NotificationActivity.getIntent(app, "no-such-notification"))
        // The server's error text names the unknown guid; the wait passes once any dialog contains
        // it.
        assertTrue(dialogTexts().toString(), waitFor { dialogTexts().any { "no-such-notification" in it } })
        // Nothing loads, so the title stays empty.
        assertEquals("", detail.findViewById<TextView>(R.id.notification_title_tv).text.toString())
    }
}
