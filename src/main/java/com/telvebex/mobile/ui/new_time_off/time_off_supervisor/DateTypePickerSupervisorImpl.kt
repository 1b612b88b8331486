/*
 * Supervisor variant of the abstract date-type picker. It keeps a reference to its concrete type
 * picker so that fetching types for an employee can be forwarded to it.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor

import com.telvebex.mobile.ui.base.DatePicker
import com.telvebex.mobile.ui.new_time_off.DateTypePickerAbs

class DateTypePickerSupervisorImpl(
    datePicker: DatePicker,
    private val typePicker: TypePickerSupervisorImpl
) : DateTypePickerAbs(datePicker, typePicker), DateTypePickerSupervisor {

    override fun fetchTypes(employeeId: String) {
        typePicker.fetchTypes(employeeId)
    }
}
