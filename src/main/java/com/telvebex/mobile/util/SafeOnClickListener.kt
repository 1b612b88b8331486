package com.telvebex.mobile.util

import android.view.View

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(object : SafeOnClickListener() {
        override fun onOneClick(v: View?) {
            // Runs only through onOneClick, and is skipped when the view is null.
            v?.let { onSafeClick(it) }
        }
    })
}
