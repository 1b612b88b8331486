/*
 * Shows a list of employee data items in a RecyclerView, replacing the whole list and redrawing
 * every row on each setData call. Each holder keeps the item it was last bound to, so a row click
 * hands that item to the callback given when the holder was built.
 */
package com.telvebex.mobile.ui.license_training.list

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.model.EmployeeDataItem

abstract class BaseItemAdapter<T : Parcelable> : RecyclerView.Adapter<BaseItemAdapter.BaseLicenseViewHolder<T>>() {

    private val data = mutableListOf<EmployeeDataItem<T>>()

    /**
     * The items are copied into the adapter's own list, so later changes to newData's list do not
     * reach the adapter.
     */
    fun setData(newData: List<EmployeeDataItem<T>>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseLicenseViewHolder<T>, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    abstract class BaseLicenseViewHolder<Model : Parcelable>(
        view: View,
        private val onItemClick: (EmployeeDataItem<Model>) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Stays null until the first bind, so a click before then does nothing.
         */
        private var item: EmployeeDataItem<Model>? = null

        init {
            itemView.setOnClickListener {
                item?.let { currentItem ->
                    onItemClick(currentItem)
                }
            }
        }

        /**
         * Subclasses that override bind must call super, or row clicks never find an item.
         */
        open fun bind(item: EmployeeDataItem<Model>) {
            this.item = item
        }
    }
}
