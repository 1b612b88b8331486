/*
 * Inserts a mask's separator characters while the user types forward, and runs a callback on every
 * text change.
 */
package com.telvebex.mobile.ui.custom_views

import android.text.Editable
import android.text.TextWatcher

const val SSN_MASK = "###-##-####"

class SSNMaskWatcher(private val mask: String, private val checkAction: () -> Unit) : TextWatcher {
    private var isRunning = false
    private var isDeleting = false
    override fun beforeTextChanged(charSequence: CharSequence,
                                   start: Int, count: Int, after: Int) {
        // True when the change removes more characters than it adds, so separators are not added
        // back during backspace.
        isDeleting = count > after
    }

    override fun onTextChanged(charSequence: CharSequence,
                               start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        checkAction()
        if (isRunning || isDeleting || editable.isEmpty()) return
        // Guards against re-entry, because the append and insert below fire this watcher again.
        isRunning = true
        val editableLength = editable.length
        if (editableLength < mask.length) {
            // Typing "123" gives length 3 and mask[3] is '-', so '-' is appended. If a digit lands
            // where the dash belongs, as in "1234", mask[3..4] is inserted at 3, giving "123-4".
            if (mask[editableLength] != '#') editable.append(mask[editableLength]) else if (mask[editableLength - 1] != '#') editable.insert(
                editableLength - 1,
                mask,
                editableLength - 1,
                editableLength)
        }
        isRunning = false
    }
}
