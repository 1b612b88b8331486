package com.telvebex.mobile.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Draws one glyph of an icon font (such as a string resource ic_lock in font_family_awesome)
 * centred in its bounds. The size set with sizeDp is also the intrinsic size, so the drawable can
 * be used as a compound drawable. Without a typeface the default one is used.
 */
class FontIconDrawable(
    private val context: Context,
    private val glyph: String,
    typeface: Typeface?
) : Drawable() {

    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        this.typeface = typeface ?: Typeface.DEFAULT
        textAlign = Paint.Align.CENTER
        style = Paint.Style.FILL
    }
    private val glyphBounds = Rect()
    private var size = -1

    init {
        sizeDp(DEFAULT_SIZE_DP)
    }

    /**
     * Sets the icon size in dp; the drawable is square.
     */
    fun sizeDp(size: Int): FontIconDrawable {
        this.size = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, size.toFloat(), context.resources.displayMetrics
        ).toInt()
        setBounds(0, 0, this.size, this.size)
        invalidateSelf()
        return this
    }

    /**
     * Sets the alpha, 0 (transparent) to 255 (opaque).
     */
    fun alpha(alpha: Int): FontIconDrawable {
        setAlpha(alpha)
        return this
    }

    /**
     * Sets the glyph colour from a colour resource, keeping the alpha set with alpha().
     */
    fun colorRes(@ColorRes colorRes: Int): FontIconDrawable {
        val alpha = paint.alpha
        paint.color = ContextCompat.getColor(context, colorRes)
        paint.alpha = alpha
        invalidateSelf()
        return this
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        // The glyph fills the shorter side.
        paint.textSize = minOf(bounds.width(), bounds.height()).toFloat()
        paint.getTextBounds(glyph, 0, glyph.length, glyphBounds)
        val x = bounds.exactCenterX()
        val y = bounds.exactCenterY() - glyphBounds.exactCenterY()
        canvas.drawText(glyph, x, y, paint)
    }

    override fun getIntrinsicWidth(): Int = size

    override fun getIntrinsicHeight(): Int = size

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun getAlpha(): Int = paint.alpha

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        const val DEFAULT_SIZE_DP = 24
    }
}
