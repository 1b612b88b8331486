package com.telvebex.mobile.ui.license_training

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.Backend
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import com.telvebex.mobile.ui.license_training.item.BaseDocumentsFragment
import com.telvebex.mobile.ui.personal_info.SpinnerAdapter
import com.yalantis.ucrop.UCrop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * What the licence and training tests share: the list screens and the details screens with their
 * Fields and Docs tabs, a picture picked through the system's document picker and cropped, and
 * the stand-in's records of the signed-in employee.
 */
abstract class LtScreens : AppTest() {
    val store get() = Backend.server.store()

    /**
     * A device's spinner tells its listener of a new selection after layout, and only of a change;
     * Robolectric's calls it at once on every setSelection, so the screens' code observers (which
     * select what the listener reports) would call each other without end. The device's way, here, until
     * AppTest's end-of-test drain is over.
     */
    @Before
    fun deviceSpinners() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    /** James's employee guid in the stand-in's data. */
    val james = "6f1c2a90-0000-4000-8000-000000000003"

    fun recycler(root: View, id: Int = R.id.rvItems): RecyclerView = root.findViewById(id)

    /** The rows of a list once it shows at least [min] rows, as the texts each row shows. */
    fun rows(root: View, id: Int = R.id.rvItems, min: Int = 1): List<List<String>> {
        val rv = recycler(root, id)
        assertTrue("no rows in the list", waitFor { (rv.adapter?.itemCount ?: 0) >= min && rv.childCount >= min })
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)) }
    }

    /** Opens the row that shows [text] and returns the screen it starts. */
    fun openRow(list: Activity, text: String, id: Int = R.id.rvItems): Intent {
        rows(list.window.decorView, id)
        val rv = recycler(list.window.decorView, id)
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { text in texts(it) }
        row.performClick()
        return Screens.nextStarted(list)!!
    }

    /** The fragment of the pager's page [page] once it shows (0 Fields, last Docs). */
    inline fun <reified F : Fragment> page(activity: FragmentActivity, page: Int): F {
        activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager).setCurrentItem(page, false)
        var found: F? = null
        // The page shows once its view is in the window (a page scrolled away keeps a detached view).
        assertTrue(waitFor { found = activity.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.view?.isAttachedToWindow == true }; found != null })
        return found!!
    }

    fun docs(activity: FragmentActivity): BaseDocumentsFragment<*> {
        val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager)
        return page(activity, pager.adapter!!.itemCount - 1)
    }

    /** Picks the entry of a spinner whose key (the code the app sends) is [key]. */
    fun pick(spinner: Spinner, key: String) {
        assertTrue("spinner has no options", waitFor { spinner.adapter != null })
        val adapter = spinner.adapter as SpinnerAdapter
        val index = adapter.indexOf(key)
        assertTrue("$key is not offered", index >= 0)
        spinner.setSelection(index)
        idle(java.time.Duration.ofMillis(300))
    }

    /** Answers the date picker the app opened with [year]-[month]-[day]. */
    fun pickDate(year: Int, month: Int, day: Int) {
        assertTrue(waitFor { latestDialog() is android.app.DatePickerDialog })
        val dialog = latestDialog() as android.app.DatePickerDialog
        dialog.updateDate(year, month - 1, day)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle(java.time.Duration.ofMillis(300))
    }

    fun save(activity: Activity) {
        shadowOf(activity).clickMenuItem(R.id.save)
    }

    /** A small picture as the user's gallery holds it. */
    fun photo(): ByteArray {
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawColor(Color.rgb(20, 120, 200))
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    /**
     * Attaches a picture on the Docs tab as a user does: add, name it, "from files" (the system's
     * document picker answers with a picture), the crop screen answers with its output, OK.
     */
    fun attachPhoto(activity: FragmentActivity, notes: String) {
        val docs = docs(activity)
        docs.requireView().findViewById<View>(R.id.btnAddDocument).performClick()
        assertTrue(waitFor { latestDialog() is AlertDialog })
        val dialog = latestDialog()!!
        dialog.findViewById<android.widget.EditText>(R.id.etNotes).setText(notes)
        // The OK button waits for a picture when one is required.
        assertTrue(!dialog.findViewById<View>(R.id.btnOk).isEnabled)
        dialog.findViewById<View>(R.id.btnFromGallery).performClick()
        idle(java.time.Duration.ofMillis(200))

        val pickerIntent = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pickerIntent.intent.action)
        assertEquals("image/*", pickerIntent.intent.type)
        val picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A${System.nanoTime()}")
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream(photo()))
        shadowOf(activity).receiveResult(pickerIntent.intent, Activity.RESULT_OK, Intent().setData(picked))
        idle(java.time.Duration.ofMillis(200))

        // The picked picture goes to the crop screen, which writes its output where it is told.
        val cropIntent = shadowOf(activity).nextStartedActivityForResult
        val output = cropIntent.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        val input = cropIntent.intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI)!!
        File(output.path!!).writeBytes(File(input.path!!).readBytes())
        shadowOf(activity).receiveResult(cropIntent.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        idle(java.time.Duration.ofMillis(200))

        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tvPhotoTaken).visibility)
        assertTrue(dialog.findViewById<View>(R.id.btnOk).isEnabled)
        dialog.findViewById<View>(R.id.btnOk).performClick()
        idle(java.time.Duration.ofMillis(200))
    }

    /** The document names the Docs tab lists. */
    fun docNames(activity: FragmentActivity): List<String> {
        val root = docs(activity).requireView()
        val rv = root.findViewById<RecyclerView>(R.id.rvDocuments)
        idle(java.time.Duration.ofMillis(200))
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)).first() }
    }

    /** The stand-in's changes (pending or not) of James's [entity] records. */
    fun changes(entity: String): List<JsonObject> = synchronized(store) {
        store.where("changes") { it.get("_emp")?.asString == james && it.get("approval_type_id")?.asString == entity }
    }

    fun records(coll: String): List<JsonObject> = synchronized(store) {
        store.where(coll) { it.get("_emp")?.asString == james }
    }

    /** Runs [block] with James's record [guid] of [coll] lacking its optional [dates], then puts them back. */
    fun withoutDates(coll: String, guid: String, vararg dates: String, block: () -> Unit) {
        val record = records(coll).single { it.get("guid_field").asString == guid }
        val kept = synchronized(store) { dates.associateWith { record.remove(it) } }
        try { block() } finally { synchronized(store) { kept.forEach { (key, value) -> record.add(key, value) } } }
    }

    /** Drops changes this test made, so other tests (and the supervisor's approvals) see the seed's. */
    fun dropChanges(made: Collection<JsonObject>) = synchronized(store) {
        made.forEach { store.remove("changes", it) }
    }

    fun visible(root: View, id: Int) = root.findViewById<View>(id).visibility == View.VISIBLE

    fun allViews(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else listOf(v)

    /** The width of the picture a dialog shows, once one shows a picture (a loading dialog comes first). */
    fun dialogImageWidth(): Int? {
        var width: Int? = null
        waitFor {
            width = latestDialog()?.window?.decorView?.let { allViews(it) }?.filterIsInstance<android.widget.ImageView>()
                ?.firstNotNullOfOrNull { (it.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap?.width }
            width != null
        }
        return width
    }
}
