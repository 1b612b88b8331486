/*
 * Shows a two-row, single-choice list of deposit types, entire or partial paycheck, with a check
 * image on the chosen row. The choice lives in selectedPosition, which stays NOT_SELECTED until
 * setSelection is called or an editable row is tapped. A tap moves the selection, redraws the old
 * and new rows and reports the chosen type as a Boolean to a weakly held listener. setSelection
 * restores a saved choice and sets whether taps are accepted.
 */
package com.telvebex.mobile.ui.personal_info.direct_deposit.details

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemTypeDepositBinding
import java.lang.ref.WeakReference

class TypeDepositAdapter constructor(context: Context, listener: OnTypeChangeListener) :
    RecyclerView.Adapter<TypeDepositAdapter.ViewHolder>() {

    /**
     * Held weakly so the adapter doesn't keep its listener alive; once the listener is collected,
     * callbacks are skipped.
     */
    private val mListener = WeakReference(listener)
    private var selectedPosition = NOT_SELECTED
    /**
     * Row 0 is the entire paycheck (type true) and row 1 is the partial paycheck (type false).
     */
    var data: List<TypePaycheck> = listOf(
        TypePaycheck(TypePaycheck.PAYCHECK_ENTIRE, context.getString(R.string.entire_paycheck)),
        TypePaycheck(TypePaycheck.PAYCHECK_PARTIAL, context.getString(R.string.partial_paycheck))
    )

    inner class ViewHolder(private val binding: ItemTypeDepositBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            val typePaycheck = data[adapterPosition]
            itemView.setOnClickListener(selectType())
            binding.textType.text = typePaycheck.name
            // With a selection, only the selected row shows the image. With NOT_SELECTED, only
            // rows of type false show it, so row 1 (partial) is marked and row 0 is not.
            binding.imageSelected.visibility = if (if (selectedPosition != NOT_SELECTED) selectedPosition != adapterPosition else !typePaycheck.type) View.GONE else View.VISIBLE
        }

        private fun selectType() = View.OnClickListener {
            // Taps on the already selected row, or any tap while not editable, do nothing. The
            // oldPosition check skips redrawing when nothing was selected before.
            if (selectedPosition != adapterPosition && isEditable) {
                val oldPosition = selectedPosition
                selectedPosition = adapterPosition
                notifyItemChanged(selectedPosition)
                if (oldPosition >= 0) notifyItemChanged(oldPosition)
                mListener.get()?.onTypeChanged(data[selectedPosition].type)
            }
        }
    }

    interface OnTypeChangeListener {
        fun onTypeChanged(typePaycheck: Boolean)
    }

    data class TypePaycheck(
        val type: Boolean,
        val name: String
    ) {
        companion object {
            const val PAYCHECK_PARTIAL = false
            const val PAYCHECK_ENTIRE = true
        }
    }

    companion object {
        const val NOT_SELECTED = -1
    }

    fun setSelection(isDepositAll: Boolean, isEditable: Boolean) = setSelection(isDepositAll, isEditable, false)

    @SuppressLint("NotifyDataSetChanged")
    fun setSelection(isDepositAll: Boolean, isEditable: Boolean, triggerCallback: Boolean) {
        this.isEditable = isEditable
        selectedPosition = data.indexOfFirst { if (isDepositAll) it.type else !it.type }
        notifyDataSetChanged()
        if (triggerCallback) mListener.get()?.onTypeChanged(data[selectedPosition].type)
    }

    /**
     * Null until a selection has been made.
     */
    val selectedItem get() = if (selectedPosition != NOT_SELECTED) data[selectedPosition] else null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemTypeDepositBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            ViewHolder(this)
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind()

    override fun getItemCount() = data.size

    var isEditable: Boolean = true
}
