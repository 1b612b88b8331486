/*
 * Shows a row of numbered tabs in which only the checked tab shows its label. setTabsFor builds
 * one child per string, numbered from 1. setOnTabClickedAction must run after that, because it
 * only wires the children present when it is called. Each click reports the tab's 0-based index
 * and then checks that tab.
 */
package com.telvebex.mobile.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.telvebex.mobile.databinding.MergeTabBinding

class Tabs(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    fun setTabsFor(strings: List<String>) {
        strings.forEachIndexed { index, str ->
            addTab(Tab(context, index + 1, str))
        }
    }

    private fun addTab(tab: Tab) {
        addView(tab)
    }

    fun setOnTabClickedAction(action: (Int) -> Unit) {
        // Every child is cast to Tab, so any other kind of child view makes these loops throw
        // ClassCastException.
        for (index in 0 until childCount) {
            val tab = getChildAt(index) as Tab
            tab.setOnClickListener {
                action(index)
                checkTab(index)
            }
        }
    }

    fun checkTab(index: Int) {
        for (i in 0 until childCount) {
            val tab = getChildAt(i) as Tab
            // An index outside the range of children hides every label.
            tab.setChecked(index == i)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        for (index in 0 until childCount) {
            val tab = getChildAt(index) as Tab
            // Passes the enabled state down so that each tab also updates its own order and label
            // text views.
            tab.isEnabled = enabled
        }
    }

    private inner class Tab(context: Context, order: Int, label: String) : FrameLayout(context) {
        // Each tab keeps the binding of its own inflated views
        private val binding = MergeTabBinding.inflate(LayoutInflater.from(context), this)

        init {
            binding.orderTv.text = order.toString()
            binding.labelTv.text = label
            binding.labelTv.visibility = View.GONE
        }

        fun setChecked(checked: Boolean) {
            binding.labelTv.visibility = if (checked) View.VISIBLE else View.GONE
        }

        override fun setEnabled(enabled: Boolean) {
            super.setEnabled(enabled)
            binding.labelTv.isEnabled = enabled
            binding.orderTv.isEnabled = enabled
        }
    }
}
