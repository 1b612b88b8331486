/*
 * Lists time-off balances as single-choice radio rows; a tap updates selectedPosition, redraws
 * affected rows and tells a weakly held listener the chosen balance or null.
 */
package com.telvebex.mobile.ui.time_off.select_type

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemSelectTypeTimeOffBinding
import com.telvebex.mobile.model.TimeOffBalance
import java.lang.ref.WeakReference

class TypesAdapter(
    val data: List<TimeOffBalance>,
    listener: OnSelectTypeListener
) : RecyclerView.Adapter<TypesAdapter.BalanceHolder>() {

    /**
     * Index of the checked row, or SELECTED_NONE when nothing is picked.
     */
    var selectedPosition = -1

    /**
     * Weak reference: once the listener is collected, taps still change selection but nobody is
     * notified.
     */
    private val mListener: WeakReference<OnSelectTypeListener> = WeakReference(listener)

    override fun onBindViewHolder(holder: BalanceHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceHolder {
        val view = ItemSelectTypeTimeOffBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BalanceHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class BalanceHolder(private val binding: ItemSelectTypeTimeOffBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // Uses adapterPosition instead of the position argument passed to onBindViewHolder.
            val timeOffBalance = data[adapterPosition]

            binding.radioType.isChecked = adapterPosition == selectedPosition
            binding.radioType.text = timeOffBalance.b_name

            // The hours template is shown only when hours is set; otherwise getHoursFormatted()
            // supplies the text.
            binding.textValue.text = if (timeOffBalance.hours != null)
                itemView.context.getString(R.string.available_hours_template, timeOffBalance.hours)
            else timeOffBalance.getHoursFormatted()

            binding.root.setOnClickListener {
                // Tapping the checked row clears the selection; tapping another moves it, so going
                // from row 2 to row 4 redraws rows 2 and 4.
                if (binding.radioType.isChecked) {
                    selectedPosition = SELECTED_NONE
                    notifyItemChanged(adapterPosition)
                } else {
                    val previousItem = selectedPosition
                    selectedPosition = adapterPosition
                    notifyItemChanged(previousItem)
                    notifyItemChanged(selectedPosition)
                }
                // Sends null after a clear, otherwise the newly selected balance.
                mListener.get()?.onSelectedType(if (selectedPosition == SELECTED_NONE) null else data[selectedPosition])
            }
        }
    }

    interface OnSelectTypeListener {
        fun onSelectedType(type: TimeOffBalance?)
    }

    companion object {
        const val SELECTED_NONE = -1
    }
}
