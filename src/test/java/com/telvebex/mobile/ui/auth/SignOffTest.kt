package com.telvebex.mobile.ui.auth

import android.content.Intent
import android.widget.RadioButton
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.Backend
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import com.telvebex.mobile.ui.auth.login.LoginActivity
import com.telvebex.mobile.ui.my_info.MyInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Sign off from Settings (avatar → My info → Settings): the app asks, the session ends on the
 * server, and sign-in opens. (Back on Home asks the same, once the start's must-acknowledge popups are
 * dealt with; the seed's popups reach every user, so Settings is the way taken here.)
 */
class SignOffTest : AppTest() {
    @Test
    fun signOffFromSettingsEndsTheSession() {
        val main = mainScreen("james")
        val prefs = app.getSharedPreferences(app.packageName, 0)
        val refresh = prefs.getString("refresh_token", null)
        assertNotNull(session(refresh))

        val myInfo = follow<MyInfoActivity>(main, R.id.go_to_profile)
        myInfo.findViewById<RadioButton>(R.id.buttonSettings).performClick()
        // The page's loading dialog, over the button while the companies load, is gone first, as for a user.
        assertTrue(waitFor { myInfo.findViewById<android.view.View>(R.id.buttonLogout)?.isShown == true && latestDialog() == null })
        click(myInfo, R.id.buttonLogout)
        val ask = alertWith("James")
        assertNotNull("signing off is confirmed first, naming the user", ask)
        ask!!.press()
        val login = Screens.nextStarted(myInfo)
        assertEquals(LoginActivity::class.java.name, login?.component?.className)
        assertTrue(login!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The server forgot the session, and the device its tokens.
        assertNull(session(refresh))
        assertNull(prefs.getString("refresh_token", null))
    }

    private fun session(refreshToken: String?) = synchronized(Backend.server.store()) {
        Backend.server.store().first("_sessions", "refresh_token", refreshToken)
    }
}
