/*
 * Feeds push messages to FirebaseAppMessagingService the way the push service would, then follows
 * them into three places: the store read through PushNotificationRealm, the system notification
 * tray and the hub's messages list. push builds a RemoteMessage whose data carries the message id,
 * title and text, and calls onMessageReceived on a freshly created service. stored reads one
 * message back and reduces it to its title and its new flag. Each test makes its id unique with
 * System.nanoTime, so messages left by earlier runs cannot match.
 */
package com.telvebex.mobile.ui.messages

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.R
import com.telvebex.mobile.database.PushNotificationRealm
import com.telvebex.mobile.push.FirebaseAppMessagingService
import com.telvebex.mobile.redesign.HomeScreens
import com.telvebex.mobile.redesign.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Pushes received by the app's messaging service, listed in the hub and read there. */
class PushMessagesTest : AppTest() {
    /**
     * Read on each use; Robolectric's shadow of this manager lists the notifications that were
     * posted.
     */
    private val notifications get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Hands a push to the app's service as the push service does. */
    private fun push(id: String, title: String, text: String, vararg extra: Pair<String, String>) {
        // The delivery id differs from the "messageId" data entry, and the tests look messages up
        // by the data entry.
        val message = RemoteMessage.Builder("sender@push").setMessageId("delivery-$id")
            .addData("messageId", id).addData("title", title).addData("message", text)
            .apply { extra.forEach { addData(it.first, it.second) } }.build()
        Robolectric.buildService(FirebaseAppMessagingService::class.java).create().get().onMessageReceived(message)
    }

    /**
     * Opens a PushNotificationRealm with the same two arguments used throughout this class and
     * returns the title and isNew pair, or null when no message has the id. It closes the realm
     * before returning.
     */
    private fun stored(id: String) = PushNotificationRealm("james", "HPL").let { realm ->
        realm.getMessageById(id)?.let { it.title to it.isNew }.also { realm.close() }
    }

    private fun hub(main: MainActivity): RecyclerView {
        click(main, R.id.go_to_messages)
        // The list is awaited because it may not be in the view tree right after the click.
        assertTrue(waitFor { main.findViewById<RecyclerView>(R.id.messagesRv) != null })
        return main.findViewById(R.id.messagesRv)
    }

    @Test
    fun aReceivedPushIsStoredNotifiedAndListedInTheHub() {
        val main = mainScreen("james")
        val id = "push-" + System.nanoTime()
        push(id, "Shift swap approved", "Your shift swap for Friday was approved.")
        // A fresh push is stored with isNew set to true.
        assertEquals("Shift swap approved" to true, stored(id))
        val shown = shadowOf(notifications).allNotifications.map { shadowOf(it).contentTitle?.toString() }
        assertTrue(shown.toString(), "Shift swap approved" in shown)

        val list = hub(main)
        assertTrue("the hub lists the push", waitFor { HomeScreens.row(list, "Shift swap approved") != null })
        val badge = main.findViewById<TextView>(R.id.textCountM)
        assertEquals(View.VISIBLE, badge.visibility)
        // The badge must equal the number of unread messages in the store, whatever older runs
        // left there.
        val unread = PushNotificationRealm("james", "HPL").let { r -> r.newMessages().size.also { r.close() } }
        assertEquals("$unread", badge.text.toString())

        // A repeated delivery of the same message replaces the stored one.
        push(id, "Shift swap approved", "Your shift swap for Friday was approved.")
        // Delivering the same data id twice leaves one stored message with that id.
        assertEquals(1,
            PushNotificationRealm("james", "HPL").let { r -> r.allMessages().count { it.messageId == id }.also { r.close() } })
    }

    @Test
    fun openingAPushMarksItReadAndShowsItsDetail() {
        val main = mainScreen("james")
        val id = "push-" + System.nanoTime()
        push(id, "Payroll closed", "Payroll for this period is closed.", "messageIcon" to "1F4E7", "messageIconColor" to "1E88E5")
        val list = hub(main)
        // The lambda given to scrollTo idles the looper for 200 ms.
        val row = HomeScreens.scrollTo(list, "Payroll closed") { idle(Duration.ofMillis(200)) }
        assertNotNull(row)
        assertEquals(View.VISIBLE, row!!.findViewById<View>(R.id.imageNotification).visibility)
        row.findViewById<View>(R.id.constraintLayout).performClick()
        val opened = HomeScreens.next(main)!!
        assertEquals(DetailsMessageActivity::class.java.name, opened.component?.className)
        // Opening the row clears the new flag in the store and removes the message's system
        // notification.
        assertEquals("Payroll closed" to false, stored(id))
        assertTrue(shadowOf(notifications).allNotifications.none { shadowOf(it).contentTitle?.toString() == "Payroll closed" })

        val detail = launch<DetailsMessageActivity>(opened)
        assertEquals("Payroll closed", detail.findViewById<TextView>(R.id.textTitle).text.toString())
        assertEquals("Payroll for this period is closed.", detail.findViewById<TextView>(R.id.textMessage).text.toString())
        val icon = detail.findViewById<TextView>(R.id.imageNotification)
        assertEquals(View.VISIBLE, icon.visibility)
        // The two asserted characters are the UTF-16 encoding of code point 1F4E7, the value sent
        // as "messageIcon".
        assertEquals("\uD83D\uDCE7", icon.text.toString())

        // Deleting it in the hub removes it from the store, even with a garbage collection in the wait.
        HomeScreens.scrollTo(list, "Payroll closed") { idle(Duration.ofMillis(200)) }!!
            .findViewById<View>(R.id.buttonDeleteMessage).performClick()
        System.gc()
        idle(Duration.ofSeconds(1))
        // The message is gone from the store as well as from every list row.
        assertNull(stored(id))
        assertFalse(HomeScreens.rows(list).any { HomeScreens.withText(it, "Payroll closed") != null })
    }
}
