/*
 * Shows paged employees as checkable rows and holds the current selection keyed by guidfield. The
 * one selectedEmployees map is handed to every view holder the adapter creates. Holders read it
 * when binding and write it when the user toggles a box. After each toggle, employeeListener
 * receives the whole selection.
 */
package com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import com.telvebex.mobile.databinding.ItemEmployeeBinding
import com.telvebex.mobile.model.NotificationEmployee
import com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.NotificationEmployeeViewHolder

class EmployeeAdapter(private val employeeListener: (List<NotificationEmployee>) -> Unit) :
    PagedListAdapter<NotificationEmployee, NotificationEmployeeViewHolder>(
        NotificationEmployeeDiffCallback
    ) {

    private val selectedEmployees = mutableMapOf<String, NotificationEmployee>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationEmployeeViewHolder =
        NotificationEmployeeViewHolder(
            ItemEmployeeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            selectedEmployees,
            employeeListener
        )

    override fun onBindViewHolder(holder: NotificationEmployeeViewHolder, position: Int) {
        // getItem can return null for a position whose data is not loaded; such a row is left as
        // it was.
        getItem(position)?.let(holder::bind)
    }

    /**
     * Replaces the selection; null or an empty list clears it, and for duplicate guidfield values
     * the last one wins. The full rebind makes every visible checkbox match the new map.
     */
    fun setSelection(employees: List<NotificationEmployee>?) {
        selectedEmployees.clear()
        employees?.forEach {
            selectedEmployees[it.guidfield] = it
        }
        this.notifyDataSetChanged()

    }
}
