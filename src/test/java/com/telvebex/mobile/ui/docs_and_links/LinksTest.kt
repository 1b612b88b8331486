package com.telvebex.mobile.ui.docs_and_links

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.R
import es.voghdev.pdfviewpager.library.PDFViewPager
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Company documents and links (59) and the in-app PDF view (60). */
class LinksTest : AppTest() {

    private fun linksScreen(): LinksActivity {
        // FileProvider keeps its roots per authority in a static map, made with the first test's files folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        mainScreen("james")
        val links = launch<LinksActivity>(LinksActivity.getIntent(app))
        assertTrue(waitFor { recycler(links).adapter!!.itemCount > 0 && recycler(links).childCount > 0 })
        // What the main screen started before (the notification permission request) is not this screen's.
        while (shadowOf(links).nextStartedActivity != null) Unit
        return links
    }

    private fun recycler(links: LinksActivity) = links.findViewById<RecyclerView>(R.id.recyclerLinks)

    private fun click(links: LinksActivity, text: String) {
        val r = recycler(links)
        val pos = (0 until r.adapter!!.itemCount).first { texts(r.findViewHolderForAdapterPosition(it)!!.itemView).contains(text) }
        r.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }

    private fun cached(links: LinksActivity, id: String) = links.cacheDir.listFiles()!!.filter { it.name.startsWith(id) }

    @Test
    fun listsTheCompanysLinksAndDocumentsAndOpensALinkInCustomTabs() {
        val links = linksScreen()
        val r = recycler(links)
        val rows = (0 until r.adapter!!.itemCount).map { texts(r.findViewHolderForAdapterPosition(it)!!.itemView).joinToString() }
        // Links first, then documents, as the stand-in holds them.
        assertEquals(listOf("Benefits portal", "Safety training", "Employee handbook", "Holiday calendar", "Dock rules"), rows)
        click(links, "Safety training")
        val started = shadowOf(links).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://training.example.com/safety"), started.data)
        assertTrue(started.hasExtra("android.support.customtabs.extra.SESSION"))
    }

    @Test
    @Config(shadows = [PdfPages::class])
    fun aPdfDocumentIsDownloadedToTheCacheAndShownInTheInAppViewer() {
        val links = linksScreen()
        cached(links, "doc-1").forEach { it.delete() }
        click(links, "Employee handbook")
        // With no PDF app on the device, the downloaded file opens in the app's own viewer.
        val started = nextOf(links)
        assertEquals(PdfViewActivity::class.java.name, started.component?.className)
        val file = started.getSerializableExtra("EXTRA_FILE_KEY") as File
        assertEquals("doc-1.pdf", file.name)
        assertTrue(file.readBytes().decodeToString().startsWith("%PDF-"))
        assertTrue(file.readBytes().decodeToString().contains("Shifts are posted every Thursday"))

        // The viewer pages through that file: the handbook's one page (612 by 842 points, as the stand-in makes it) is shown.
        val viewer = launch<PdfViewActivity>(started)
        idle()
        val pager = viewer.findViewById<android.view.ViewGroup>(R.id.container).getChildAt(0) as PDFViewPager
        assertEquals(1, pager.adapter!!.count)
        val page = (pager.getChildAt(0) as ImageView).drawable
        assertEquals(842.0 / 612, page.intrinsicHeight.toDouble() / page.intrinsicWidth, 0.01)
    }

    @Test
    fun aFreshCachedFileOpensWithoutDownloadAndAStaleOneIsFetchedAgain() {
        val links = linksScreen()
        cached(links, "doc-2").forEach { it.delete() }
        val file = File(links.cacheDir, "doc-2.png").apply { writeText("cached copy") }
        // An installed viewer gets the cached file through the FileProvider, readable by it.
        shadowOf(links.packageManager).addActivityIfNotPresent(ComponentName("org.example.viewer", "org.example.viewer.View"))
        shadowOf(links.packageManager).addIntentFilterForActivity(ComponentName("org.example.viewer", "org.example.viewer.View"),
                IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("content") })
        click(links, "Holiday calendar")
        val fresh = nextOf(links)
        assertEquals(Uri.parse("content://com.telvebex.mobile.file_provider/cache/doc-2.png"), fresh.data)
        assertTrue(fresh.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals("cached copy", file.readText())

        // Five hours later the copy is out of date: the document is downloaded again over it.
        file.setLastModified(System.currentTimeMillis() - 5 * 3600_000L - 1000)
        click(links, "Holiday calendar")
        val again = nextOf(links)
        assertEquals(fresh.data, again.data)
        assertTrue(waitFor { file.readBytes().take(4) == listOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()) })
    }

    @Test
    fun aDocumentNoAppCanShowAndIsNoPdfGivesAnError() {
        val links = linksScreen()
        cached(links, "doc-3").forEach { it.delete() }
        click(links, "Dock rules")
        // The loading dialog shows first; the error follows the download.
        assertTrue(dialogTexts().toString(), waitFor { dialogTexts().contains(links.getString(R.string.error_cant_show_doc)) })
        assertEquals("doc-3.txt", cached(links, "doc-3").single().name)
        assertEquals(null, shadowOf(links).nextStartedActivity)
    }

    private fun nextOf(links: LinksActivity): Intent {
        var next: Intent? = null
        assertTrue(waitFor { next = shadowOf(links).nextStartedActivity; next != null })
        return next!!.also { assertNotNull(it) }
    }
}
