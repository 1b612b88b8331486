/*
 * Turns a key-to-label map into spinner rows, with a leading blank row meaning no filter is
 * selected. Both the closed spinner and its dropdown show each row's label.
 */
package com.telvebex.mobile.ui.directory.filter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView

class FilterSpinnerAdapter(context: Context, layoutId: Int, data: Map<String, String>)
    : ArrayAdapter<FilterSpinnerAdapter.FilterItem>(context, layoutId) {

    init {
        addAll(getFormattedData(data))
    }

    private fun getFormattedData(values: Map<String, String>): List<FilterItem> {
        val result = mutableListOf<FilterItem>()
        // Empty first entry stands for "no filter selected"
        result.add(FilterItem(null, null))
        // Rows follow the map's iteration order, starting at position 1 because position 0 holds
        // the null item.
        result.addAll(values.map { FilterItem(it.key, it.value) })
        return result
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view = super.getView(position, convertView, parent)
        val textView = view as CheckedTextView
        val item = getItem(position)
        // For the blank first row the value is null, so the row shows no text.
        textView.text = item?.value
        return textView
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // The dropdown also uses super.getView, so it is built from the same layoutId, and that
        // layout's root must be a CheckedTextView for the cast to succeed.
        val view = super.getView(position, convertView, parent)
        val textView = view as CheckedTextView
        val item = getItem(position)
        textView.text = item?.value
        return textView
    }

    data class FilterItem(val key: String?, val value: String?)
}
