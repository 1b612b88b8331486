/*
 * Builds and shows ready-made dialogs in the app's alert style: plain and error messages, a
 * progress dialog, and date pickers seeded from a Joda DateTime. Every helper shows its dialog
 * right away. The ones that return it leave dismissing it to the caller.
 */
package com.telvebex.mobile.util

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.telvebex.mobile.R
import org.joda.time.DateTime

object DialogUtil {
    fun showDialog(context: Context, title: String, message: String) {
        AlertDialog.Builder(context, R.style.AppAlertDialog)
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * A null title falls back to the generic error string.
     */
    fun showErrorDialog(context: Context, message: String, title: String?): Dialog =
        AlertDialog.Builder(context, R.style.AppAlertDialog)
            .setCancelable(false)
            .setTitle(title ?: context.getString(R.string.error))
            .setMessage(message)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
            .also {
                // The button is looked up after show() because an AlertDialog creates its buttons
                // only when shown. The safe call covers a missing button.
                val btn = it.getButton(DialogInterface.BUTTON_POSITIVE)
                btn?.setTextColor(ContextCompat.getColor(context, R.color.color_blue))
            }

    /**
     * Not cancelable, so the caller must keep the returned dialog and dismiss it.
     */
    fun showMaterialProgressDialog(context: Context, title: String, content: String): ProgressDialog =
        ProgressDialog(context).apply {
            setTitle(title)
            setCancelable(false)
            setMessage(content)
            show()
        }

    fun showDialog(context: Context, message: String, callback: DialogInterface.OnClickListener): AlertDialog =
        AlertDialog.Builder(context, R.style.AppAlertDialog)
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton(R.string.ok, callback)
            .show()

    fun showDateDialog(
        context: Context,
        listener: DatePickerDialog.OnDateSetListener,
        dateTime: DateTime,
        currentMax: Boolean,
        currentMin: Boolean,
    ) {
        // Joda months run 1–12 and the picker uses 0–11, so March (3) becomes 2.
        DatePickerDialog(
            context,
            listener,
            dateTime.year,
            dateTime.monthOfYear - 1,
            dateTime.dayOfMonth
        ).apply {
            // currentMax blocks future dates, and currentMin blocks days before today, counted
            // from today's midnight.
            if (currentMax) datePicker.maxDate = DateTime.now().millis
            if (currentMin) datePicker.minDate = DateTime.now().withTimeAtStartOfDay().millis
        }.show()
    }

    fun showDateDialog(
        context: Context,
        dateTime: DateTime,
        currentMax: DateTime? = null,
        listener: DatePickerDialog.OnDateSetListener,
    ){
        DatePickerDialog(
            context,
            listener,
            dateTime.year,
            dateTime.monthOfYear -1,
            dateTime.dayOfMonth
        ).apply {
            // The upper bound is applied only when a limit is given. Otherwise the picker has no
            // maximum.
            if (currentMax != null) {
                datePicker.maxDate = currentMax.millis
            }
        }.show()
    }
}
