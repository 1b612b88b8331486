/*
 * Draws a fixed prefix string inside a text field, in front of the typed text. The prefix comes
 * from a styled attribute. On the first measure pass its pixel width is added to the left padding
 * so that typed text starts after it. Each draw then paints the prefix into that reserved space,
 * on the first line's baseline.
 */
package com.telvebex.mobile.ui.custom_views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.telvebex.mobile.R

class PrefixEditText : TextInputEditText {
    private var prefix: String? = null
    /**
     * Holds the left compound padding from before the prefix width was added. The value -1 means
     * it is not computed yet; after that it is the x position where the prefix is drawn.
     */
    var mOriginalLeftPadding = -1f

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.PrefixEditText)
            prefix = a.getString(0)
            a.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        calculatePrefix()
    }

    private fun calculatePrefix() {
        val prefix = prefix
        if (mOriginalLeftPadding == -1f && prefix != null) {
            val widths = FloatArray(prefix.length)
            paint.getTextWidths(prefix, widths)
            var textWidth = 0f
            for (w in widths) {
                textWidth += w
            }
            mOriginalLeftPadding = compoundPaddingLeft.toFloat()
            // For example, a prefix 24 px wide and an original padding of 16 give a left padding
            // of 40. Top, right and bottom padding are set to 0.
            setPadding((textWidth + mOriginalLeftPadding).toInt(),
                0,
                0,
                0)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val prefix = prefix
        if (prefix != null) {
            val lineBounds = getLineBounds(0, null)
            canvas.drawText(prefix,
                mOriginalLeftPadding,
                lineBounds.toFloat(),
                paint)
        }
    }
}
