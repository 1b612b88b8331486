/*
 * Builds a round drawable that shows the given initials in white on the app's orange color. It
 * uses the TextDrawable library at a fixed 160 by 160 size with no border.
 */
package com.telvebex.mobile.ui.custom_views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.amulyakhare.textdrawable.TextDrawable
import com.telvebex.mobile.R

class InitialsDrawable {

    companion object {
        fun create(context: Context, initials: String) : Drawable {
            return TextDrawable.builder()
                .beginConfig()
                .width(160)
                .height(160)
                .withBorder(0)
                .textColor(Color.WHITE)
                .endConfig()
                .buildRound(initials, ContextCompat.getColor(context, R.color.color_orange))
        }
    }
}
