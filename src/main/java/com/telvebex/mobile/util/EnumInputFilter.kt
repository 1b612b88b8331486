/*
 * Rejects typing into a non-empty field. Into an empty field it accepts input only when the input
 * equals one of the allowed strings, or contains one and is cut down to that string. Anything else
 * is dropped.
 */
package com.telvebex.mobile.util

import android.text.InputFilter
import android.text.Spanned

class EnumInputFilter(private val enums: Collection<String>) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence {
        if (dest.isEmpty()) {
            enums.forEach {
                if (dest.toString() == it) {
                    return String()
                }
            }
            enums.forEach {
                if (source.toString() == it) {
                    return source
                } else if (source.contains(it)){
                    return it
                }
            }
        }
        // Returning an empty replacement drops the typed or pasted text.
        return String()
    }
}
