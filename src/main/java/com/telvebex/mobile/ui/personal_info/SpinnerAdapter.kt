/*
 * Backs a spinner with items built from a key-to-label map, optionally led by a blank placeholder
 * item with a null key. The closed view can show "key - value" and reflects an enabled flag
 * through its text colour and setIconBlock. Drop-down rows always use the normal colour.
 * Subclasses can override transformValue to change the value text in both views.
 */
package com.telvebex.mobile.ui.personal_info

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import androidx.core.content.ContextCompat
import com.telvebex.mobile.R
import com.telvebex.mobile.setIconBlock

open class SpinnerAdapter(
    context: Context,
    layoutId: Int,
    val data: Map<String, String>,
    addNotSelectedItem: Boolean = true,
    private val concatKeyAndValue: Boolean = true
) : ArrayAdapter<SpinnerAdapter.SpinnerItem>(context, layoutId) {

    /**
     * Read each time getView runs. Changing it does not itself trigger a redraw.
     */
    var isSpinnerEnabled: Boolean = true

    // Callers also use the Java setter form; the JVM name keeps it apart from the property setter.
    @JvmName("assignSpinnerEnabled")
    fun setSpinnerEnabled(enabled: Boolean) {
        isSpinnerEnabled = enabled
    }

    /**
     * Fills the adapter once at construction, and data is not read again afterwards.
     */
    init {
        addAll(getFormattedData(data, addNotSelectedItem))
    }

    data class SpinnerItem(
        val key: String?,
        val value: String?
    )

    /**
     * Linear search by key that returns the first match or -1. Passing null finds the placeholder
     * when one was added.
     */
    fun indexOf(item: String?): Int {
        for (i in 0 until count) {
            if (getItem(i)?.key == item)
                return i
        }
        return -1
    }

    /**
     * Items follow the map's iteration order, so a LinkedHashMap keeps insertion order.
     */
    private fun getFormattedData(
        values: Map<String, String>,
        isNotSelectedItemAdd: Boolean
    ) = mutableListOf<SpinnerItem>().apply {
        if (isNotSelectedItemAdd) add(SpinnerItem(null, ""))
        addAll(values.map { SpinnerItem(it.key, it.value) })
    }

    open fun transformValue(item: SpinnerItem?): String? = item?.value

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view = super.getView(position, convertView, parent)

        return (view as CheckedTextView).also {
            val item = getItem(position)
            val formattedValue =
                if (concatKeyAndValue)
                    // The placeholder or a blank key shows only the value. Otherwise key "A" with
                    // value "Alpha" shows "A - Alpha".
                    if (item?.key.isNullOrBlank()) transformValue(item)
                    else "${item?.key} - ${transformValue(item)}"
                else transformValue(item)

            it.text = formattedValue
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)

            it.setTextColor(
                ContextCompat.getColor(
                    it.context,
                    if (isSpinnerEnabled) R.color.color_text_demographics else R.color.color_blue_disable_demographics
                )
            )

            it.setIconBlock(isSpinnerEnabled)
        }
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // Builds the row via super.getView, so it uses the adapter's main layout rather than any
        // separate drop-down layout resource.
        val view = super.getView(position, convertView, parent)

        return (view as CheckedTextView).also {
            val item = getItem(position)
            val formattedValue = transformValue(item)

            it.text =
                if (concatKeyAndValue)
                    // Unlike getView, a blank transformed value drops the dash. Key "A" with a
                    // blank value shows "A " with a trailing space.
                    if (item?.key.isNullOrBlank()) formattedValue
                    else "${item?.key} ${if (formattedValue.isNullOrBlank()) "" else "- $formattedValue"}"
                else formattedValue

            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)

            it.setTextColor(
                ContextCompat.getColor(
                    it.context,
                    R.color.color_text_demographics
                )
            )
        }
    }
}
