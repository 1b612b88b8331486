/*
 * Base RecyclerView adapter that keeps its own item list, replaced as a whole by setData, with
 * holders that read that list by adapter position for both binding and clicks.
 */
package com.telvebex.mobile.ui.new_time_off

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class AbsAdapter<T>(
    private val onItemClickedCallback: ((T) -> Unit)? = null
) : RecyclerView.Adapter<AbsAdapter<T>.AbsHolder>() {

    private val items = mutableListOf<T>()

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: AbsHolder, position: Int) {
        holder.bind()
    }

    /**
     * Copies the given items into the owned list, so later changes to the caller's list are not
     * seen, then redraws every row.
     */
    open fun setData(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    protected val data: MutableList<T>
        get() = items

    abstract inner class AbsHolder(
        view: View,
        private val onItemClickedCallback: ((T) -> Unit)? = null
    ) : RecyclerView.ViewHolder(view) {

        /**
         * The listener is installed only when a callback is passed, and it looks up the item at
         * click time through adapterPosition.
         */
        init {
            onItemClickedCallback?.let {
                itemView.setOnClickListener {
                    onItemClickedCallback.invoke(data[adapterPosition])
                }
            }
        }

        abstract fun bind()
    }
}
