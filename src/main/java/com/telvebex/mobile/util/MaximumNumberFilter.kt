/*
 * Rejects any edit to a numeric field whose resulting text parses to more than maxNumber.
 */
package com.telvebex.mobile.util

import android.text.InputFilter
import android.text.Spanned
import com.telvebex.mobile.toDoubleOrZero

class MaximumNumberFilter(val maxNumber: Double) : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Rebuilds the field text as it would be after the edit; with max 100, typing "9" after
        // "12" gives "129", which is rejected.
        val result = StringBuilder(dest.toString())
        result.replace(dstart, dend, source?.subSequence(start, end)?.toString() ?: "")

        return if (result.toString().toDoubleOrZero() <= maxNumber) {
            null
        } else {
            ""
        }
    }

}
