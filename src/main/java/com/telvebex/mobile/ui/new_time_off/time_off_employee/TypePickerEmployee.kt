/*
 * Marker over TypePicker that adds no members of its own.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee

import com.telvebex.mobile.ui.new_time_off.TypePicker

interface TypePickerEmployee : TypePicker
