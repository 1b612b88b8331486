/*
 * Drops every character other than a letter, digit or hyphen from each edit.
 */
package com.telvebex.mobile.view

import android.text.InputFilter
import android.text.Spanned

class LetterInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Create a StringBuilder to build the filtered result
        val filtered = StringBuilder(end - start)

        var keepOriginal = true
        for (i in start until end) {
            val char = source[i]
            if (isCharAllowed(char)) {
                filtered.append(char)
            } else {
                keepOriginal = false
            }
        }

        // Null tells the framework to keep the source as typed; otherwise the filtered copy,
        // possibly empty, replaces it, so pasting "a b!" inserts "ab".
        return if (keepOriginal) null else filtered
    }

    private fun isCharAllowed(char: Char): Boolean {
        // Allow only letters, digits and hyphens
        return Character.isLetterOrDigit(char) || char == '-'
    }
}
