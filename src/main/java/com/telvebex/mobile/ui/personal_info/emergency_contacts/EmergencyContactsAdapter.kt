/*
 * Shows emergency contacts in a RecyclerView, with one row per EmployeeDataItem. setData replaces
 * the whole list and redraws every row. Each ViewHolder reads its item from the adapter's list by
 * its current position when it is bound. A row shows the name, the relationship in parentheses and
 * only the phone lines that have non-blank numbers, plus a pending marker when the item has
 * pending fields. Tapping a row passes that item to the listener, which is held weakly so the
 * adapter does not keep it alive.
 */
package com.telvebex.mobile.ui.personal_info.emergency_contacts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemEmergencyContactBinding
import com.telvebex.mobile.model.EmergencyContact
import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.util.USDomesticPhoneFormatter
import java.lang.ref.WeakReference

class EmergencyContactsAdapter(
    listener: OnItemClickListener? = null
) : RecyclerView.Adapter<EmergencyContactsAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun showDetailsEmergencyContact(dataItem: EmployeeDataItem<EmergencyContact>)
    }

    /**
     * Taps are silently ignored once the listener has been garbage collected, because get() then
     * returns null.
     */
    private val mListener = WeakReference<OnItemClickListener?>(listener)

    private var data: List<EmployeeDataItem<EmergencyContact>> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemEmergencyContactBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int = data.size

    /**
     * Replaces the list rather than merging into it, and notifyDataSetChanged rebinds every
     * visible row, so callers must pass the full current list each time.
     */
    fun setData(directDeposits: List<EmployeeDataItem<EmergencyContact>>) {
        data = directDeposits
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val binding: ItemEmergencyContactBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Null or empty numbers become "N/A"; any other number goes through
         * USDomesticPhoneFormatter.
         */
        private fun format(phone: String?): String? {
            return when {
                phone.isNullOrEmpty() -> "N/A"
                else -> USDomesticPhoneFormatter.format(phone)
            }
        }

        fun bind() {
            // The item is looked up in the adapter's list at bind time, so this relies on the data
            // and the holder's position staying in step.
            val item = data[adapterPosition]
            with(binding) {
                with(root) {
                    setOnClickListener(showDetailsEmergencyContact(item))
                }

                textName.text = item.data.name
                // For a relationship of "Spouse" the label reads "(Spouse)".
                textRelationship.text = "(" + item.data.relationship + ")"

                // A phone line is set to GONE when its number is null or blank, so the row
                // collapses instead of leaving an empty line. Visibility is set in both branches
                // because a recycled view keeps the previous row's state.
                if (!item.data.homePhone.isNullOrBlank()) {
                    textHomePhone.visibility = View.VISIBLE
                    textHomePhone.text = binding.root.context.resources.getString(
                        R.string.contact_home_phone_label,
                        format(item.data.homePhone)
                    )
                } else
                    textHomePhone.visibility = View.GONE

                if (!item.data.workPhone.isNullOrBlank()) {
                    textWorkPhone.visibility = View.VISIBLE
                    textWorkPhone.text = binding.root.context.resources.getString(
                        R.string.contact_work_phone_label,
                        format(item.data.workPhone)
                    )
                } else
                    textWorkPhone.visibility = View.GONE

                if (!item.data.cellPhone.isNullOrBlank()) {
                    textCellPhone.visibility = View.VISIBLE
                    textCellPhone.text = binding.root.context.resources.getString(
                        R.string.contact_cell_phone_label,
                        format(item.data.cellPhone)
                    )
                } else
                    textCellPhone.visibility = View.GONE

                // Exactly one of viewPending and imageView12 is visible: viewPending when the item
                // has pending fields, imageView12 otherwise.
                if (item.pendingFields.isEmpty()) {
                    viewPending.visibility = View.GONE
                    imageView12.visibility = View.VISIBLE
                } else {
                    viewPending.visibility = View.VISIBLE
                    imageView12.visibility = View.GONE
                }
            }
        }

        /**
         * Returns a click handler that captures this item, so a tap reports the item that was
         * bound at that time.
         */
        private fun showDetailsEmergencyContact(item: EmployeeDataItem<EmergencyContact>): (View) -> Unit {
            return {
                mListener.get()?.showDetailsEmergencyContact(item)
            }
        }
    }
}
