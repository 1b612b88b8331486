/*
 * Supplies two abstract view holder bases for time-off history rows, one for the employee item
 * binding and one for the supervisor item binding, with the same setup in each. Each holder gives
 * its state label a fixed width from the status texts plus padding. It tints the label's rounded
 * background and text by status group. The adapter keeps the first measured width and reports it
 * once through onWidthDefinedCallback. Later holders still size their own labels but no longer
 * report.
 */
package com.telvebex.mobile.ui.new_time_off

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemTimeOffHistoryBinding
import com.telvebex.mobile.databinding.ItemTimeOffHistorySupervisorBinding
import com.telvebex.mobile.toPx
import com.telvebex.mobile.ui.common.getTextWidth
import com.telvebex.mobile.ui.common.greenStatusesNames
import com.telvebex.mobile.ui.common.join
import com.telvebex.mobile.ui.common.orangeStatusesNames
import com.telvebex.mobile.ui.common.redStatusesNames
import com.telvebex.mobile.ui.common.statuses

abstract class HistoryAdapterAbs<T>(
    protected val onItemClickedCallback: (T) -> Unit,
    private val onWidthDefinedCallback: (Int) -> Unit
) : AbsAdapter<T>(onItemClickedCallback) {

    /**
     * Only the first call stores a width and invokes the callback. Later calls are ignored even if
     * their value differs.
     */
    private fun setStateWidth(value: Int?) {
        if (stateWidth == null) {
            stateWidth = value
            onWidthDefinedCallback.invoke(value!!)
        }
    }

    /**
     * Stays null until the first holder is built, and nothing here resets it for the adapter's
     * lifetime.
     */
    private var stateWidth: Int? = null

    abstract inner class HistoryViewHolderAbs(private val binding: ItemTimeOffHistoryBinding, onItemClickedCallback: (T) -> Unit) : AbsHolder(binding.root, onItemClickedCallback) {

        protected val redColor: Int
        protected val greenColor: Int
        protected val orangeColor: Int
        val drawable: Drawable

        init {
            // The !! assumes the drawable resource exists. The same instance is set as the
            // background and kept in drawable, so applyColor tints the background actually shown.
            val d = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_rect_rounded_stroke_gray_for_color)!!
            binding.tvState.background = d
            drawable = d

            redColor = ContextCompat.getColor(binding.root.context, R.color.color_red)
            greenColor = ContextCompat.getColor(binding.root.context, R.color.color_green)
            orangeColor = ContextCompat.getColor(binding.root.context, R.color.color_orange)

            with(binding.tvState) {
                // The width is getTextWidth for statuses plus 20f run through toPx. So the label
                // keeps one width whatever status it currently shows.
                val widthMeasured = getTextWidth(this, statuses)
                val paddingWidth = 20f.toPx(context)
                val width = widthMeasured + paddingWidth
                val lp = layoutParams
                lp.width = width
                // Assigning layoutParams back makes the view apply the new width. This assumes
                // tvState already has layout params from inflation.
                layoutParams = lp

                setStateWidth(width)
            }
        }

        protected fun applyColor(color: Int) {
            drawable.run {
                // SRC_IN keeps the drawable's shape but replaces its colors with the tint, so the
                // stroke and the text share one color.
                DrawableCompat.setTintMode(this, PorterDuff.Mode.SRC_IN)
                DrawableCompat.setTint(this, color)
            }
            binding.tvState.setTextColor(color)
        }

        protected fun chooseColor(status: String) {
            // The status goes through join and is uppercased before matching. Red is checked
            // first, then green, then orange. A status in none of them leaves the tint and text
            // color as they were, including any color from an earlier bind of this holder.
            when (status.join().uppercase()) {
                in redStatusesNames -> applyColor(redColor) //red
                in greenStatusesNames -> applyColor(greenColor) //green
                in orangeStatusesNames -> applyColor(orangeColor) //orange
            }
        }
    }

    /**
     * Mirrors HistoryViewHolderAbs for the supervisor binding, so a change to sizing or coloring
     * has to be made in both classes.
     */
    abstract inner class SupervisorHistoryViewHolderAbs(private val binding: ItemTimeOffHistorySupervisorBinding, onItemClickedCallback: (T) -> Unit) : AbsHolder(binding.root, onItemClickedCallback) {

        protected val redColor: Int
        protected val greenColor: Int
        protected val orangeColor: Int
        val drawable: Drawable

        init {
            val d = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_rect_rounded_stroke_gray_for_color)!!
            binding.tvState.background = d
            drawable = d

            redColor = ContextCompat.getColor(binding.root.context, R.color.color_red)
            greenColor = ContextCompat.getColor(binding.root.context, R.color.color_green)
            orangeColor = ContextCompat.getColor(binding.root.context, R.color.color_orange)

            with(binding.tvState) {
                val widthMeasured = getTextWidth(this, statuses)
                val paddingWidth = 20f.toPx(context)
                val width = widthMeasured + paddingWidth
                val lp = layoutParams
                lp.width = width
                layoutParams = lp

                setStateWidth(width)
            }
        }

        protected fun applyColor(color: Int) {
            drawable.run {
                DrawableCompat.setTintMode(this, PorterDuff.Mode.SRC_IN)
                DrawableCompat.setTint(this, color)
            }
            binding.tvState.setTextColor(color)
        }

        protected fun chooseColor(status: String) {
            when (status.join().uppercase()) {
                in redStatusesNames -> applyColor(redColor) //red
                in greenStatusesNames -> applyColor(greenColor) //green
                in orangeStatusesNames -> applyColor(orangeColor) //orange
            }
        }
    }
}
