/*
 * Replaces whatever fragment sits in a container with a new one, optionally on the back stack, and
 * later finds the shown fragment again by one fixed tag. Every replace variant, whether plain,
 * with slide animations or with a shared-element transition, tags the new fragment with
 * FRAGMENT_TAG, and getCurrent reads that tag back. Each commit is scheduled rather than run at
 * once, so getCurrent may not see a just-committed fragment until the transaction has executed.
 */
package com.telvebex.mobile.util

import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.telvebex.mobile.R

object FragmentUtils {
    /**
     * One tag for every replace here, so the tag always names the latest content fragment, which
     * is what both getCurrent overloads look up.
     */
    private const val FRAGMENT_TAG = "Content"
    fun changeFragment(
        activity: FragmentActivity,
        frame: Int,
        fragment: Fragment,
        addToBackStack: Boolean,
        name: String? = null
    ) {
        val fTrans = activity.supportFragmentManager.beginTransaction()
        fTrans.replace(frame, fragment, FRAGMENT_TAG)
        // name labels the back-stack entry so it can be popped by name later; null leaves it
        // unnamed.
        if (addToBackStack) fTrans.addToBackStack(name)
        fTrans.commit()
    }

    fun changeFragmentWithAnimation(
        activity: FragmentActivity,
        frame: Int,
        fragment: Fragment,
        addToBackStack: Boolean
    ) {
        val fTrans = activity.supportFragmentManager.beginTransaction()
        // The four resources are enter, exit, popEnter and popExit, so the last two play when this
        // transaction is popped off the back stack.
        fTrans.setCustomAnimations(
            R.anim.slide_in_left,
            R.anim.slide_out_left,
            R.anim.slide_in_right,
            R.anim.slide_out_right
        )
        fTrans.replace(frame, fragment, FRAGMENT_TAG)
        if (addToBackStack) fTrans.addToBackStack(null)
        fTrans.commit()
    }

    fun changeFragmentWithTransition(
        activity: FragmentActivity,
        frame: Int,
        fragment: Fragment,
        addToBackStack: Boolean,
        view: View
    ) {
        val fTrans = activity.supportFragmentManager.beginTransaction()
        fTrans.replace(frame, fragment, FRAGMENT_TAG)
        // The shared element is added only when the view has a transition name; without one the
        // replace still happens, just without a shared transition.
        ViewCompat.getTransitionName(view)?.let { fTrans.addSharedElement(view, it) }
        if (addToBackStack) fTrans.addToBackStack(null)
        fTrans.commit()
    }

    /**
     * Same replace as the activity overload but on any FragmentManager, for example a fragment's
     * child manager.
     */
    fun changeFragment(
        fragmentManager: FragmentManager,
        frame: Int, fragment: Fragment,
        addToBackStack: Boolean
    ) {
        val fTrans = fragmentManager.beginTransaction()
        fTrans.replace(frame, fragment, FRAGMENT_TAG)
        if (addToBackStack) fTrans.addToBackStack(null)
        fTrans.commit()
    }

    fun getCurrent(activity: FragmentActivity): Fragment? {
        return activity.supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)
    }

    fun getCurrent(fragmentManager: FragmentManager): Fragment? {
        return fragmentManager.findFragmentByTag(FRAGMENT_TAG)
    }

    fun popBackStack(activity: FragmentActivity) {
        val manager = activity.supportFragmentManager
        // The range is fixed from the count read once, and popBackStack is asynchronous, so this
        // queues one pop per entry present now and empties the stack.
        for (i in 0 until manager.backStackEntryCount)
            manager.popBackStack()
    }
}
