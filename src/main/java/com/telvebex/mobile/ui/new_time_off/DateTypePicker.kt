/*
 * Single type offering both date-range picking and pay-code type picking.
 */
package com.telvebex.mobile.ui.new_time_off

import com.telvebex.mobile.ui.base.DatePicker

interface DateTypePicker : DatePicker, TypePicker
