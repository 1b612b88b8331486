package com.telvebex.mobile

import com.telvebex.mobile.ui.auth.login.LoginActivity
import com.telvebex.mobile.ui.launch.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The app's start, hosted by Robolectric: the backend stand-in on loopback, the app pointed at it,
 * the launcher activity under the real App. The splash hands over to sign-in by itself; a PNG of
 * each screen reached goes to target/screens/. Run alone: mvn -B test -Dtest=AppStartTest
 */
class AppStartTest : AppTest() {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        Screens.save(splash, "start-1-splash")
        val next = Screens.nextStarted(splash)
        assertNotNull("the splash hands over to sign-in", next)
        assertEquals(LoginActivity::class.java.name, next!!.component?.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        Screens.save(login, "start-2-sign-in")
    }
}
