/*
 * Shows each PayCode by its accrualGroupName, in both the closed spinner view and the drop-down
 * rows, in place of ArrayAdapter's default text. The resource must inflate to a TextView because
 * both views are cast to one, and a null item leaves the text null.
 */
package com.telvebex.mobile.ui.new_time_off

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.telvebex.mobile.model.PayCode

class TypeAdapter(context: Context, resId: Int) : ArrayAdapter<PayCode>(context, resId) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        val type = getItem(position)
        view.text = type?.accrualGroupName
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Drop-down rows use the adapter's drop-down resource.
        val view = super.getDropDownView(position, convertView, parent) as TextView
        val type = getItem(position)
        view.text = type?.accrualGroupName
        return view
    }
}
