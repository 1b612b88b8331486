package com.telvebex.mobile.redesign.ui.pay

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.Backend
import com.telvebex.mobile.R
import com.telvebex.mobile.redesign.MainActivity

/** The Pay tab as MainActivity shows it: its pages (Paycheck, Stmt & Notifs, Deposit, Ready Pay) by class. */
abstract class PayScreens : AppTest() {
    fun payTab(main: MainActivity): PayFragment {
        main.goToPaySection()
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        return host.childFragmentManager.fragments.filterIsInstance<PayFragment>().single()
    }

    /** Turns the pager to the page of class [F] and returns that page once it is resumed. */
    inline fun <reified F : Fragment> page(main: MainActivity, pay: PayFragment): F {
        val pager = pay.requireView().findViewById<ViewPager2>(R.id.contentViewPager)
        for (i in 0 until (pager.adapter?.itemCount ?: 0)) {
            pager.setCurrentItem(i, false)
            // FragmentStateAdapter tags each page "f" + its position.
            var shown: Fragment? = null
            waitFor { shown = pay.childFragmentManager.findFragmentByTag("f$i")?.takeIf { it.isResumed }; shown != null }
            (shown as? F)?.let { return it }
        }
        throw AssertionError("no page " + F::class.java.simpleName + " in " + texts(main))
    }

    /** A button of the latest dialog (the app builds both kinds of AlertDialog). */
    fun dialogButton(which: Int): android.widget.Button {
        val d = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        return (d as? androidx.appcompat.app.AlertDialog)?.getButton(which) ?: (d as android.app.AlertDialog).getButton(which)
    }

    /** The stand-in's records of [collection] for the employee [employeeId] (e.g. "1002"). */
    fun records(collection: String, employeeId: String): List<JsonObject> {
        val store = Backend.server.store()
        val guid = store.all("employees").first { it.get("employee_id").asString == employeeId }.get("guid").asString
        return store.all(collection).filter { it.get("_emp")?.asString == guid }
    }
}
