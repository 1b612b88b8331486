/*
 * Keeps a clear glyph in the end compound-drawable slot in step with enablement, focus and text,
 * and turns taps on that slot into emptying the field. Every trigger (the text watcher, focus
 * changes, setEnabled and construction) goes through updateClearIcon. That method compares the
 * wanted state with clearIconShown and changes the drawables only when the two differ.
 * onTouchEvent reads the same flag, so taps are taken over only while the glyph is actually drawn.
 */
package com.telvebex.mobile.ui.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.telvebex.mobile.util.FontIconDrawable

/**
 * An edit field that shows a clear mark at its end while it is focused, enabled and not empty;
 * tapping the mark empties the field. Drawables set at the other sides are kept.
 */
class ClearableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputEditText(context, attrs) {

    private val clearIcon: Drawable = FontIconDrawable(context, CLEAR_GLYPH, null)
        .sizeDp(CLEAR_ICON_SIZE_DP)
        .colorRes(android.R.color.darker_gray)

    /**
     * Mirrors whether clearIcon is in the end slot, so repeated triggers with no change skip the
     * call that resets the compound drawables.
     */
    private var clearIconShown = false

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = updateClearIcon()
        })
        // Brings the icon in line with any text set by XML attributes during the super
        // constructor, before the watcher existed.
        updateClearIcon()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIcon()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateClearIcon()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Down and move events on the icon are consumed as well, so the field's own handling never
        // sees the tap; only ACTION_UP clears the text.
        if (clearIconShown && isOnClearIcon(event)) {
            if (event.action == MotionEvent.ACTION_UP) {
                // Emptying the text fires afterTextChanged, which hides the icon again through
                // updateClearIcon.
                setText("")
            }
            return true
        }
        return super.onTouchEvent(event)
    }

    private fun isOnClearIcon(event: MotionEvent): Boolean {
        // The hit area runs from the end edge across the icon's width plus the end padding. With a
        // 54 px icon, 30 px padding and a 600 px field, LTR taps at x >= 516 count, and RTL taps
        // at x <= 84 count.
        val iconArea = clearIcon.intrinsicWidth + paddingEnd
        return if (layoutDirection == View.LAYOUT_DIRECTION_RTL) event.x <= iconArea
        else event.x >= width - iconArea
    }

    private fun updateClearIcon() {
        // Called from the super constructor (setEnabled) before this class's fields are set.
        @Suppress("SENSELESS_COMPARISON")
        if (clearIcon == null) return
        val show = isEnabled && hasFocus() && !text.isNullOrEmpty()
        if (show == clearIconShown) return
        clearIconShown = show
        // The relative array is ordered start, top, end, bottom; only the end slot is replaced, so
        // the other three drawables survive.
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawables[0], drawables[1], if (show) clearIcon else null, drawables[3]
        )
    }

    private companion object {
        const val CLEAR_GLYPH = "\u2715"
        const val CLEAR_ICON_SIZE_DP = 18
    }
}
