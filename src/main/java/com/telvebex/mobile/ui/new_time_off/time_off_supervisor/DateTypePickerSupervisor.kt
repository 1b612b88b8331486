/*
 * Extends the shared date-and-type picker contract with fetching types for a specific employee.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor

import com.telvebex.mobile.ui.new_time_off.DateTypePicker

interface DateTypePickerSupervisor : DateTypePicker {
    fun fetchTypes(employeeId: String)
}
