package com.telvebex.mobile.util

import android.content.Context
import org.joda.time.DateTime

object UtilsView {

    /**
     * Shows a date picker dialog and passes the chosen year, month and day to [onDateSet].
     */
    fun showDatePickerDialog(
        context: Context,
        initialDate: DateTime,
        currentMax: Boolean = true,
        currentMin: Boolean = false,
        onDateSet: (Int, Int, Int) -> Unit
    ) {
        // Drops the listener's first argument and forwards year, month and day unchanged.
        DialogUtil.showDateDialog(
            context = context,
            dateTime = initialDate,
            currentMax = currentMax,
            currentMin = currentMin,
            listener = { _, year, month, day ->
                onDateSet(year, month, day)
            }
        )
    }

    /**
     * Shows a date picker dialog, optionally limited to [currentMax], and passes the chosen
     * year, month and day to [onDateSet].
     */
    fun showDatePickerDialog(
        context: Context,
        initialDate: DateTime,
        currentMax: DateTime? = null,
        onDateSet: (Int, Int, Int) -> Unit
    ) {
        // A null currentMax is passed through as maxDate.
        DialogUtil.showDateDialog(
            context = context,
            dateTime = initialDate,
            currentMax = currentMax,
            listener = { _, year, month, day ->
                onDateSet(year, month, day)
            }
        )
    }
}
