/*
 * Shows tax records in a RecyclerView, grouped under sticky section headers by each record's
 * groupTaxes code. setData sorts the full list into taxes. It then fills data, the list on screen,
 * with either every record or only the active ones. Row binding, item count and header lookup all
 * read data. Rows forward taps and delete taps to an optional listener that is held weakly.
 */
package com.telvebex.mobile.ui.personal_info.taxes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemHeaderTaxBinding
import com.telvebex.mobile.databinding.ItemTaxBinding
import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.model.tax.Tax
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import java.lang.ref.WeakReference

class TaxAdapter(listener: OnItemClickListener? = null) :
    RecyclerView.Adapter<TaxAdapter.ViewHolder>(),
    StickyRecyclerHeadersAdapter<TaxAdapter.HeaderHolder> {

    interface OnItemClickListener {
        fun onItemClick(pos: Int, tax: EmployeeDataItem<Tax>, itemView: View)
        fun onDeleteOptionClick(pos: Int, tax: EmployeeDataItem<Tax>, optionsView: View)
    }

    /**
     * Orders records by header id, so FED (101) comes before SITW (102), then LOCAL and SUI. Any
     * other group maps to 0 and sorts first. The ids are small, so their difference fits in an
     * Int. Because sortedWith is stable, records keep their input order within a group.
     */
    private val comparator: Comparator<EmployeeDataItem<Tax>> =
        Comparator { v1, v2 ->
            (getHeaderId(v1) - getHeaderId(v2)).toInt()
        }

    /**
     * With no listener, or once it has been collected, every click dispatch does nothing.
     */
    private val mListener =
        WeakReference(listener)
    /**
     * Full sorted list from setData; data is a copy or filtered subset of it, so both must be
     * updated on removal.
     */
    private var taxes: MutableList<EmployeeDataItem<Tax>> = mutableListOf()
    private var data: MutableList<EmployeeDataItem<Tax>> = mutableListOf()

    /**
     * The item must be in data: indexOf returns -1 otherwise, and removeAt(-1) throws.
     */
    fun remove(item: EmployeeDataItem<Tax>) {
        val pos = data.indexOf(item)
        taxes.remove(item)
        data.removeAt(pos)
        notifyItemRemoved(pos)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(data[position])

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ItemTaxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { binding -> ViewHolder(binding) }

    inner class HeaderHolder(private val binding: ItemHeaderTaxBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Ids outside the four known groups, such as 0, leave the header text empty.
         */
        fun bind(headerId: Long) {
            binding.textTaxType.text = when (headerId) {
                HEADER_FED_TAX -> binding.root.context.getString(R.string.federal_taxes)
                HEADER_LOCAL_TAX -> "Local Taxes"
                HEADER_SITW_TAX -> binding.root.context.getString(R.string.state_taxes)
                HEADER_SUI_TAX -> "SUI Taxes"
                else -> null
            }
        }
    }

    inner class ViewHolder(private val binding: ItemTaxBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EmployeeDataItem<Tax>) {
            // A null canInactivate counts as false and gives the delete label.
            binding.infoButton.text = binding.root.context.getString(
                if (item.data.canInactivate == true) R.string.inactivate
                else R.string.delete
            )

            binding.taxInfoLayout.setOnClickListener(dispatchItemClick(item))
            // Swiping to reveal the delete option is only unlocked for deletable records.
            if (item.canDelete) {
                binding.swipeReveal.setDragLocked(false)
                binding.deleteLayout.setOnClickListener(dispatchDeleteClick(item))
            } else {
                binding.swipeReveal.setDragLocked(true)
            }
            // Recycled rows may still be swiped open from a previous item, so the row is closed
            // without animation.
            binding.swipeReveal.close(false)

            binding.textTaxCode.text = item.data.code
            binding.textStatus.text = item.data.filingStatus
            binding.textDescription.text = item.data.description
            binding.textIsActive.text =
                if (item.data.isActive) binding.root.context.getString(R.string.active)
                else binding.root.context.getString(R.string.not_active)

            // While changes are pending, the exemption and additional-amount values are blanked
            // and the pending marker is shown instead.
            if (item.pendingFields.isNotEmpty()) {
                binding.textPending.visibility = View.VISIBLE
                binding.textExempt.text = ""
                binding.textAddl.text = ""
            } else {
                binding.textPending.visibility = View.GONE
                binding.textExempt.text = item.data.exemptions.toString()
                // For example, an additionalAmount of 25.0 shows as "$25.0".
                binding.textAddl.text = "$${item.data.additionalAmount}"
            }
        }

        /**
         * adapterPosition is read at click time, so it reflects removals made after binding.
         */
        private fun dispatchItemClick(item: EmployeeDataItem<Tax>): (View) -> Unit =
            {
                mListener.get()?.onItemClick(adapterPosition, item, binding.root)
            }

        private fun dispatchDeleteClick(item: EmployeeDataItem<Tax>): (View) -> Unit =
            {
                mListener.get()?.onDeleteOptionClick(adapterPosition, item, binding.deleteLayout)
            }

    }

    /**
     * Headers are shared by adjacent rows with equal ids, which relies on the sort done in
     * setData.
     */
    override fun getHeaderId(position: Int): Long = getHeaderId(data[position])

    private fun getHeaderId(dataItem: EmployeeDataItem<Tax>): Long =
        when (dataItem.data.groupTaxes) {
            "SITW" -> HEADER_SITW_TAX
            "FED" -> HEADER_FED_TAX
            "LOCAL" -> HEADER_LOCAL_TAX
            "SUI" -> HEADER_SUI_TAX
            else -> 0
        }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderHolder =
        ItemHeaderTaxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { binding -> HeaderHolder(binding) }

    override fun onBindHeaderViewHolder(holder: HeaderHolder?, position: Int) {
        holder?.bind(getHeaderId(position))
    }

    /**
     * showActiveOnly picks the initial filter; showActive and showAll can switch it later without
     * re-sorting.
     */
    fun setData(taxes: List<EmployeeDataItem<Tax>>, showActiveOnly: Boolean) {
        this.taxes = taxes.sortedWith(comparator).toMutableList()
        if (showActiveOnly) showActive() else showAll()
    }

    fun showActive() {
        this.data = this.taxes.filter { it.data.isActive }.toMutableList()
        notifyDelayed()
    }

    private fun notifyDelayed() = notifyDataSetChanged()

    fun showAll() {
        // Separate copy so that remove() does not delete from the same list twice
        this.data = this.taxes.toMutableList()
        notifyDataSetChanged()
    }

    companion object {
        private const val DELAY = 500L
        /**
         * These values also set the section order through the comparator.
         */
        private const val HEADER_SITW_TAX = 102L
        private const val HEADER_FED_TAX = 101L
        private const val HEADER_LOCAL_TAX = 103L
        private const val HEADER_SUI_TAX = 104L
    }
}
