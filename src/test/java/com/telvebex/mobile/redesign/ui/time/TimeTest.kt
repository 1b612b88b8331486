package com.telvebex.mobile.redesign.ui.time

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.Backend
import com.telvebex.mobile.R
import com.telvebex.mobile.redesign.MainActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue

/** Base of the Time tab's tests: opens a section of the Time tab the way the app does and finds its page. */
abstract class TimeTest : AppTest() {
    val store get() = Backend.server.store()

    /**
     * The device's network as the app checks it (NetworkCapabilities with INTERNET): Robolectric's
     * default network carries no capabilities, which the time card reads as offline.
     */
    fun internet(available: Boolean) {
        val cm = app.getSystemService(android.net.ConnectivityManager::class.java)
        val network = cm.activeNetwork ?: return
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        org.robolectric.Shadows.shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
        if (available) org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(network, caps)
    }

    fun employee(id: String): JsonObject = store.first("employees", "employee_id", id)

    /** Signs in as [user] and opens the Time tab on the section titled [title] (a time_tabs entry). */
    fun timeTab(user: String, title: String): MainActivity {
        val main = mainScreen(user)
        main.goToTimeOffSection("Punch")
        idle()
        val time = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager.fragments
            .first { it is TimeFragment }
        val titles = app.resources.getStringArray(R.array.time_tabs).toList()
        val pager = time.requireView().findViewById<ViewPager2>(R.id.contentViewPager)
        val tabs = time.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        val index = (0 until tabs.tabCount).firstOrNull { texts(tabs.getTabAt(it)!!.customView!!).contains(title) }
        assertTrue("no $title tab among ${(0 until tabs.tabCount).map { texts(tabs.getTabAt(it)!!.customView!!) }} of $titles", index != null)
        pager.currentItem = index!!
        idle()
        return main
    }

    /** A fragment of the main screen (at any depth) that is a [F], once its view exists. */
    inline fun <reified F : Fragment> MainActivity.page(): F {
        var found: F? = null
        waitFor {
            found = allFragments(supportFragmentManager.fragments).filterIsInstance<F>().firstOrNull { it.view != null }
            found != null
        }
        return found ?: throw AssertionError("no ${F::class.simpleName} page")
    }

    fun allFragments(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }

    /** The intent of the screen [from] starts when [action] runs (earlier starts are dropped). */
    fun startedBy(from: android.app.Activity, action: () -> Unit): android.content.Intent {
        org.robolectric.Shadows.shadowOf(from).clearNextStartedActivities()
        action()
        var next: android.content.Intent? = null
        assertTrue("nothing started", waitFor { org.robolectric.Shadows.shadowOf(from).nextStartedActivity?.also { next = it } != null })
        return next!!
    }

    /** Presses the positive button of the dialog on top (framework or AppCompat) and lets its handler run. */
    fun confirmDialog() {
        when (val d = latestDialog()) {
            is androidx.appcompat.app.AlertDialog -> d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            is android.app.AlertDialog -> d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            else -> throw AssertionError("no dialog to confirm: $d")
        }
        idle()
    }

    /** The row of [list] showing [text], scrolled into view (rows off screen have no view). */
    fun rowWith(list: androidx.recyclerview.widget.RecyclerView, vararg text: String): View {
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            idle(java.time.Duration.ofMillis(100))
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { v -> text.all { t -> texts(v).any { t in it } } }?.let { return it }
        }
        throw AssertionError("no row with ${text.toList()}")
    }

    fun <V : View> Fragment.view(id: Int): V = requireView().findViewById(id)
}
