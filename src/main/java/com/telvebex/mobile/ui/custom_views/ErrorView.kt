/*
 * Shows an error state with an icon glyph, a message and a retry button. Callers pass a Throwable
 * to setError. For UnknownHostException it shows a no-network message, and otherwise a message
 * parsed from the throwable. setRetryListener attaches the action for the retry button.
 */
package com.telvebex.mobile.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.telvebex.mobile.R
import com.telvebex.mobile.api.parseIntoError
import com.telvebex.mobile.databinding.ViewStateErrorBinding
import java.net.UnknownHostException

class ErrorView : FrameLayout {

    private lateinit var binding: ViewStateErrorBinding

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

    fun setError(throwable: Throwable) {
        // UnknownHostException is taken as the no-network case; every other throwable goes through
        // parseError.
        if (throwable is UnknownHostException) {
            showNoNetworkError()
        } else {
            parseError(throwable)
        }
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val a =
                context.obtainStyledAttributes(attrs, R.styleable.ErrorViewAttrs, 0, 0)
            a.recycle()
        }

        val inflater = LayoutInflater.from(context)
        binding = ViewStateErrorBinding.inflate(inflater, null, false)

        addView(binding.root)
    }

    fun setRetryListener(clickListener: View.OnClickListener) {
        binding.buttonRetry.setOnClickListener(clickListener)
    }

    private fun showNoNetworkError() {
        // The error icon is set as text from a string resource, not as a drawable.
        binding.imageError.setText(R.string.ic_cloud)
        binding.textErrorLabel.setText(R.string.noInternet)
    }

    private fun parseError(throwable: Throwable) {
        binding.imageError.setText(R.string.ic_general_error)
        // If parseIntoError returns null, or an error whose message is null, the generic
        // error_occurred string is shown.
        binding.textErrorLabel.text =
            throwable.parseIntoError()?.message ?: context.getString(R.string.error_occurred)
    }
}
