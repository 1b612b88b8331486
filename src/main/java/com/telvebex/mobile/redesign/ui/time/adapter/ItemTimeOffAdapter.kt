/*
 * Displays pairs of strings from two parallel lists as RecyclerView rows, inflating an
 * ItemTimeOffBinding per row and letting the holder fill label and content from the same index.
 */
package com.telvebex.mobile.redesign.ui.time.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telvebex.mobile.databinding.ItemTimeOffBinding

class ItemTimeOffAdapter(
    private val labelList: MutableList<String>,
    private val contentList: MutableList<String>
) :
    RecyclerView.Adapter<ItemTimeOffAdapter.ItemTimeOffViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemTimeOffViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemTimeOffBinding.inflate(layoutInflater, parent, false)

        return ItemTimeOffViewHolder(binding)
    }

    /**
     * The count follows contentList alone, so labelList needs at least as many entries; with 3
     * contents and 2 labels, binding the third row throws IndexOutOfBoundsException.
     */
    override fun getItemCount(): Int  = contentList.size

    override fun onBindViewHolder(holder: ItemTimeOffViewHolder, position: Int) = holder.bind()

    inner class ItemTimeOffViewHolder(private val binding: ItemTimeOffBinding)
        : RecyclerView.ViewHolder(binding.root){

        init {
            itemView.setOnClickListener { }
        }

        fun bind(){
            binding.label.text = labelList[layoutPosition]
            binding.content.text = contentList[layoutPosition]
        }
    }
}
