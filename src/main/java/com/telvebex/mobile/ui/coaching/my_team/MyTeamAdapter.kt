/*
 * Shows a searchable list of employees by name and ID, and passes a tapped employee to a listener
 * held through a weak reference. The full list stays in data, while rows are counted and bound
 * from dataFiltered, which starts as a copy of data and is swapped for each filter result. Changes
 * made to data reach the rows only after the filter runs again.
 */
package com.telvebex.mobile.ui.coaching.my_team

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.databinding.ItemMyTeamBinding
import com.telvebex.mobile.model.EmployeeCoaching
import com.telvebex.mobile.ui.coaching.OnSelectEmployeeCoachingListener
import java.lang.ref.WeakReference

class MyTeamAdapter(val data: MutableList<EmployeeCoaching>, listener: OnSelectEmployeeCoachingListener) : RecyclerView.Adapter<MyTeamAdapter.ItemHolder>(), Filterable {
    inner class ItemHolder(private val binding: ItemMyTeamBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            val item = dataFiltered[adapterPosition]

            binding.textName.text = item.fullNameWithEmpID

            binding.root.setOnClickListener {
                mListener.get()?.openEmployeeScore(item)
            }
        }
    }

    private val mListener: WeakReference<OnSelectEmployeeCoachingListener> = WeakReference(listener)
    /**
     * Every bind and getItemCount read this list, not data.
     */
    private var dataFiltered = mutableListOf<EmployeeCoaching>()

    init {
        dataFiltered.addAll(data)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(
            ItemMyTeamBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount() = dataFiltered.size

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // An empty query returns data itself rather than a copy, so afterwards
                // dataFiltered and data are the same list. Otherwise the match ignores case, e.g.
                // the query "ann" keeps an employee whose fullNameWithEmpID contains "Ann".
                val filtered =
                    if (charSequence.toString().isEmpty()) data
                    else data.filter { it.fullNameWithEmpID.contains(charSequence.toString(), true) }.toMutableList()
                return FilterResults().apply {
                    values = filtered
                }
            }

            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
                // Filter delivers results on the main thread; the whole list is replaced, so every
                // row is redrawn.
                dataFiltered = filterResults?.values as MutableList<EmployeeCoaching>
                notifyDataSetChanged()
            }

        }
    }
}
