/*
 * Helpers for Android views and strings. Parcelable reads pick the typed API on newer releases,
 * the visibility helpers set one fixed state each, and the string helpers trim or cap text.
 */
package com.telvebex.mobile.util

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.telvebex.mobile.invalidateDate
import org.joda.time.DateTime

/**
 * From API 33 the typed getter is used; older releases use the untyped one, where the safe cast
 * gives null if the stored value is not a T.
 */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(key) as? T
    }
}

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key) as? T
    }
}

fun View.showOrHide(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.INVISIBLE
}

fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.disappear() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun DateTime?.formatDate(): String? = this?.toString("MMM dd, yyyy, hh:mm a")?.invalidateDate()

/**
 * The whole string is lowercased first, so "hELLO" becomes "Hello".
 */
fun String.capitalizeFirstLetter(): String {
    val value = this.lowercase()
    return if (value.isNotEmpty()) buildString {
        append(
            if (value[0].isLowerCase()) value[0].titlecase() else value[0].toString()
        )

        append(value.substring(1))
    }
    else value
}

/**
 * Returns the leading digits, so "42abc" gives "42", or an empty string if the text does not start
 * with a digit.
 */
fun String.extractInitialNumber(): String {
    val regex = "^\\d+".toRegex()
    return regex.find(this)?.value ?: ""
}

/**
 * Integers above 9 become "+9", so "12" gives "+9"; non-numeric text and values up to 9, negatives
 * included, come back unchanged.
 */
fun String.toLimitedNumber(): String  = toIntOrNull()?.let {
    if(it > 9) "+9" else this
} ?: this

/**
 * Commonly used method. Sets the visibility of this view to [View.GONE] or [View.VISIBLE].
 *
 * @param show Boolean. if true, will set to [View.VISIBLE] otherwise [View.GONE].
 */
fun View.showOrDisappear(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
