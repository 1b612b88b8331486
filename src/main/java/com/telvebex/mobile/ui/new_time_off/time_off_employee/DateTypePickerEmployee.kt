/*
 * Joins a date picker with the employee type picker, adding nothing to the shared base behaviour.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee

import com.telvebex.mobile.ui.base.DatePicker
import com.telvebex.mobile.ui.new_time_off.DateTypePickerAbs

class DateTypePickerEmployee(datePicker: DatePicker, typePicker: TypePickerEmployee) :
    DateTypePickerAbs(datePicker, typePicker)
