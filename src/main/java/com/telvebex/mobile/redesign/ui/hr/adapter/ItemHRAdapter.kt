/*
 * Shows a list of strings in a RecyclerView, one inflated ItemHrBinding row per entry, and reports
 * row taps by position to a listener. Each holder attaches its click handler once, when it is
 * created. bind() reads the text at the holder's own layout position rather than using the
 * position passed to onBindViewHolder.
 */
package com.telvebex.mobile.redesign.ui.hr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.databinding.ItemHrBinding
import java.lang.ref.WeakReference

class ItemHRAdapter(private val nameList: List<String>, listener: Listener? = null) :
    RecyclerView.Adapter<ItemHRAdapter.ItemHRViewHolder>() {

    /**
     * The listener is held weakly so the adapter does not keep it alive. Once the listener is
     * collected, taps are silently ignored.
     */
    private val listener: WeakReference<Listener?> = WeakReference(listener)

    interface Listener {
        fun onItemClick(position: Int)
    }


    inner class ItemHRViewHolder(private val binding: ItemHrBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                listener.get()?.onItemClick(adapterPosition)
            }
        }

        fun bind() {
            binding.nameTv.text = nameList[layoutPosition]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHRViewHolder {
        val binding =
            ItemHrBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHRViewHolder(binding)
    }

    override fun getItemCount() = nameList.size

    override fun onBindViewHolder(holder: ItemHRViewHolder, position: Int) {
        holder.bind()
    }
}
