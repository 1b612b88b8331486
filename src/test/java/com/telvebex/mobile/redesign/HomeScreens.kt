package com.telvebex.mobile.redesign

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.telvebex.mobile.Backend
import com.telvebex.mobile.R
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf

/** Finding what the main screen and its Home pager show, for the tests of the main screen's jobs. */
object HomeScreens {
    /** The first view under [root], depth first, that [pick] accepts. */
    fun find(root: View, pick: (View) -> Boolean): View? {
        if (pick(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), pick)?.let { return it }
        return null
    }

    fun withText(root: View, text: String): TextView? =
        find(root) { it is TextView && it.text.toString() == text } as TextView?

    /** The laid-out rows of [list]. */
    fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /** The row of [list] that shows [text]. */
    fun row(list: RecyclerView, text: String): View? = rows(list).firstOrNull { withText(it, text) != null }

    /** Scrolls [list] through its items until a row shows [text]; [idle] lets it lay out. */
    fun scrollTo(list: RecyclerView, text: String, idle: () -> Unit): View? {
        row(list, text)?.let { return it }
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            idle()
            row(list, text)?.let { return it }
        }
        return null
    }

    /**
     * The next screen started, passing over the permission requests of the main screen (Robolectric
     * records those as started activities, in one list for the whole app).
     */
    fun next(activity: Activity): Intent? {
        while (true) {
            val intent = shadowOf(activity).nextStartedActivity ?: return null
            if (intent.action != "android.content.pm.action.REQUEST_PERMISSIONS") return intent
        }
    }

    /** Forgets the screens started so far, so the next sign-in sees only its own. */
    fun forgetStarted(app: Application) {
        while (shadowOf(app).nextStartedActivity != null) continue
    }

    fun navController(main: MainActivity): NavController =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment).navController

    /** Opens the Home pager's page [index] as the pager's tabs do. */
    fun homePage(main: MainActivity, index: Int) {
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!.select()
    }

    /** A string value of a stand-in record (null when absent). */
    fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString

    /** The stand-in's employee record of a seed user. */
    fun employee(user: String): JsonObject {
        val store = Backend.server.store()
        val guid = store.first("users", "username", user)!!.getAsJsonArray("employees")[0].asString
        return store.first("employees", "guid", guid)!!
    }
}
