/*
 * Shows a list of earning items, each built as a block of slots when it is bound. A header slot
 * holds the resolved title string and one slot follows for each value. Holders are recycled, so
 * binding clears the row's earlier children before adding new ones.
 */
package com.telvebex.mobile.ui.personal_info.daily_pay.taxes_and_deductions

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.databinding.ItemEarnngBinding
import com.telvebex.mobile.databinding.ItemSlotBinding

class EarningsAdapter(private val data : List<EarningItem>) : RecyclerView.Adapter<EarningsAdapter.EarningViewHolder>() {

    class EarningViewHolder(private val binding: ItemEarnngBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(earningItem: EarningItem) {
            // Expects the item layout's root to be a LinearLayout, inside which the slots are
            // stacked.
            val root = itemView as LinearLayout
            root.removeAllViews()
            val infl = LayoutInflater.from(root.context)
            // Inflates without attaching, so the parent supplies the layout params and the view is
            // added explicitly on the next lines.
            val hederView = ItemSlotBinding.inflate(infl, root, false)
            hederView.textView.text = root.context.getString(earningItem.title)
            root.addView(hederView.root)
            earningItem.values.forEach {
                val datailBInding = ItemSlotBinding.inflate(LayoutInflater.from(root.context), root, false)
                datailBInding.textView.text = it
                root.addView(datailBInding.root)
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EarningViewHolder {
        val binding = ItemEarnngBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EarningViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: EarningViewHolder, position: Int) {
        holder.bind(data[position])
    }

}
