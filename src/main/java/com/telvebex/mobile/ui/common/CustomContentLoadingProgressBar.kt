/*
 * A ProgressBar that recolors its progress drawable every time progress is set: a flat default
 * color at zero, otherwise a left-to-right gradient from the start color to the end color. The
 * colors are read from resources as the view is built, and the init block re-applies the current
 * progress once those fields are set.
 */
package com.telvebex.mobile.ui.common

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.telvebex.mobile.R

class CustomContentLoadingProgressBar : ProgressBar {

    private val startColor = ContextCompat.getColor(context, R.color.start_color)
    private val endColor = ContextCompat.getColor(context, R.color.end_color)
    private val defaultColor = ContextCompat.getColor(context, R.color.default_color)

    init {
        setProgress(progress)
    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setProgress(progress: Int) {
        super.setProgress(progress)

        // Only a GradientDrawable is recolored; with any other drawable the color calls are
        // skipped and the bar just invalidates.
        val drawable = progressDrawable as? GradientDrawable
        if (progress == 0) {
            drawable?.setColor(defaultColor)
        } else {
            drawable?.setColor(startColor)
            drawable?.setGradientCenter(0.5f, 0.5f)
            drawable?.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            drawable?.setColors(intArrayOf(startColor, endColor))
        }

        invalidate()
    }
}
