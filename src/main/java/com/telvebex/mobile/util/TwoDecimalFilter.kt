/*
 * Limits a decimal input field to two characters after the decimal point. DigitsKeyListener, set
 * up for unsigned decimals, filters the typed text first, and its result is then checked against a
 * '.' before the cursor in the existing text or, failing that, a '.' in the inserted text. Any
 * edit exceeding the limit is swapped for an empty string, so the field stays unchanged.
 */
package com.telvebex.mobile.util

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.DigitsKeyListener
import java.util.Locale

@SuppressLint("MissingSuperCall")
class TwoDecimalFilter : DigitsKeyListener {
    private val digits = 2

    constructor() : super(false, true)

    constructor(locale: Locale) : super(locale, false, true)

    override fun filter(
        src: CharSequence,
        s: Int,
        e: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        val filteredString = super.filter(src, s, e, dest, dstart, dend)
        val sourceText = filteredString ?: src
        // Replacement text from the parent filter is indexed from 0; when it returns null the
        // original range s..e applies.
        val start = if (filteredString != null) 0 else s
        val end = if (filteredString != null) filteredString.length else e
        val sourceLength = end - start

        // An empty insertion, such as a deletion or everything filtered out, passes through
        // unchecked.
        if (sourceLength == 0) return sourceText

        val destLength = dest.length

        // Reject input that would put more than `digits` characters after an existing decimal point
        for (i in 0 until dstart) {
            if (dest[i] == '.') {
                // Selecting the "4" of "3.14" and typing "9" gives 4-2-1=1, plus 1 inserted is 2,
                // which is accepted.
                val decimalPart = destLength - (i + 1) - (dend - dstart)

                return if (decimalPart + sourceLength > digits) {
                    ""
                } else {
                    SpannableStringBuilder(sourceText, start, end)
                }
            }
        }

        // Same limit when the inserted text itself contains the decimal point
        for (i in start until end) {
            if (sourceText[i] == '.') {
                val decimalPart = destLength - dend
                // Pasting ".678" at the end of "45" gives 2-2=0 plus 4-1=3, which is over 2, so
                // the paste is rejected.
                val newDecimalPart = (end - (i + 1))

                return if (decimalPart + newDecimalPart > digits) {
                    ""
                } else {
                    SpannableStringBuilder(sourceText, start, end)
                }
            }
        }

        return SpannableStringBuilder(sourceText, start, end)
    }


}
