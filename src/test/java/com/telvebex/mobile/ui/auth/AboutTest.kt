package com.telvebex.mobile.ui.auth

import android.content.Intent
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

/** About (job 22): the version, the vendor's pages in a browser tab, English or Spanish. */
class AboutTest : AppTest() {
    @Test
    fun aboutShowsTheVersionOpensThePagesAndSwitchesToSpanish() {
        val login = launch<LoginActivity>()
        click(login, R.id.buttonAbout)
        val controller = Robolectric.buildActivity(AboutActivity::class.java, Screens.nextStarted(login)).setup()
        val about = controller.get()
        assertEquals("V3.4.31", about.findViewById<TextView>(R.id.textVersion).text.toString())
        assertTrue(about.findViewById<RadioButton>(R.id.buttonEnglish).isChecked)

        click(about, R.id.buttonPrivacyPolicy)
        val page = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("http://www.vendor.example/privacy-policy", page.dataString)

        about.findViewById<RadioButton>(R.id.buttonSpanish).performClick()
        idle(java.time.Duration.ofMillis(300))
        assertEquals(1, app.getSharedPreferences(app.packageName, 0).getInt("LANGUAGE", 0))
        val spanish = controller.get()
        Screens.save(spanish, "auth-about-es")
        assertTrue(spanish.findViewById<RadioButton>(R.id.buttonSpanish).isChecked)
        assertTrue(spanish.findViewById<TextView>(R.id.textCopyright).text.toString(), spanish.findViewById<TextView>(R.id.textCopyright).text.contains("Todos los derechos reservados"))
    }
}
