/*
 * Shows direct deposit entries in a RecyclerView. It keeps the full list alongside the subset
 * actually displayed. setData stores the deposits and the amount-code descriptions, then calls
 * showActive or showAll; either one rebuilds the displayed list and redraws every row. Each
 * ViewHolder takes its item from the displayed list by position and formats the amount from its
 * amount code. Row clicks go to a listener that is held only weakly.
 */
package com.telvebex.mobile.ui.personal_info.direct_deposit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.databinding.ItemDirectDepositBinding
import com.telvebex.mobile.model.DirectDeposit
import com.telvebex.mobile.model.EmployeeDataItem
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class DirectDepositsAdapter(listener: OnItemClickListener? = null) :
    RecyclerView.Adapter<DirectDepositsAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun showDetailsDirectDeposit(directDeposit: EmployeeDataItem<DirectDeposit>, itemView: View)
    }

    /**
     * Because the reference is weak, the adapter does not keep the listener alive, and clicks are
     * ignored once it has been collected.
     */
    private val mListener = WeakReference(listener)
    /**
     * This is the unfiltered source that showActive and showAll work from.
     */
    private var directDeposits = emptyList<EmployeeDataItem<DirectDeposit>>()
    private var amountCodes = emptyMap<String, String>()
    /**
     * This is the displayed list, and getItemCount and bind both read from it.
     */
    private var data = emptyList<EmployeeDataItem<DirectDeposit>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemDirectDepositBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }


    fun setData(
        directDeposits: List<EmployeeDataItem<DirectDeposit>>,
        amountCodes: Map<String, String>,
        showActiveOnly: Boolean
    ) {
        this.directDeposits = directDeposits
        this.amountCodes = amountCodes
        // The filter choice is applied immediately, so the displayed list always matches the
        // latest data passed in.
        if (showActiveOnly) showActive() else showAll()
    }

    /**
     * This can be called later without setData to re-filter the last stored list.
     * notifyDataSetChanged redraws every row.
     */
    fun showActive() {
        data = directDeposits.filter { it.data.isActive }
        notifyDataSetChanged()
    }

    fun showAll() {
        data = directDeposits
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemDirectDepositBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Locale.US forces a dot as the decimal separator. The pattern has no grouping and always
         * shows two decimals, so 1234.5 becomes "1234.50".
         */
        private val decimalFormat = (NumberFormat.getNumberInstance(Locale.US) as DecimalFormat)
            .apply { applyPattern("0.00") }

        fun bind() {
            // The item is looked up through adapterPosition instead of the position passed to
            // onBindViewHolder.
            val item = data[adapterPosition]
            itemView.setOnClickListener(showDirectDepositDetails(item, itemView))
            binding.textAccount.text = item.data.account
            binding.textBank.text = item.data.bankName

            val amountCode = item.data.amountCode
            // A "%" code appends the sign, giving for example "12.50%". Any other code, including
            // null, gets a "$" prefix, giving for example "$100.00".
            if (amountCode == "%") {
                binding.textAmount.text = decimalFormat.format(item.data.amount) + amountCode
            } else {
                binding.textAmount.text = "$" + decimalFormat.format(item.data.amount)
            }
            // Only the "Flat-" code shows a description line. Its text is looked up in
            // amountCodes, so a missing key leaves the text null.
            if (amountCode == "Flat-") {
                binding.textAmountCodeDescription.text = amountCodes[amountCode]
                binding.textAmountCodeDescription.visibility = View.VISIBLE
            } else {
                binding.textAmountCodeDescription.visibility = View.GONE
            }

            // While any field has pending changes, the amount is hidden and the pending view is
            // shown in its place.
            if (item.pendingFields.isEmpty()) {
                binding.textAmount.visibility = View.VISIBLE
                binding.viewPending.visibility = View.GONE
            } else {
                binding.textAmount.visibility = View.GONE
                binding.viewPending.visibility = View.VISIBLE
            }
        }

        /**
         * The returned lambda captures the item and row view, and it looks up the listener only
         * when the row is clicked.
         */
        private fun showDirectDepositDetails(
            item: EmployeeDataItem<DirectDeposit>,
            itemView: View
        ): (View) -> Unit = { _ ->
            mListener.get()?.showDetailsDirectDeposit(item, itemView)
        }
    }
}
