/*
 * Adds, updates or removes a numeric badge on one bottom navigation item. setCountBadge finds the
 * item view and scans its children for one tagged with the badge tag. If it finds one, it removes
 * it when the count is zero or rewrites its text. Only when no tagged child exists and the count
 * is nonzero does it call addBadge to build a new one.
 */
@file:JvmName("BottomNavigationViewHelperKt")

package com.telvebex.mobile.ui.custom_views

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telvebex.mobile.R
import com.telvebex.mobile.toPx

@SuppressLint("RestrictedApi")
fun BottomNavigationView.setCountBadge(itemId: Int, count: Int) {
    // The menu view is assumed to be the first child. If that cast fails or the id is not found,
    // itemView is null and size is 0, and the addBadge call at the end then adds nothing.
    val menuView = this.getChildAt(0) as? BottomNavigationMenuView
    val itemView = menuView?.findViewById<BottomNavigationItemView?>(itemId)
    val size = itemView?.childCount ?: 0

    for (i in 0 until size) {
        val view: View? = itemView?.getChildAt(i)
        // Only the first tagged child is handled, and the method returns at once: a count of 0
        // removes the badge, and a count of 5 sets its text to "5".
        if (view != null && view.tag == BottomNavigationViewHelper.BADGE && count == 0) {
            itemView?.removeView(view)
            return
        } else if (view != null && view.tag == BottomNavigationViewHelper.BADGE && count != 0) {
            (view as TextView).text = count.toString()
            return
        }
    }
    // Reached only when no badge exists yet, so a zero count leaves the item untouched.
    if (count != 0) {
        addBadge(this, itemView, count)
    }
}

@SuppressLint("RestrictedApi")
private fun addBadge(view: BottomNavigationView, itemView: BottomNavigationItemView?, count: Int) {
    val badge = TextView(view.context)

    badge.text = count.toString()
    badge.tag = BottomNavigationViewHelper.BADGE
    badge.setTextColor(Color.WHITE)
    badge.gravity = Gravity.CENTER
    badge.setBackgroundResource(R.drawable.bg_circle_red)
    badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

    // FrameLayout adds leftMargin to a horizontally centered child's position, so this 16 by 16
    // badge ends up 14 right of center and 4 below the top, all in toPx values.
    val params = FrameLayout.LayoutParams(16.toPx, 16.toPx)
    params.gravity = Gravity.CENTER_HORIZONTAL
    params.topMargin = 4.toPx
    params.leftMargin = 14.toPx

    itemView?.addView(badge, params)

}
