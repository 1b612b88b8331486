package com.telvebex.mobile.ui.auth

import android.content.Intent
import android.widget.TextView
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.Backend
import com.telvebex.mobile.R
import com.telvebex.mobile.database.UserCredentialRealm
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.ui.auth.login.LoginActivity
import com.telvebex.mobile.ui.auth.privacy.PrivacyAcknowledgementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Keeping the session: an expired access token is answered 401 and the app signs in
 * again by itself; without an access token it refreshes with the refresh token; when signing in again
 * fails, sign-in opens. The privacy policy screen makes the signed-in call that shows it.
 */
class SessionTest : AppTest() {
    private val prefs get() = app.getSharedPreferences(app.packageName, 0)

    private fun session(key: String, token: String?) = synchronized(Backend.server.store()) {
        Backend.server.store().first("_sessions", key, token)
    }

    private fun signedIn(user: String) {
        assertEquals(MainActivity::class.java.name, signIn(user)?.component?.className)
    }

    private fun policyScreenLoads(): Boolean {
        val screen = launch<PrivacyAcknowledgementActivity>()
        return waitFor { screen.findViewById<TextView>(R.id.tv_title).text.toString() == "Privacy policy" }
    }

    @Test
    fun anExpiredTokenIsReplacedBySigningInAgain() {
        signedIn("maria")
        val old = prefs.getString("access_token", null)
        synchronized(Backend.server.store()) { session("access_token", old)!!.addProperty("expires_at", 0L) }

        assertTrue("the call succeeds after signing in again", policyScreenLoads())
        val now = prefs.getString("access_token", null)
        assertNotEquals(old, now)
        assertEquals("maria", session("access_token", now)?.get("username")?.asString)
    }

    @Test
    fun aMissingAccessTokenIsRefreshedWithTheRefreshToken() {
        signedIn("maria")
        val refresh = prefs.getString("refresh_token", null)
        prefs.edit().remove("access_token").commit()

        assertTrue("the call succeeds with a refreshed token", policyScreenLoads())
        // The refresh grant replaced the session: the old refresh token is spent, the new one is live.
        assertNull(session("refresh_token", refresh))
        assertNotEquals(refresh, prefs.getString("refresh_token", null))
        assertNotNull(session("access_token", prefs.getString("access_token", null)))
    }

    @Test
    fun whenSigningInAgainFailsSignInOpens() {
        signedIn("maria")
        synchronized(Backend.server.store()) {
            session("access_token", prefs.getString("access_token", null))!!.addProperty("expires_at", 0L)
        }
        UserCredentialRealm(app).apply { password = "no-longer-valid" }.close()

        launch<PrivacyAcknowledgementActivity>()
        var next: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        assertTrue(next!!.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // Sign-in comes back without going on to the main screen by itself.
        assertEquals(false, next.getBooleanExtra("ARG_NEED_LOAD_MAIN", true))
    }
}
