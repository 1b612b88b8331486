/*
 * Drives the help bot screen against the in-process backend's store. open() signs in, launches
 * HelpBotActivity and waits until two things hold: the HelpBotFragment has a view, and the
 * "_bot_conversations" collection has grown by exactly one. The tests then act through the views
 * (the inquiry list, the edit text and the send button). They check two sides: the texts the chat
 * adapter holds, and the activities the store recorded for the newest conversation.
 */
package com.telvebex.mobile.ui.help

import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.Backend
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The HR bot: canned inquiries and typed questions answered by the bot service. */
class HelpBotTest : AppTest() {
    private val store get() = Backend.server.store()

    /**
     * The collection is copied to a list while the store's lock is held, so callers iterate a
     * snapshot and not the live collection.
     */
    private fun conversations(): List<JsonObject> = synchronized(store) { store.all("_bot_conversations").toList() }

    private fun open(): Pair<HelpBotActivity, HelpBotFragment> {
        mainScreen("james")
        // Counting before the launch lets the wait tell the conversation this launch opens apart
        // from ones earlier tests left behind.
        val before = conversations().size
        val activity = launch<HelpBotActivity>(HelpBotActivity.getIntent(app))
        var fragment: HelpBotFragment? = null
        assertTrue(waitFor {
            // The fragment is looked up again on every poll, because it may not be attached yet
            // when launch returns.
            fragment = activity.supportFragmentManager.fragments.filterIsInstance<HelpBotFragment>().firstOrNull()
            fragment?.view != null && conversations().size == before + 1
        })
        // The fragment is non-null here, because waitFor only returned true once fragment?.view
        // was non-null.
        return activity to fragment!!
    }

    /** The messages the chat list holds. */
    private fun chat(activity: HelpBotActivity): List<String> =
        (activity.findViewById<RecyclerView>(R.id.hrBotMsgListView).adapter as HelpChatAdapter).botActivities.mapNotNull { it?.text }

    @Test
    fun aCannedInquiryAndATypedQuestionAreAnswered() {
        val (activity, fragment) = open()
        var inquiries: ListView? = null
        assertTrue(waitFor {
            // The inquiry ListView sits in a child fragment, and it is accepted only once it has
            // laid out at least one row, so getChildAt(0) below has a row to return.
            inquiries = fragment.childFragmentManager.fragments.filterIsInstance<HelpBotActionFragment>()
                .firstNotNullOfOrNull { it.view?.findViewById<ListView>(R.id.hrBotInquiryList)?.takeIf { l -> l.childCount > 0 } }
            inquiries != null
        })
        val first = inquiries!!.getChildAt(0)
        // single() also fails if the row shows no text or more than one.
        assertEquals("How many PTO hours do I have?", texts(first).single())
        // Each inquiry tab reads whole.
        val tabs = activity.findViewById<TabLayout>(R.id.hrBotTabs)
        assertTrue((0 until tabs.tabCount).all { whole(tabs.getTabAt(it)!!.view) })
        // Clicking the row sends its inquiry, and the 20-second wait covers the round trip to the
        // bot service.
        inquiries!!.performItemClick(first, 0, 0)
        assertTrue(waitFor(Duration.ofSeconds(20)) { chat(activity).any { it.contains("Your balances today:") } })
        // The answer shows in the chat, above the inquiries.
        assertTrue(waitFor { texts(activity.findViewById<RecyclerView>(R.id.hrBotMsgListView)).any { it.contains("Your balances today:") } })
        Screens.save(activity, "hr-bot")
        // The clicked inquiry also appears in the chat as the employee's own message.
        assertTrue(chat(activity).any { it.contains("How many PTO hours do I have?") })

        activity.findViewById<EditText>(R.id.hrBotEditText).setText("Who is my supervisor?")
        click(activity, R.id.hrBotSendMsgBtn)
        assertTrue(waitFor(Duration.ofSeconds(20)) { chat(activity).any { it.contains("Your supervisor is Maria Lopez") } })
        // The service holds the employee's questions, sent in the employee's name.
        val asked = conversations().last().getAsJsonArray("activities").map { it.asJsonObject }
            .filter { it.getAsJsonObject("from")?.get("id")?.asString == "6f1c2a90-0000-4000-8000-000000000003" }
        assertEquals(listOf("How many PTO hours do I have?", "Who is my supervisor?"), asked.map { it.get("text").asString })
    }

    /**
     * A TextView that is not laid out yet (layout is null) counts as whole. Otherwise, any line
     * with a positive ellipsis count fails the tab.
     */
    private fun whole(tab: ViewGroup): Boolean = (0 until tab.childCount).map { tab.getChildAt(it) }.filterIsInstance<TextView>()
        .all { t -> t.layout == null || (0 until t.layout.lineCount).none { t.layout.getEllipsisCount(it) > 0 } }

    @Test
    fun aBlankMessageIsNotSent() {
        val (activity, _) = open()
        // The text is spaces only, so the send must treat it as blank.
        activity.findViewById<EditText>(R.id.hrBotEditText).setText("   ")
        click(activity, R.id.hrBotSendMsgBtn)
        // idle() lets the click's handling and its toast run before the checks.
        idle()
        assertEquals(activity.getString(R.string.please_type_your_message), ShadowToast.getTextOfLatestToast())
        // An empty activities array in the newest conversation shows that nothing reached the
        // service.
        assertEquals(0, conversations().last().getAsJsonArray("activities").size())
    }
}
