package com.telvebex.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText

/**
 * An EditText that skips focus past views that are not enabled.
 */
open class SmartFocusEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : EditText(context, attrs) {

    override fun focusSearch(direction: Int): View? {
        // When the found view is disabled, the search continues from it in the same direction
        // until an enabled view or null is reached.
        return super.focusSearch(direction)?.run {
            if (!isEnabled) focusSearch(direction) else this
        }
    }
}
