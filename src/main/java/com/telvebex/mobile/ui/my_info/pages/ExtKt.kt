package com.telvebex.mobile.ui.my_info.pages

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telvebex.mobile.applyFormat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import org.joda.time.DateTime

/**
 * Initializes the text fields in the My Info pages
 *
 * @param textView will be of type TextView and is the field that displays the value held within container
 * @param container will be of type ViewGroup and is a layout that houses the textView field
 * @param type is a value of type <T>
 * @return Unit
 */
fun <T> textFieldInitBlock(
    container: ViewGroup,
    textView: TextView,
    type: T
) {
    val usFormat = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
    // A US-locale format ensures comma grouping and a dot decimal whatever the device locale; the
    // "$" is a literal prefix. For example, 1234.5 becomes "$1,234.50" and 0.0 becomes "$0.00".
    usFormat.applyPattern("$###,##0.00")

    var textFieldHasBeenInitialized = false

    // A null value, a blank string or any other type matches no branch, so the container is hidden
    // below.
    when (type) {
        is String ->
            if (type.isNotBlank()) {
                container.visibility = View.VISIBLE
                textView.text = type

                textFieldHasBeenInitialized = true
            }
        is DateTime -> {
            container.visibility = View.VISIBLE
            textView.text = type.applyFormat()

            textFieldHasBeenInitialized = true
        }
        is Double -> {
            container.visibility = View.VISIBLE
            textView.text = usFormat.format(type)

            textFieldHasBeenInitialized = true
        }
    }

    //If the textField wasn't initialized, then it is not in use and will be hidden
    if (!textFieldHasBeenInitialized) {
        container.visibility = View.GONE
    }
}
