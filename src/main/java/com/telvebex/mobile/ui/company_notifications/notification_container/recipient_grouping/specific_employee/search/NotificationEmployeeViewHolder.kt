/*
 * Binds one employee to a checkbox row and keeps the shared selection map in step with the box.
 * bind records the employee and sets the box from the map. The listener then adds or removes that
 * employee by guidfield and passes the full selection to employeeListener.
 */
package com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.databinding.ItemEmployeeBinding
import com.telvebex.mobile.model.NotificationEmployee

class NotificationEmployeeViewHolder(
    private val binding: ItemEmployeeBinding,
    val selectedEmployees: MutableMap<String, NotificationEmployee>,
    val employeeListener: (List<NotificationEmployee>) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Remembered so the single listener acts on whichever employee this holder currently shows
     * after being reused.
     */
    private var item: NotificationEmployee? = null

    fun bind(employee: NotificationEmployee) {
        item = employee
        binding.employeeChb.text = item?.displayText

        // Detach the listener so restoring the checked state doesn't count as a user change
        binding.employeeChb.setOnCheckedChangeListener(null)
        // Checked only when the employee's guidfield is already a key in the shared map.
        binding.employeeChb.isChecked =
            item?.guidfield?.let { selectedEmployees.containsKey(it) } ?: false
        binding.employeeChb.setOnCheckedChangeListener(checkedChangeListener)

    }

    /**
     * Initialized at construction, before any bind call, so it is set by the time bind attaches
     * it.
     */
    private val checkedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            item?.let { item ->
                if (isChecked) {
                    selectedEmployees[item.guidfield] = item
                } else {
                    selectedEmployees.remove(item.guidfield)
                }
                // toList copies the values, in the map's insertion order, so later toggles do not
                // change a list already passed on.
                employeeListener(selectedEmployees.values.toList())
            }
        }

}
