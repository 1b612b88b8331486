/*
 * Shows a lock icon on the right edge of an edit text only while the field is both disabled and
 * selected. setEnabled and setSelected each redraw the icon, passing their new value together with
 * the other state as it is currently stored.
 */
package com.telvebex.mobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.telvebex.mobile.R
import com.telvebex.mobile.util.FontIconDrawable

class LockedSmartFocusEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartFocusEditText(context, attrs) {

    private val lockFontIcon = FontIconDrawable(
        context,
        context.getString(R.string.ic_lock),
        ResourcesCompat.getFont(context, R.font.font_family_awesome)
    ).sizeDp(16).alpha(255).colorRes(R.color.blue_demographics)

    /**
     * When the lock is not shown, all four compound drawables are cleared, so any drawables set
     * elsewhere are removed.
     */
    private fun invalidateLockIcon(enabled: Boolean, selected: Boolean) {
        if (!enabled && selected)
            setCompoundDrawablesWithIntrinsicBounds(
                null, null, lockFontIcon, null
            )
        else setCompoundDrawablesWithIntrinsicBounds(
            null, null, null, null
        )
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        invalidateLockIcon(enabled, isSelected)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        invalidateLockIcon(isEnabled, selected)
    }
}
