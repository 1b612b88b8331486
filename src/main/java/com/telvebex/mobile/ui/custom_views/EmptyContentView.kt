/*
 * Displays an icon and a message for an empty state, set from XML attributes or later through
 * setIcon and setText. init reads the EmptyContentView styleable, inflates the layout with no
 * parent and then adds it. Setters called afterward update the same bound views.
 */
package com.telvebex.mobile.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ViewStateEmptyContentBinding

class EmptyContentView : FrameLayout {

    private lateinit var binding: ViewStateEmptyContentBinding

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
        // Without attrs the icon stays 0, which sets no image.
        var iconId = 0
        var text: String? = null
        var textId: Int? = null

        if (attrs != null) {
            val a =
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.EmptyContentView,
                    0, 0
                )
            try {
                // Indexes 0, 1 and 2 are read in the styleable's order. A missing icon falls back
                // to ic_warning, and a missing text resource gives 0.
                iconId = a.getResourceId(0, R.drawable.ic_warning)
                text = a.getString(1)
                textId = a.getResourceId(2, 0)
            } finally {
                // recycle runs in finally, so the TypedArray is released even if a read throws.
                a.recycle()
            }
        }


        val inflater = LayoutInflater.from(context)
        // With a null parent, the root's XML layout params are dropped, and addView gives it
        // FrameLayout's default params.
        binding = ViewStateEmptyContentBinding.inflate(inflater, null, false)

        binding.imageView.setImageResource(iconId)

        binding.textView.text = text

        // A nonzero text resource overrides the plain text attribute when both are set.
        if (textId != null && textId != 0) {
            binding.textView.text = context.getString(textId)
        }

        addView(binding.root)
    }

    fun setIcon(@DrawableRes iconId: Int) {
        binding.imageView.setImageResource(iconId)
    }

    fun setText(@StringRes textId: Int) {
        setText(context.getString(textId))
    }

    fun setText(text: String?) {
        binding.textView.text = text
    }
}
