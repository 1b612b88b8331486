/*
 * Spinner adapter for status strings. It renders both the closed view and the dropdown rows
 * through the same request-type layout, inflating a new binding on every call.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemRequestTypeBinding

/**
 * resId is only passed to ArrayAdapter, because each row is drawn from its own inflated binding.
 */
class StatusAdapter(context: Context, private val resId: Int) : ArrayAdapter<String>(context, resId) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    /**
     * The ViewHolder lint warning is suppressed because convertView is never reused, so every row
     * is inflated anew.
     */
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = ItemRequestTypeBinding.inflate(LayoutInflater.from(context), parent, false)
        // A missing item falls back to the generic "status" label
        getItem(position)?.let {
            binding.tvState.text = it
        } ?: kotlin.run {
            binding.tvState.text = context.getString(R.string.status)
        }
        return binding.root
    }
}
