/*
 * Drives MainActivity for the seed user james against the HrServer that Backend runs on loopback,
 * and checks what the main screen takes from the server's store: the pay and PTO cards, the bottom
 * tabs, the what's-new dialog, the notification permission flow, the analytics log lines and the
 * offline sync queue. The server and its store live for the whole test JVM, so tests that change
 * shared records (a new paycheck, menu visibility flags) put them back in a finally block for the
 * tests that follow. Most tests wait through loaded before reading views, so the refresh spinner
 * has stopped and the first load has landed.
 */
package com.telvebex.mobile.redesign

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.provider.Settings
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.WorkManager
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.Backend
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import com.telvebex.mobile.redesign.ui.home.WhatsNewDialogFragment
import com.telvebex.mobile.redesign.HomeScreens.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The main screen: its load from the stand-in, refresh, Home cards and what runs beside them. */
class MainScreenTest : AppTest() {
    /**
     * A getter, not a stored value, so each use calls Backend.server.store() again; the tests
     * change its records and read them back through it.
     */
    private val store get() = Backend.server.store()

    /**
     * The load counts as over once the SwipeRefreshLayout stops refreshing; the test fails with
     * "the load ends" if waitFor's result is false.
     */
    private fun loaded(main: MainActivity) =
        assertTrue("the load ends", waitFor { !main.findViewById<SwipeRefreshLayout>(R.id.swiperRefresh).isRefreshing })

    private fun text(main: MainActivity, id: Int) = main.findViewById<TextView>(id).text.toString()

    /**
     * Turns a server date-time into the card's display form: only the first ten characters, the
     * ISO yyyy-MM-dd part, are parsed, and the month name is formatted with Locale.US so it does
     * not depend on the JVM's default locale.
     */
    private fun shown(date: String) = LocalDate.parse(date.substring(0, 10)).format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US))

    @Test
    fun mainScreenShowsTheServersDataAndRefreshes() {
        val main = mainScreen("james")
        loaded(main)
        // Writes the laid-out window to target/screens/t2-main-james.png; the test never reads the
        // file back.
        Screens.save(main, "t2-main-james")
        val nav = main.findViewById<BottomNavigationView>(R.id.navView).menu
        // The whole id list is compared, so an extra, missing or reordered item fails: exactly
        // Home, Time, Pay and HR in that order.
        assertEquals(listOf(R.id.navigation_home, R.id.navigation_time, R.id.navigation_pay, R.id.navigation_hr),
            (0 until nav.size()).map { nav.getItem(it).itemId })

        // The pay card shows the stand-in's latest check of james; the PTO card his balances.
        val guid = HomeScreens.employee("james").get("guid").asString
        // james's newest check: the paychecks whose _emp is his employee guid, picked by the
        // largest check_date string, where a missing date counts as the empty string and so loses;
        // plain string order matches date order because all dates share the ISO layout.
        val latest = store.where("paychecks") { it.str("_emp") == guid }.maxByOrNull { it.str("check_date") ?: "" }!!
        // The date card may fill in after loaded returns, so the text is polled; the current text
        // is the failure message.
        assertTrue(text(main, R.id.dateTv), waitFor { text(main, R.id.dateTv) == shown(latest.str("check_date")!!) })
        // Its net pay in the seed: 1,820.00 earned less 331.79 taxes and 136.00 deductions.
        assertEquals("T1002028", latest.str("transaction_id"))
        // Worked through: 1,820.00 − 331.79 = 1,488.21, and 1,488.21 − 136.00 = 1,352.21, shown
        // with a dollar sign and a thousands comma.
        assertEquals("$1,352.21", text(main, R.id.netQuantityTv))
        // The pay pie's first data set must hold exactly three entries.
        assertEquals(3, main.findViewById<PieChart>(R.id.pieChart).data.getDataSetByIndex(0).entryCount)
        // Only checks that the PTO card's text mentions Vacation; the full text is the failure
        // message.
        assertTrue(text(main, R.id.balanceBodyTv), "Vacation" in text(main, R.id.balanceBodyTv))

        // A check paid today lands in the stand-in; pulling to refresh shows it.
        idle()
        // deepCopy makes a separate object, so the added properties do not change james's seed
        // check that latest points at.
        val today = latest.deepCopy().apply {
            // A new transaction id keeps this record apart from the seed check T1002028.
            addProperty("transaction_id", "T2-REFRESH")
            // Today's date in the seed's date-time layout, so this record becomes the latest by
            // check_date.
            addProperty("check_date", LocalDate.now().toString() + "T00:00:00")
        }
        store.add("paychecks", today)
        // try/finally removes the record even when an assertion fails, since later tests in the
        // same JVM read the same store.
        try {
            // Calls MainActivity.onRefresh directly instead of simulating a pull gesture.
            main.onRefresh()
            // The spinner must be on right after the call, so the following loaded wait covers
            // this refresh and not one that had already ended.
            assertTrue(main.findViewById<SwipeRefreshLayout>(R.id.swiperRefresh).isRefreshing)
            loaded(main)
            assertTrue(text(main, R.id.dateTv), waitFor { text(main, R.id.dateTv) == shown(LocalDate.now().toString()) })
        } finally {
            // The same object that was added is handed back to remove.
            store.remove("paychecks", today)
        }
    }

    @Test
    fun bottomTabsFollowTheServersMenuFlags() {
        // getAsJsonArray and asJsonObject hand back the elements held in company HPL's record, so
        // setting isvisible on them changes what the app reads on its next load.
        val menu = store.first("companies", "co", "HPL")!!.getAsJsonArray("_menu").map { it.asJsonObject }
        // All three pay codes are hidden; items with any other code keep their flags.
        val payItems = menu.filter { it.str("code") in listOf("my_pay", "direct_deposit", "ready_pay") }
        payItems.forEach { it.addProperty("isvisible", false) }
        try {
            val main = mainScreen("james")
            loaded(main)
            val nav = main.findViewById<BottomNavigationView>(R.id.navView).menu
            // Pay is gone from the bottom bar while Time and HR are still present.
            assertNull(nav.findItem(R.id.navigation_pay))
            assertNotNull(nav.findItem(R.id.navigation_time))
            assertNotNull(nav.findItem(R.id.navigation_hr))
            // Without my_pay the Home pay card is gone as well.
            assertEquals(0, main.findViewById<android.view.ViewGroup>(R.id.payCheckLayout).childCount)
        } finally {
            // Puts all three flags back to true for the tests that follow, even when an assertion
            // failed.
            payItems.forEach { it.addProperty("isvisible", true) }
        }
    }

    @Test
    fun homeCardsOpenTheirTabsAndThePayPieKeepsTheNetPreference() {
        val main = mainScreen("james")
        loaded(main)
        val nav = HomeScreens.navController(main)

        // Net pay is shown until the switch hides it; the choice is kept for the next load.
        val switch = main.findViewById<CompoundButton>(R.id.switchView)
        // The net amount must first show as a dollar figure before the switch is touched.
        assertTrue(waitFor { text(main, R.id.netQuantityTv).startsWith("$") })
        // The switch starts checked, with the net amount visible.
        assertTrue(switch.isChecked)
        switch.performClick()
        // Turning the switch off masks the amount at once with eight asterisks, with no reload.
        assertEquals("********", text(main, R.id.netQuantityTv))
        // The preference file is named after the package and opened with MODE_PRIVATE.
        val prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
        // The default passed here is true, so the assertion only passes if the app wrote false.
        assertFalse(prefs.getBoolean("show_net_paycheck", true))
        idle()
        main.onRefresh()
        loaded(main)
        // After a full refresh the amount is still masked, so the choice is read back on load and
        // not only held by the view.
        assertEquals("********", text(main, R.id.netQuantityTv))

        // The punch shortcut opens the Time tab on its time card, the PTO card on PTO, the pay card the Pay tab.
        click(main, R.id.punchLayout)
        idle()
        // The punch shortcut must leave the nav controller on the Time tab.
        assertEquals(R.id.navigation_time, nav.currentDestination?.id)
        // The preferred section reaches the Time tab as an argument of the current back stack
        // entry, under TIME_TAB_PREFERRED_SECTION.
        assertEquals("Time Card", nav.currentBackStackEntry?.arguments?.getString("TIME_TAB_PREFERRED_SECTION"))
        // Back to Home before each card click, so each click starts from the Home tab.
        main.goToHomeSection()
        idle()
        click(main, R.id.timeOffBalanceLayout)
        idle()
        assertEquals("PTO", nav.currentBackStackEntry?.arguments?.getString("TIME_TAB_PREFERRED_SECTION"))
        main.goToHomeSection()
        idle()
        click(main, R.id.payCheckLayout)
        idle()
        assertEquals(R.id.navigation_pay, nav.currentDestination?.id)
    }

    @Test
    fun whatsNewShowsOnceAfterTheFirstLoad() {
        val main = mainScreen("james")
        loaded(main)
        // The dialog is looked up by its fragment tag WhatsNewDialog.
        val dialog = waitFor { main.supportFragmentManager.findFragmentByTag("WhatsNewDialog") != null }
        assertTrue("what's new opens after the load", dialog)
        val whatsNew = main.supportFragmentManager.findFragmentByTag("WhatsNewDialog") as WhatsNewDialogFragment
        val shownText = whatsNew.requireView().findViewById<TextView>(R.id.whatsNewContent).text.toString()
        // Only the first and fourth feature strings are checked in the shown text.
        assertTrue(shownText, app.getString(R.string.feature1) in shownText && app.getString(R.string.feature4) in shownText)
        // The width in pixels must reach 280 dp, that is 280 times the display density; at density
        // 2 that is 560 px.
        assertTrue("what's new is wide enough to read", whatsNew.requireView().width >= 280 * app.resources.displayMetrics.density)
        whatsNew.requireView().findViewById<android.view.View>(R.id.btnGetStarted).performClick()
        idle()
        // Tapping Get Started removes the fragment from the manager.
        assertNull(main.supportFragmentManager.findFragmentByTag("WhatsNewDialog"))

        // Shown once: the next main screen of this install does not open it again.
        val again = launch<MainActivity>(main.intent)
        loaded(again)
        idle()
        assertNull(again.supportFragmentManager.findFragmentByTag("WhatsNewDialog"))
    }

    @Test
    fun notificationPermissionIsAskedUntilGrantedAndADenialLeadsToSettings() {
        val main = mainScreen("james")
        // Robolectric records the activity's latest permission request; it is null when none was
        // made.
        val request = shadowOf(main).lastRequestedPermission
        assertNotNull("POST_NOTIFICATIONS is asked for on API 33+", request)
        // Exactly one permission, POST_NOTIFICATIONS, is in the request.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())

        // Feeds a denial back by hand with the recorded request code, as the system would after
        // the user answers.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        // The denial must leave an AlertDialog as the latest dialog, whose text carries the
        // settings hint.
        val settings = latestDialog() as AlertDialog
        assertTrue(dialogTexts().toString(), dialogTexts().any { "allow notification permission from setting" in it })
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // HomeScreens.next passes over the recorded permission requests, so the intent is what the
        // positive button started.
        val started = HomeScreens.next(main)!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        // The data is a package: URI naming this app, which the app details settings screen
        // expects.
        assertEquals("package:" + app.packageName, started.dataString)

        // Once granted, the next main screen does not ask again.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val again = launch<MainActivity>(main.intent)
        // Null here means the new activity made no permission request once the permission was
        // granted.
        assertNull(shadowOf(again).lastRequestedPermission)
    }

    @Test
    fun analyticsRecordsScreensAndTaps() {
        val main = mainScreen("james")
        loaded(main)
        // Setting selectedItemId selects the Pay tab as a tap on it would.
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_pay
        idle()
        // The analytics events are read back as the messages logged under the FirebaseAnalytics
        // tag.
        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        assertTrue(events.toString(), events.any { it.startsWith("event Navigation") && "Did load Home" in it && "MainActivity" in it })
        // One event must be a Navigation event for the Home load naming MainActivity, another a
        // User_Action event for the Pay tap.
        assertTrue(events.toString(), events.any { it.startsWith("event User_Action") && "Did tap on Pay" in it })
    }

    @Test
    fun aNetworkComingBackQueuesTheOfflineSync() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A lambda, so each call reads sync_local_data's current work infos; get() blocks on the
        // returned future.
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("sync_local_data").get() }
        // WorkManager lives as long as the test JVM: clear what earlier tests queued.
        WorkManager.getInstance(app).cancelUniqueWork("sync_local_data").result.get()
        // Cancelling and then pruning drops the records that earlier tests left, so the counts
        // below see only this test's work.
        WorkManager.getInstance(app).pruneWork().result.get()
        @Suppress("DEPRECATION")
        val online = connectivity.activeNetworkInfo
        // A null active network makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        @Suppress("DEPRECATION")
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        // Going offline queues nothing under sync_local_data.
        assertTrue("nothing is queued while offline", work().isEmpty())

        // Restoring the saved network makes the device online again.
        shadowOf(connectivity).setActiveNetworkInfo(online)
        @Suppress("DEPRECATION")
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        // Exactly one work info: the network's return queued the sync once.
        assertEquals(1, work().size)
    }
}
