/*
 * Drives the About screen from the sign-in screen and checks what it shows and does. The test
 * launches sign-in and makes sure the About button really draws something, then taps it and builds
 * the About activity from the intent sign-in started. It checks the version text and the English
 * default, that the privacy link starts a view intent for a page, and that choosing Spanish stores
 * the language setting and shows Spanish copy. The private seen helper renders the whole window to
 * a bitmap, so that check rests on drawn pixels and not on visibility flags alone.
 */
package com.telvebex.mobile.ui.auth

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import com.telvebex.mobile.ui.auth.about.AboutActivity
import com.telvebex.mobile.ui.auth.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** About: the version, the vendor's pages in a browser tab, English or Spanish. */
class AboutTest : AppTest() {
    @Test
    fun aboutShowsTheVersionOpensThePagesAndSwitchesToSpanish() {
        val login = launch<LoginActivity>()
        Screens.save(login, "auth-login")
        val button = login.findViewById<View>(R.id.buttonAbout)
        assertTrue("About can be seen on the sign-in screen", seen(login, button))
        shadowOf(button).checkedPerformClick()
        // Robolectric does not start the next activity by itself, so the intent that sign-in
        // queued is taken and built into the About activity here, and the controller is kept for
        // the checks after the language switch.
        val controller = Robolectric.buildActivity(AboutActivity::class.java, Screens.nextStarted(login)).setup()
        val about = controller.get()
        assertEquals("V3.4.31", about.findViewById<TextView>(R.id.textVersion).text.toString())
        assertTrue(about.findViewById<RadioButton>(R.id.buttonEnglish).isChecked)

        click(about, R.id.buttonPrivacyPolicy)
        val page = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("http://www.vendor.example/privacy-policy", page.dataString)

        about.findViewById<RadioButton>(R.id.buttonSpanish).performClick()
        // The language change runs through the main looper, so the test waits before it reads the
        // stored setting.
        idle(java.time.Duration.ofMillis(300))
        assertEquals(1, app.getSharedPreferences(app.packageName, 0).getInt("LANGUAGE", 0))
        // The screen is read again through the controller and not through the earlier reference,
        // so the checks see the screen the controller holds after the switch.
        val spanish = controller.get()
        Screens.save(spanish, "auth-about-es")
        assertTrue(spanish.findViewById<RadioButton>(R.id.buttonSpanish).isChecked)
        assertTrue(spanish.findViewById<TextView>(R.id.textCopyright).text.toString(), spanish.findViewById<TextView>(R.id.textCopyright).text.contains("Todos los derechos reservados"))
    }

    /** Whether [view] draws anything a user can tell from what lies at its corner (its text, on a blank button). */
    private fun seen(activity: Activity, view: View): Boolean {
        val window = activity.window.decorView
        val screen = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { window.draw(Canvas(it)) }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val pixels = IntArray(view.width * view.height)
        // Copies only the view's rectangle out of the window bitmap, with a row stride equal to
        // the view's width; the view must lie wholly inside the window, or getPixels throws.
        screen.getPixels(pixels, 0, view.width, at[0], at[1], view.width, view.height)
        // A view of one uniform colour fails this check because every pixel equals the first one,
        // as on a blank button whose text did not draw.
        return view.isShown && pixels.any { it != pixels[0] }
    }
}
