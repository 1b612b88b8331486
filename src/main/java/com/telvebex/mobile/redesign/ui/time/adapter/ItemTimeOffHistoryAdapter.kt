/*
 * Renders a history table as RecyclerView rows, each built from the same index across four
 * parallel string lists for date, used, earned and total. Rows inflate
 * ItemTimeOffHistoryNewBinding, and onBindViewHolder defers to the holder, which reads the lists
 * itself.
 */
package com.telvebex.mobile.redesign.ui.time.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telvebex.mobile.databinding.ItemTimeOffHistoryNewBinding

class ItemTimeOffHistoryAdapter(
    private val dateList: List<String>,
    private val usedList: List<String>,
    private val earnedList: List<String>,
    private val totalList: List<String>
) : RecyclerView.Adapter<ItemTimeOffHistoryAdapter.ItemTimeOffHistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemTimeOffHistoryViewHolder {
        val layoutInflate = LayoutInflater.from(parent.context)
        val binding = ItemTimeOffHistoryNewBinding.inflate(layoutInflate, parent, false)

        return ItemTimeOffHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemTimeOffHistoryViewHolder, position: Int) = holder.bind()

    /**
     * totalList sets the count, so dateList, usedList and earnedList each need at least that many
     * entries or bind throws IndexOutOfBoundsException.
     */
    override fun getItemCount(): Int = totalList.size

    inner class ItemTimeOffHistoryViewHolder(
        private val binding: ItemTimeOffHistoryNewBinding
    ): RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener { }
        }

        /**
         * Indexes by the holder's layoutPosition rather than the position argument passed to
         * onBindViewHolder.
         */
        fun bind() {
            binding.dateContent.text = dateList[layoutPosition]
            binding.usedContent.text = usedList[layoutPosition]
            binding.earnedContent.text = earnedList[layoutPosition]
            binding.totalContent.text = totalList[layoutPosition]
        }
    }
}
