/*
 * Fades a checkbox's background to a tint colour when checked and to transparent when unchecked.
 * setChecked drives the change and animates only while the view is attached to a window. The init
 * block paints the starting state without animation. One animator reference is kept so that a new
 * fade, or detaching the view, cancels the fade still running.
 */
package com.telvebex.mobile.view

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import com.telvebex.mobile.R

class TintedCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    private val enabledBackgroundTint =
        ContextCompat.getColor(context, R.color.tinted_checkbox)
    private val disabledBackgroundTint = Color.parseColor("#00FFFFFF")
    private var backgroundAnimator: Animator? = null

    init {
        // Applies the colour for the initial checked state once the colours above are set.
        setBackgroundEnabled(isChecked, false)
    }

    private fun animatePaintingBackground(fromColor: Int, toColor: Int) {
        // Cancelling first stops an earlier fade from overwriting the new colours; the new fade
        // always starts from the full opposite colour, not from where the old one stopped.
        backgroundAnimator?.cancel()
        ValueAnimator.ofInt(fromColor, toColor).apply {
            duration = 200
            setEvaluator(ArgbEvaluator())
            addUpdateListener { animation -> setBackgroundColor(animation.animatedValue as Int) }
            start()
        }
            .also { backgroundAnimator = it }
    }

    private fun setBackgroundEnabled(enabled: Boolean, animate: Boolean) {
        if (enabled) if (animate) {
            animatePaintingBackground(disabledBackgroundTint, enabledBackgroundTint)
        } else {
            setBackgroundColor(enabledBackgroundTint)
        }
        else if (animate) {
            animatePaintingBackground(enabledBackgroundTint, disabledBackgroundTint)
        } else {
            setBackgroundColor(disabledBackgroundTint)
        }
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        // Before the view is attached, for example while it is being inflated, the colour is set
        // directly.
        setBackgroundEnabled(checked, isAttachedToWindow)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        backgroundAnimator?.cancel()
    }
}
