/*
 * Lists warning strings one per row. Each row is inflated from warning_item, and its root view is
 * cast to TextView when bound.
 */
package com.telvebex.mobile.ui.auth.forgot_username

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.R

class WarningsAdapter: RecyclerView.Adapter<WarningsAdapter.WarningViewHolder>() {

    private var warnings = listOf<String>()

    /**
     * Swaps the list reference and redraws all rows without item-level diffing.
     */
    fun setWarnings(warnings: List<String>){
        this.warnings = warnings
        notifyDataSetChanged()
    }

    /**
     * Nested rather than inner, so it gets the string itself instead of indexing the adapter's
     * list.
     */
    class WarningViewHolder(view: View): RecyclerView.ViewHolder(view){
        fun bind(warning: String){
            (itemView as TextView).text = warning
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarningViewHolder {
        return WarningViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.warning_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: WarningViewHolder, position: Int) {
        holder.bind(warnings[position])
    }

    override fun getItemCount(): Int {
        return warnings.size
    }


}
