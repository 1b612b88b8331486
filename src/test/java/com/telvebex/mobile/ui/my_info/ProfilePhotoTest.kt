package com.telvebex.mobile.ui.my_info

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import com.google.gson.JsonObject
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.Backend
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Base64

/** A new profile photo from the gallery or the camera goes to the stand-in for approval; a pending one is cancelled. */
class ProfilePhotoTest : AppTest() {
    private val authority = "com.telvebex.mobile.file_provider"
    private val kimGuid = "6f1c2a90-0000-4000-8000-000000000022"

    @Before
    fun fileProvider() {
        // The manifest's FileProvider, attached as the system attaches it.
        Robolectric.buildContentProvider(FileProvider::class.java).create(ProviderInfo().apply {
            authority = this@ProfilePhotoTest.authority
            name = FileProvider::class.java.name
            packageName = app.packageName
            grantUriPermissions = true
        })
        // Kim starts without a pending photo (another test of this class may have left one).
        Backend.server.store().all("changes").filter { pendingPhoto(it) }.forEach { Backend.server.store().remove("changes", it) }
    }

    private fun pendingPhoto(c: JsonObject) =
        c.str("_emp") == kimGuid && c.str("approval_type_id") == "ProfileImage" && c.get("_status")?.asInt == 1

    private fun storedPending(): JsonObject? = Backend.server.store().all("changes").lastOrNull { pendingPhoto(it) }

    private fun pngBytes(color: Int): ByteArray {
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        return java.io.ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    /**
     * Answers the crop screen the app starts as uCrop does: the picked image ([picked], what the input Uri
     * holds) written to the output it was given. (Content Uris are not opened here: Robolectric's file
     * descriptors need java.io opened to it.)
     */
    private fun crop(screen: MyInfoActivity, expectedInput: Uri, picked: ByteArray) {
        val crop = shadowOf(screen).nextStartedActivityForResult
        assertEquals(UCropActivity::class.java.name, crop.intent.component?.className)
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode)
        assertEquals(expectedInput, crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI))
        val output = crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        File(output.path!!).writeBytes(picked)
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
    }

    private fun uploadedBytes(c: JsonObject): ByteArray =
        Base64.getDecoder().decode(c.getAsJsonObject("_after").get("_bytes").asString)

    @Test
    fun photoFromTheGalleryGoesForApprovalAndThePendingOneIsCancelled() {
        val screen = myInfo("kim")
        val pendingMark = screen.findViewById<View>(R.id.viewState)
        assertEquals(View.INVISIBLE, pendingMark.visibility)

        // Avatar ▸ "From gallery": the system document picker, for images.
        click(screen, R.id.layoutImageAction)
        press(DialogInterface.BUTTON_POSITIVE)
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        assertEquals("image/*", pick.intent.type)

        // The picker answers with a content Uri of a small image.
        val png = pngBytes(Color.RED)
        val file = File(app.cacheDir, "picked.png").apply { writeBytes(png) }
        val picked = FileProvider.getUriForFile(app, authority, file)
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        crop(screen, picked, png)

        // Uploaded: the stand-in holds a pending photo change with these bytes; the screen marks the photo pending.
        assertTrue(waitFor { storedPending() != null && pendingMark.visibility == View.VISIBLE })
        assertArrayEquals(png, uploadedBytes(storedPending()!!))
        Screens.save(screen, "my_info_photo_pending")

        // Avatar ▸ cancel the request: the pending change is gone and the mark with it.
        click(screen, R.id.layoutImageAction)
        assertTrue(alertTexts().toString(), alertTexts().any { it == screen.getString(R.string.message_cancel_image_request) })
        press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(waitFor { storedPending() == null && pendingMark.visibility == View.INVISIBLE })
    }

    @Test
    fun photoFromTheCameraIsUploaded() {
        val screen = myInfo("kim")
        click(screen, R.id.layoutImageAction)
        press(DialogInterface.BUTTON_NEGATIVE)

        // The camera is asked to write into a file the app shares through its FileProvider.
        assertTrue(waitFor { shadowOf(screen).peekNextStartedActivityForResult()?.intent?.action == MediaStore.ACTION_IMAGE_CAPTURE })
        val capture = shadowOf(screen).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val target = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        assertNotNull(target)
        assertEquals(authority, target!!.authority)
        // The camera writes its picture there (the file of the app's cache the Uri names).
        val photo = pngBytes(Color.BLUE)
        val file = File(app.cacheDir, target.path!!.removePrefix("/cache/"))
        assertTrue(file.parentFile!!.isDirectory)
        file.writeBytes(photo)
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, null)

        assertTrue(waitFor { shadowOf(screen).peekNextStartedActivityForResult()?.intent?.component?.className == UCropActivity::class.java.name })
        crop(screen, Uri.fromFile(file), photo)
        assertTrue(waitFor { storedPending() != null && screen.findViewById<View>(R.id.viewState).visibility == View.VISIBLE })
        assertArrayEquals(photo, uploadedBytes(storedPending()!!))
    }
}
