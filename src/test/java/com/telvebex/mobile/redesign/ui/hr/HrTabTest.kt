/*
 * Opens the HR tab of james's main screen and checks its pager pages: the Benefits page's web view
 * sign-on post, the docs menu and the misc menu, with each menu checked row by row and by the
 * activity a row click starts. openHr and page poll until the fragment and its list have views,
 * and holder scrolls each row into place, so rows reads every adapter item and not only those laid
 * out. One test hides a menu item in the first company's record and restores it in a finally
 * block, since the server's store outlives the test.
 */
package com.telvebex.mobile.redesign.ui.hr

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.Backend
import com.telvebex.mobile.R
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.redesign.ui.hr.sections.BenefitsFragment
import com.telvebex.mobile.redesign.ui.hr.sections.DocsListingFragment
import com.telvebex.mobile.redesign.ui.hr.sections.MiscFragment
import com.telvebex.mobile.redesign.ui.time.PostingWebView
import com.telvebex.mobile.ui.docs_and_links.LinksActivity
import com.telvebex.mobile.ui.form_1095_c.Form1095cActivity
import com.telvebex.mobile.ui.help.HelpBotActivity
import com.telvebex.mobile.ui.license_training.list.license.LicenseListActivity
import com.telvebex.mobile.ui.tax_form_statements.TaxFormStatementsActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

/** The HR tab: the benefits portal's single sign-on (57), the docs menu (58) and the misc menu (61). */
class HrTabTest : AppTest() {

    private fun openHr(main: MainActivity): HRFragment {
        // Setting selectedItemId opens the HR tab as a tap on it would.
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_hr
        var hr: HRFragment? = null
        assertTrue(waitFor {
            // The HR fragment is taken as the nav host's first child fragment; the var carries it
            // out of the polling lambda.
            hr = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)
                ?.childFragmentManager?.fragments?.firstOrNull() as? HRFragment
            // The fragment counts as ready once its view exists.
            hr?.view != null
        })
        // Drains the recorded started activities, such as the main screen's permission requests,
        // so a later nextStartedActivity returns only what a row click starts.
        while (shadowOf(main).nextStartedActivity != null) Unit
        return hr!!
    }

    /**
     * reified, so filterIsInstance<F> can check the page class at run time.
     */
    private inline fun <reified F : Fragment> page(hr: HRFragment, position: Int): F {
        hr.requireView().findViewById<ViewPager2>(R.id.contentViewPager).currentItem = position
        var page: F? = null
        assertTrue(waitFor {
            // A page counts as ready once its list has a laid-out row; the list is the page's root
            // view when that is a RecyclerView, else its recyclerDocs or recyclerMisc.
            page = hr.childFragmentManager.fragments.filterIsInstance<F>().firstOrNull()
            (page?.view?.let { it as? RecyclerView ?: it.findViewById<RecyclerView>(R.id.recyclerDocs) ?: it.findViewById(R.id.recyclerMisc) }
                ?.childCount ?: 0) > 0
        })
        return page!!
    }

    /**
     * Scrolls to the position and idles 200 ms so its holder exists; the !! fails the test if the
     * row still is not laid out.
     */
    private fun holder(recycler: RecyclerView, pos: Int): RecyclerView.ViewHolder {
        recycler.scrollToPosition(pos)
        idle(java.time.Duration.ofMillis(200))
        return recycler.findViewHolderForAdapterPosition(pos)!!
    }

    /**
     * Each row becomes its texts joined with joinToString's ", " separator, so a row with one text
     * reads as that text.
     */
    private fun rows(recycler: RecyclerView): List<String> =
        (0 until recycler.adapter!!.itemCount).map { texts(holder(recycler, it).itemView).joinToString() }

    private fun clickRow(recycler: RecyclerView, text: String) {
        // indexOf gives -1 when no row matches, and the assertion message then lists all rows.
        val pos = rows(recycler).indexOf(text)
        assertTrue("$text in ${rows(recycler)}", pos >= 0)
        holder(recycler, pos).itemView.performClick()
    }

    /**
     * PostingWebView is installed as the WebView shadow, so Shadow.extract can read the post it
     * records in lastPost.
     */
    @Test
    @Config(shadows = [PostingWebView::class])
    fun benefitsPortalOpensWithTheServersSignOnRequest() {
        val main = mainScreen("james")
        val hr = openHr(main)
        var benefits: BenefitsFragment? = null
        // Waits for the pager's BenefitsFragment to have a view.
        assertTrue(waitFor { benefits = hr.childFragmentManager.fragments.filterIsInstance<BenefitsFragment>().firstOrNull(); benefits?.view != null })
        // The Benefits page's web view posts the server's sign-on request: a one-time token to the portal.
        val web = Shadow.extract<PostingWebView>(benefits!!.requireView().findViewById<WebView>(R.id.webView))
        assertTrue(waitFor { web.lastPost != null })
        // The recorded post is split into its URL and body bytes.
        val (url, body) = web.lastPost!!
        // The sign-on request is addressed to /MobileApi/sso/benefits.
        assertTrue(url, url.endsWith("/MobileApi/sso/benefits"))
        // The portal takes that post as James's sign-on.
        val page = (URL(url).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            outputStream.use { it.write(body) }
            assertEquals(200, responseCode)
            inputStream.bufferedReader().readText()
        }
        // The page that comes back must name James Carter as the signed-in user.
        assertTrue(page, "Signed in as James Carter" in page)
    }

    @Test
    fun docsMenuOpensDocumentsTaxStatementsAndForm1095c() {
        val main = mainScreen("james")
        // The docs menu is the pager's page at position 1.
        val docs = page<DocsListingFragment>(openHr(main), 1)
        val recycler = docs.requireView().findViewById<RecyclerView>(R.id.recyclerDocs)
        // The exact rows in order: Documents, W-2, Form 1095-C.
        assertEquals(listOf("Documents", "W-2", "Form 1095-C"), rows(recycler))
        for ((text, screen) in listOf("Documents" to LinksActivity::class, "W-2" to TaxFormStatementsActivity::class,
                "Form 1095-C" to Form1095cActivity::class)) {
            clickRow(recycler, text)
            // nextStartedActivity takes the entry off the record, so each check sees only its own
            // row's click.
            assertEquals(screen.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun docsMenuLeavesOutWhatTheServerMenuHides() {
        // The form_1095 item of the first company's menu; the edit changes the store's own record.
        val item = companyMenu().first { it.get("code").asString == "form_1095" }
        item.addProperty("isvisible", false)
        try {
            val main = mainScreen("james")
            val recycler = page<DocsListingFragment>(openHr(main), 1).requireView().findViewById<RecyclerView>(R.id.recyclerDocs)
            // With form_1095 hidden, the Form 1095-C row is gone and the other two keep their
            // order.
            assertEquals(listOf("Documents", "W-2"), rows(recycler))
            clickRow(recycler, "W-2")
            // The rows that remain still open their screens.
            assertEquals(TaxFormStatementsActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        } finally {
            // Restores the item in finally, even when an assertion failed, for the tests that
            // follow.
            item.addProperty("isvisible", true)
        }
    }

    @Test
    fun miscMenuListsTheVisibleItemsAndOpensTheirLists() {
        val main = mainScreen("james")
        // The misc menu is the pager's page at position 2.
        val misc = page<MiscFragment>(openHr(main), 2)
        val recycler = misc.requireView().findViewById<RecyclerView>(R.id.recyclerMisc)
        val shown = rows(recycler)
        // Menu order; the admin-only company notifications item is hidden for James.
        assertEquals(listOf("HR Bot") + listOf(R.string.license, R.string.training, R.string.education, R.string.certification,
                R.string.covid_vaccination, R.string.skill).map { main.getString(it) }, shown)
        // Company Notifications must not be among james's rows.
        assertFalse(shown.contains("Company Notifications"))
        clickRow(recycler, main.getString(R.string.license))
        assertEquals(LicenseListActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        clickRow(recycler, "HR Bot")
        // HR Bot, the first row, opens HelpBotActivity.
        assertEquals(HelpBotActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    private fun companyMenu(): List<JsonObject> {
        // The first company in the store; its _menu items are the JsonObjects held in that record,
        // so edits to them reach the store.
        val co = Backend.server.store().all("companies").first()
        return co.getAsJsonArray("_menu").map { it.asJsonObject }
    }
}
