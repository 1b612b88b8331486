package com.telvebex.mobile.redesign.ui.time

import android.webkit.WebView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import com.telvebex.mobile.redesign.ui.time.sections.PunchFragment
import com.telvebex.mobile.redesign.ui.time.sections.PunchNovatimeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import java.net.HttpURLConnection
import java.net.URL

@Config(shadows = [PostingWebView::class])
class PunchSsoTest : TimeTest() {
    private val changed = mutableListOf<Pair<JsonObject, JsonObject>>()

    /** Makes the company's [code] menu item visible with the SendAdditionalParams property (kept until the test ends). */
    private fun ssoClock(code: String) {
        val item = store.first("companies", "co", "HPL").getAsJsonArray("_menu").map { it.asJsonObject }.first { it.get("code").asString == code }
        changed += item to item.deepCopy()
        item.addProperty("isvisible", true)
        item.add("properties", JsonParser.parseString("""[{"name":"SendAdditionalParams","value":"true"}]"""))
    }

    @After
    fun restoreMenu() {
        for ((item, saved) in changed) {
            item.entrySet().map { it.key }.forEach { item.remove(it) }
            saved.entrySet().forEach { item.add(it.key, it.value) }
        }
    }

    /** Sends the form post the WebView was given to the stand-in, as the WebView would; returns the page. */
    private fun send(post: Pair<String, ByteArray>): Pair<Int, String> {
        val c = URL(post.first).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(post.second) }
        val body = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        return c.responseCode to body
    }

    /** The Time Clock tab posts the menu request's one-time token to the web clock, which signs james in. */
    @Test
    fun timeClockPostsTheSsoRequest() {
        ssoClock("time_off_sso")
        val main = timeTab("james", "Time Clock")
        val web = main.page<PunchNovatimeFragment>().view<WebView>(R.id.webView)
        val shadow = Shadow.extract<PostingWebView>(web)
        assertTrue(waitFor { shadow.lastPost != null })
        val post = shadow.lastPost!!
        assertTrue(post.first, post.first.endsWith("/MobileApi/sso/time_off_sso"))
        assertTrue(String(post.second).startsWith("sso_token="))
        val (code, page) = send(post)
        assertEquals(200, code)
        assertTrue(page, page.contains("Signed in as James Carter (1002)"))
        // The token names the menu item it was made for.
        val other = post.first.replace("time_off_sso", "time_off_sso_aod") to post.second
        assertEquals(401, send(other).first)
    }

    /** The Punch tab (AOD clock) does the same with its own menu item; its page lists james's punches. */
    @Test
    fun punchTabPostsTheAodRequest() {
        ssoClock("time_off_sso_aod")
        val main = timeTab("james", "Punch")
        val web = main.page<PunchFragment>().view<WebView>(R.id.webView)
        val shadow = Shadow.extract<PostingWebView>(web)
        assertTrue(waitFor { shadow.lastPost != null })
        val post = shadow.lastPost!!
        assertTrue(post.first, post.first.endsWith("/MobileApi/sso/time_off_sso_aod"))
        val (code, page) = send(post)
        assertEquals(200, code)
        assertTrue(page, page.contains("Signed in as James Carter (1002)") && page.contains("Last punches"))
    }

    /** With both clocks on, a supervisor's six sections each read whole in the tab strip of a 411 dp phone. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theSixSectionTabsReadWhole() {
        ssoClock("time_off_sso")
        ssoClock("time_off_sso_aod")
        val main = timeTab("maria", "Team Time Off")
        val tabs = main.page<TimeFragment>().view<TabLayout>(R.id.tabLayout)
        Screens.save(main, "time-tabs-411")
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView as TextView }
        assertEquals(app.resources.getStringArray(R.array.time_tabs).toList(), titles.map { it.text.toString() })
        assertTrue(titlesWhole(tabs))
    }
}
