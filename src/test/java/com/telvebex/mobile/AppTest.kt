package com.telvebex.mobile

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.startup.InitializationProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.squareup.picasso.Picasso
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.repository.prefs.PreferencesRepositoryImpl
import com.telvebex.mobile.ui.auth.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Base of the tests that run the app's screens against the backend stand-in: the stand-in on
 * loopback and the app pointed at it, the device's id set as a device has one, and the helpers
 * to sign in, open a screen and read what it shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.url
        }
    }

    val app: App get() = RuntimeEnvironment.getApplication() as App

    /**
     * What a device has and does at process start: an id, and the providers of the manifest
     * created (Robolectric creates none by itself).
     */
    @Before
    fun device() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
    }

    /**
     * App.onCreate hands Picasso its singleton once per process; each test's App makes a new one. The old
     * one is shut down, so an image it still loads is not delivered in the next test, where its callback's
     * Picasso.get() would load through the next app before that app has signed in.
     */
    fun releasePicasso() {
        val singleton = Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }
        val old = singleton.get(null) as Picasso?
        singleton.set(null, null)
        old?.shutdown()
    }

    /**
     * Requests still running when a test ends answer on the main looper; delivered after the test, they
     * would run in the next test's set-up, against views of an app that is gone. They end and are
     * delivered here; Picasso and FileProvider are released after that, so that no answer delivered here
     * makes them anew for this test's app.
     */
    @After
    fun deliverRunningRequests() {
        val end = System.nanoTime() + Duration.ofSeconds(5).toNanos()
        // Rx calls run on RxCachedThreadScheduler threads; suspend calls on OkHttp's, named after their URL while they run.
        val working = { Thread.getAllStackTraces().keys.any { (it.state == Thread.State.RUNNABLE && it.name.startsWith("RxCachedThreadScheduler")) || it.name.startsWith("OkHttp http") } }
        // An answer delivered here may start the next request of its chain (the main screen's popups, then its
        // six loads); that one is waited for and delivered too.
        do {
            while (working() && System.nanoTime() < end) Thread.sleep(10)
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(50)
        } while (working() && System.nanoTime() < end)
        // A test that asks for the device's spinners keeps them through the drain (their screens' observers and
        // listeners would call each other without end on Robolectric's); the next test has the default.
        System.clearProperty("robolectric.useRealSpinnerSelection")
        releasePicasso()
        releaseFileProviderRoots()
    }

    /** FileProvider keeps each authority's roots for the process; each test's app has another data folder. */
    fun releaseFileProviderRoots() {
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /**
     * Signs in through the sign-in screen as a user of the stand-in's data, with no credentials saved
     * before (so no earlier sign-in goes on by itself); returns the next screen's intent. When that is
     * the main screen, the user the app keeps as signed in is [user].
     */
    fun signIn(user: String, password: String = "Welcome1!"): Intent? {
        PreferencesRepositoryImpl(app, Gson()).apply { setCredentialsSaved(false); saveUserName(""); saveUserPassword("") }
        val login = launch<LoginActivity>()
        type(login, R.id.editEmail, user)
        type(login, R.id.editNewPassword, password)
        click(login, R.id.buttonSignIn)
        return Screens.nextStarted(login)?.also { next ->
            if (next.component?.className != MainActivity::class.java.name) return@also
            val employees = Backend.server.store().first("users", "username", user)!!.getAsJsonArray("employees").map { it.asString }
            val signedIn = app.getSharedPreferences(app.packageName, 0).getString("USER_INFO", null)
                ?.let { JsonParser.parseString(it).asJsonObject.get("employee_guid")?.asString }
            assertTrue("$user is signed in, not $signedIn", signedIn in employees)
        }
    }

    /** Signs in and opens the main screen. */
    fun mainScreen(user: String = "james"): MainActivity {
        val next = signIn(user)
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        return launch<MainActivity>(next).also { idle() }
    }

    inline fun <reified A : Activity> launch(intent: Intent? = null): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get()

    /** Lets the main looper and the background work it waits for run for [time]. */
    fun idle(time: Duration = Duration.ofSeconds(2)) {
        val end = System.nanoTime() + time.toNanos()
        var advanced = Duration.ZERO
        // Both the wall clock (for background threads) and the main looper's clock pass [time].
        while (System.nanoTime() < end || advanced < time) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            advanced = advanced.plusMillis(50)
            Thread.sleep(10)
        }
    }

    /** Idles until [condition] holds or [time] runs out. */
    fun waitFor(time: Duration = Duration.ofSeconds(15), condition: () -> Boolean): Boolean {
        val end = System.nanoTime() + time.toNanos()
        while (System.nanoTime() < end) {
            if (condition()) return true
            idle(Duration.ofMillis(100))
        }
        return condition()
    }

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<TextView>(id).text = text
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
    }

    /** Every text the view tree shows, in order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** Whether each tab's title (its custom view, or the tab's own text) reads whole on its first line. */
    fun titlesWhole(tabs: com.google.android.material.tabs.TabLayout): Boolean = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }
        .map { it.customView as? TextView ?: (0 until it.view.childCount).map(it.view::getChildAt).filterIsInstance<TextView>().first() }
        .all { it.layout.getLineEnd(0) == it.text.length }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun dialogTexts(): List<String> = latestDialog()?.window?.decorView?.let { texts(it) } ?: emptyList()
}
