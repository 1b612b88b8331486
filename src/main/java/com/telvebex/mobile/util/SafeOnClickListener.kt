package com.telvebex.mobile.util

import android.os.SystemClock
import android.view.View

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(object : SafeOnClickListener() {
        override fun onOneClick(v: View?) {
            // Runs only through onOneClick, and is skipped when the view is null.
            v?.let { onSafeClick(it) }
        }
    })
}

/**
 * A click listener that ignores clicks coming within MIN_CLICK_INTERVAL_MS of the last accepted
 * one, so a double tap does not run an action twice.
 */
abstract class SafeOnClickListener : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < MIN_CLICK_INTERVAL_MS) return
        lastClickTime = now
        onOneClick(v)
    }

    abstract fun onOneClick(v: View?)

    private companion object {
        const val MIN_CLICK_INTERVAL_MS = 1000L
    }
}
