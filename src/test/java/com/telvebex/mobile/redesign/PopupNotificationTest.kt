/*
 * Opens the main screen for james, waits for its pop-up of notifications that must be
 * acknowledged, and checks signing, dismissing and remind-later against the notification_states
 * records of the server's store. After each action popup() is called again, to show that a signed
 * or dismissed notification is no longer listed on the next start. Cards are found by title, and
 * the dialog's list is scrolled during the search because only laid-out rows can be searched.
 */
package com.telvebex.mobile.redesign

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.Backend
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import com.telvebex.mobile.redesign.HomeScreens.str
import com.telvebex.mobile.ui.main.messages.PopupNotificationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration

/** Must-acknowledge pop-up notifications at the main screen's start. */
class PopupNotificationTest : AppTest() {
    private val store get() = Backend.server.store()
    /**
     * james's employee guid, read anew on each use; state records carry it in _emp.
     */
    private val james get() = HomeScreens.employee("james").str("guid")

    /**
     * The first state record of james for one notification guid, or null when the store has none.
     */
    private fun state(notification: String) =
        store.first("notification_states") { it.str("_emp") == james && it.str("guid") == notification }

    /** The main screen of james with its pop-up open; the pop-up's list. */
    private fun popup(): Pair<PopupNotificationDialog, RecyclerView> {
        // Clears the started activities recorded so far, so this start sees only its own.
        HomeScreens.forgetStarted(app)
        val main = mainScreen("james")
        // The main screen's popupNotificationDialog must become visible.
        assertTrue("the pop-up opens", waitFor { main.popupNotificationDialog?.isVisible == true })
        val dialog = main.popupNotificationDialog!!
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recyclerViewNotificationsRedesigned)
        // Waits until the list's adapter has at least one item.
        assertTrue(waitFor { (list.adapter?.itemCount ?: 0) > 0 })
        Screens.save(main, "t2-popup")
        return dialog to list
    }

    /**
     * 200 ms of idling after each scroll step lets the list lay out the new rows before they are
     * searched.
     */
    private fun card(list: RecyclerView, title: String) =
        HomeScreens.scrollTo(list, title) { idle(Duration.ofMillis(200)) }

    @Test
    fun aMustAcknowledgePopupIsSignedWithTheTypedName() {
        val (dialog, list) = popup()
        val card = card(list, "Parking rules")
        assertNotNull("the stand-in's pop-up for james is listed", card)
        val name = card!!.findViewById<EditText>(R.id.et_name)
        val sign = card.findViewById<Button>(R.id.acknoledgement_btn)
        // The name field is filled in beforehand with the employee's full name.
        assertEquals("James Carter", name.text.toString())
        assertEquals("I agree to the parking rules.", card.findViewById<android.widget.TextView>(R.id.signature_tv).text.toString())
        // A card that must be signed has no dismiss button.
        assertEquals(View.GONE, card.findViewById<View>(R.id.dismiss_btn).visibility)

        // A signature is required: an empty name leaves the button off.
        name.setText("")
        // An empty name disables the sign button, and any typed name enables it again.
        assertFalse(sign.isEnabled)
        name.setText("J. Carter")
        assertTrue(sign.isEnabled)
        sign.performClick()
        // The ntf-t2-popup-sign state must come to have signed set to true.
        assertTrue("the signature lands in the stand-in", waitFor { state("ntf-t2-popup-sign")?.get("signed")?.asBoolean == true })
        // The stored signature is the typed text, not the name filled in beforehand.
        assertEquals("J. Carter", state("ntf-t2-popup-sign")!!.str("signature"))
        assertTrue("the pop-up closes", waitFor { !dialog.isVisible })

        // The next start no longer asks for it.
        val (_, again) = popup()
        // Null: once signed, the card is not listed on the next start.
        assertNull(card(again, "Parking rules"))
    }

    @Test
    fun aDismissablePopupIsDismissedAndRemindLaterSendsNothing() {
        val (dialog, list) = popup()
        // ntf-1 may be put off for later: the button shows and closes the pop-up without a request.
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.remindLaterBtn).visibility)
        val card = card(list, "Canteen menu")
        assertNotNull(card)
        // A dismissable card has no sign button.
        assertEquals(View.GONE, card!!.findViewById<View>(R.id.acknoledgement_btn).visibility)
        card.findViewById<View>(R.id.dismiss_btn).performClick()
        // The ntf-t2-popup-dismiss state must come to have dismissed set to true.
        assertTrue("the dismissal lands in the stand-in", waitFor { state("ntf-t2-popup-dismiss")?.get("dismissed")?.asBoolean == true })
        assertTrue(waitFor { !dialog.isVisible })

        val (later, laterList) = popup()
        assertNull(card(laterList, "Canteen menu"))
        // ntf-1's state as JSON text, or null if it has none; remind-later must leave it exactly
        // as it was.
        val before = state("ntf-1")?.toString()
        later.requireView().findViewById<View>(R.id.remindLaterBtn).performClick()
        assertTrue(waitFor { !later.isVisible })
        // The same text before and after shows that remind-later changed nothing in ntf-1's state.
        assertEquals(before, state("ntf-1")?.toString())
    }
}
