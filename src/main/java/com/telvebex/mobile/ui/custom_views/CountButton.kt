/*
 * Inflates a counter layout with decrement and increment buttons and a text view for the current
 * value. Every constructor routes to init, which attaches the layout and wires both click
 * listeners. Each click changes the private count and calls updateState to redraw the number.
 */
package com.telvebex.mobile.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.telvebex.mobile.databinding.ViewCountButtonBinding

class CountButton : FrameLayout {

    private lateinit var binding: ViewCountButtonBinding

    /**
     * Starts at 0, but the text view is only written after the first click, so until then the
     * layout's own text shows.
     */
    private var count = 0

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val layoutInflater = LayoutInflater.from(context)
        binding = ViewCountButtonBinding.inflate(layoutInflater, this, false)
        addView(binding.root)

        binding.buttonDecrement.setOnClickListener {
            // Decrement stops at 0, so the count never goes negative; the text is refreshed even
            // when nothing changed.
            if (count > 0) count--
            updateState()
        }

        binding.buttonIncrement.setOnClickListener {
            // No upper bound is checked here.
            count++
            updateState()
        }
    }

    private fun updateState() {
        binding.textCount.text = count.toString()
    }
}
