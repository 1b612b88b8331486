package com.telvebex.mobile.ui.auth

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.widget.CheckBox
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.Backend
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.ui.auth.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SignInTest : AppTest() {
    @Test
    fun signInOpensTheMainScreen() {
        val main = mainScreen("james")
        Screens.save(main, "main")
        // The user the stand-in holds for "james" greets the main screen.
        assertTrue(texts(main).toString(), texts(main).any { "James" in it })
    }

    @Test
    fun wrongPasswordShowsTheServersError() {
        val login = launch<LoginActivity>()
        type(login, R.id.editEmail, "james")
        // Sign in waits for both fields.
        assertFalse(login.findViewById<android.view.View>(R.id.buttonSignIn).isEnabled)
        type(login, R.id.editNewPassword, "wrong")
        assertTrue(login.findViewById<android.view.View>(R.id.buttonSignIn).isEnabled)
        click(login, R.id.buttonSignIn)
        assertNotNull(alertWith("The user name or password is incorrect."))
        assertEquals(null, shadowOf(login).nextStartedActivity)
    }

    @Test
    fun rememberMeSignsInAgainByItselfAndThePushTokenReachesTheServer() {
        val first = typeSignIn("james")
        assertEquals(MainActivity::class.java.name, Screens.nextStarted(first)?.component?.className)
        val tokens = synchronized(Backend.server.store()) {
            Backend.server.store().where("push_tokens") { it.get("_username")?.asString == "james" }
        }
        assertTrue(tokens.toString(), tokens.any { it.get("device_id").asString == "robolectric-device" })

        // The next start fills in the saved user and signs in without a tap.
        val again = launch<LoginActivity>()
        assertEquals("james", again.findViewById<android.widget.TextView>(R.id.editEmail).text.toString())
        assertEquals(MainActivity::class.java.name, Screens.nextStarted(again)?.component?.className)
    }

    @Test
    fun withoutRememberMeTheNextStartWaitsForTheUser() {
        val first = typeSignIn("maria", rememberMe = false)
        assertEquals(MainActivity::class.java.name, Screens.nextStarted(first)?.component?.className)
        val again = launch<LoginActivity>()
        assertFalse(again.findViewById<CheckBox>(R.id.rememberMeCheckbox).isChecked)
        assertEquals("", again.findViewById<android.widget.TextView>(R.id.editEmail).text.toString())
    }

    @Test
    fun aNewerVersionIsOfferedAndCanBeSkipped() = withClientVersion(latest = "3.5.0", min = "3.0.0") {
        val login = launch<LoginActivity>()
        val prompt = alertWith("3.5.0")
        assertNotNull("the update prompt names the stand-in's latest version", prompt)
        prompt!!.press(DialogInterface.BUTTON_NEGATIVE)
        val prefs = app.getSharedPreferences(app.packageName, 0)
        assertEquals("3.5.0", prefs.getString("version_to_skip", null))

        // Skipped: signing in goes straight on to the main screen.
        type(login, R.id.editEmail, "james")
        type(login, R.id.editNewPassword, "Welcome1!")
        click(login, R.id.buttonSignIn)
        assertEquals(MainActivity::class.java.name, Screens.nextStarted(login)?.component?.className)
    }

    @Test
    fun aNewerVersionOfferedAtSignInLetsTheUserGoOnOrUpdate() = withClientVersion(latest = "3.5.0", min = "3.0.0") {
        val store = storeListing()
        // "Next time" closes the prompt; signing in then goes on to the main screen.
        val login = launch<LoginActivity>()
        alertWith("3.5.0")!!.press(DialogInterface.BUTTON_NEUTRAL)
        type(login, R.id.editEmail, "james")
        type(login, R.id.editNewPassword, "Welcome1!")
        click(login, R.id.buttonSignIn)
        assertEquals(MainActivity::class.java.name, Screens.nextStarted(login)?.component?.className)
        // The remembered user signs in by itself at the next start, and the prompt comes with the
        // sign-in: "Update" opens the store listing instead of the main screen.
        val again = launch<LoginActivity>()
        alertWith("3.5.0")!!.press(DialogInterface.BUTTON_POSITIVE)
        assertEquals(store.data, Screens.nextStarted(again)?.data)
    }

    @Test
    fun aVersionBelowTheMinimumSendsTheUserToTheStore() = withClientVersion(latest = "3.6.0", min = "3.5.0") {
        val store = storeListing()
        val sessions = { synchronized(Backend.server.store()) { Backend.server.store().where("_sessions") { it.get("username").asString == "james" }.size } }
        val before = sessions()
        val login = typeSignIn("james")
        val next = Screens.nextStarted(login)
        assertEquals(Intent.ACTION_VIEW, next?.action)
        assertEquals(store.data, next?.data)
        // The sign-in stopped before the server was asked for a session.
        assertEquals(before, sessions())
    }

    /** A device has a store app: the store listing's link resolves to it. */
    private fun storeListing(): Intent {
        val listing = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=com.telvebex.mobile"))
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "store.Listing" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(listing, info)
        return listing
    }

    /** Runs [block] while the stand-in reports [latest] and [min] as the app's versions. */
    private fun withClientVersion(latest: String, min: String, block: () -> Unit) {
        val version = Backend.server.store().settings().getAsJsonObject("client_version")
        val saved = version.deepCopy()
        try {
            version.addProperty("latest_version", latest)
            version.addProperty("min_supported_version", min)
            block()
        } finally {
            version.addProperty("latest_version", saved.get("latest_version").asString)
            version.addProperty("min_supported_version", saved.get("min_supported_version").asString)
        }
    }
}
