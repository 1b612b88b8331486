/*
 * Shows a list of FormField entries as form rows in a RecyclerView, with an edit box, spinner,
 * checkbox, label, live clock or empty row for each. getItemViewType picks a row kind from the
 * field, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it and sets
 * whether the row is enabled. User changes go out through Listener with the row's current adapter
 * position and its field. Edit rows also write typed text straight into the field's value. One SSN
 * mask watcher is shared by every edit row.
 */
package com.telvebex.mobile.ui.time_card.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemTaxCheckboxBinding
import com.telvebex.mobile.databinding.ItemTaxEditBinding
import com.telvebex.mobile.databinding.ItemTaxLabelBinding
import com.telvebex.mobile.databinding.ItemTaxSpinnerBinding
import com.telvebex.mobile.databinding.ItemTimeCardButtonBinding
import com.telvebex.mobile.databinding.ItemTimeCardClockfaceBinding
import com.telvebex.mobile.model.time_card.FormField
import com.telvebex.mobile.toBooleanOrFalse
import com.telvebex.mobile.ui.custom_views.SSNMaskWatcher
import com.telvebex.mobile.ui.personal_info.SpinnerAdapter
import com.telvebex.mobile.util.setSafeOnClickListener
import java.text.SimpleDateFormat
import java.util.Date

class TimeCardAdapter(
    private val listener: Listener,
    val company: String
) : ListAdapter<FormField, TimeCardAdapter.BaseViewHolder>(TimeCardDiffCallback) {

    companion object {
        /**
         * HIDDEN and NONE are both -1, so a field that matches no kind gets NONE, and
         * onCreateViewHolder's HIDDEN branch then gives it a zero-height HiddenViewHolder.
         */
        const val HIDDEN = -1
        const val NONE = -1

        const val EDIT = 0
        const val SPINNER = 1
        const val CHECKBOX = 2
        const val LABEL = 3
        const val BUTTON = 4
        const val MULTILINE_TEXT = 5
        const val CLOCK_FACE = 6
    }

    /**
     * A single watcher instance serves all edit rows, so EditViewHolder.bind detaches it on every
     * bind and re-adds it only for SSN fields. The mask is 11 characters (9 digits and 2 dashes),
     * which matches the LengthFilter(11) used for those fields.
     */
    private val textWatcherSNN = SSNMaskWatcher(
        "###-##-####"
    ) {

    }

    /**
     * The hidden check comes first, so a hidden field of any kind is collapsed. Checks after that
     * are tried in order, and the first match wins.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            isItemHidden(item) -> HIDDEN
            item.isEdit() -> EDIT
            item.isSpinner() -> SPINNER
            item.isCheckbox() -> CHECKBOX
            item.isLabel() -> LABEL
            item.isMultilineText() -> MULTILINE_TEXT
            item.isButton() -> BUTTON
            item.isClockFace() -> CLOCK_FACE
            else -> NONE
        }
    }

    private fun isItemReadOnly(item: FormField): Boolean {
        return item.readOnly
    }

    private fun isItemHidden(item: FormField): Boolean {
        // A null hidden flag counts as visible.
        return item.hidden ?: false
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // This runs after bind. Each holder also sets its own control's enabled state from enabled
        // and readOnly.
        holder.itemView.isEnabled = !isItemReadOnly(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HIDDEN -> HiddenViewHolder(View(parent.context))
            EDIT, MULTILINE_TEXT -> EditViewHolder(ItemTaxEditBinding.inflate(inflater, parent, false))
            SPINNER -> SpinnerViewHolder(ItemTaxSpinnerBinding.inflate(inflater, parent, false))
            CHECKBOX -> CheckboxViewHolder(ItemTaxCheckboxBinding.inflate(inflater, parent, false))
            LABEL -> LabelViewHolder(ItemTaxLabelBinding.inflate(inflater, parent, false))
            CLOCK_FACE -> ClockfaceViewHolder(ItemTimeCardClockfaceBinding.inflate(inflater, parent, false))
            else -> BaseViewHolder(View(parent.context))
        }
    }

    open inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun bind(item: FormField) {}
    }

    inner class SpinnerViewHolder(
        private val binding: ItemTaxSpinnerBinding
    ) : BaseViewHolder(binding.root), AdapterView.OnItemSelectedListener {

        /**
         * Casts to SpinnerAdapter because bind installs that type, then reports the chosen entry's
         * key and value. A null entry reports nothing.
         */
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            (parent.adapter as SpinnerAdapter).getItem(position)?.let {
                listener.onSelected(adapterPosition, getItem(adapterPosition), it.key, it.value)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>) {

        }

        override fun bind(item: FormField) {
            binding.labelSpinner.text = item.label
            // The listener is detached while the adapter and preselection are replaced, so those
            // changes run without this holder attached. It is reattached at the end of bind.
            binding.spinner.onItemSelectedListener = null
            val sourceValues = item.additionalData?.sourceValues
            if (sourceValues != null) {
                val context = binding.root.context
                val adapter = SpinnerAdapter(
                    context,
                    android.R.layout.simple_spinner_dropdown_item,
                    sourceValues,
                    true,
                    false
                )
                binding.spinner.adapter = adapter
                val value = item.value
                // Preselect the entry whose key matches the current value, ignoring case
                for (index in 0 until adapter.count) {
                    val key = adapter.getItem(index)?.key
                    // Keys match when both are null, or when they are equal ignoring case. For
                    // example, value "yes" selects key "YES". If nothing matches, the spinner
                    // keeps the adapter's default selection.
                    if (value == key || (value != null && value.equals(key, true))) {
                        binding.spinner.setSelection(index)
                        break
                    }
                }
            } else {
                // With no source values, the spinner is left empty.
                binding.spinner.adapter = null
            }
            binding.spinner.isEnabled = item.enabled && !item.readOnly
            binding.spinner.onItemSelectedListener = this
        }


    }

    inner class EditViewHolder(
        private val binding: ItemTaxEditBinding
    ) : BaseViewHolder(binding.root), TextWatcher {

        /**
         * Assigning this empty array clears the SSN length filter that a recycled row may still
         * carry.
         */
        private val noFilters = arrayOf<InputFilter>()

        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        /**
         * Changes the FormField held in the list in place, then notifies. The item is read at the
         * current adapter position, not the bound one.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val item = getItem(adapterPosition)
            item.value = s.toString()
            listener.onEdited(adapterPosition, item)
        }

        override fun bind(item: FormField) {
            binding.labelEdit.text = item.label
            // Both watchers are removed before setText, so loading the stored value does not fire
            // onEdited or apply the mask to a non-SSN row.
            binding.editNumber.removeTextChangedListener(this)
            binding.editNumber.removeTextChangedListener(textWatcherSNN)
            binding.editNumber.filters = noFilters
            binding.editNumber.setText(item.value)
            if (item.isValueTypeSSN()) {
                binding.editNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
                binding.editNumber.addTextChangedListener(textWatcherSNN)
            }
            // Added after setText, so only later user typing reaches onTextChanged.
            binding.editNumber.addTextChangedListener(this)
            val isEnabled = item.enabled && !item.readOnly
            binding.editNumber.isEnabled = isEnabled
            binding.editNumber.isCursorVisible = isEnabled
            // SSN fields use the phone keyboard, which offers digits and dashes. Multiline text
            // adds the multi-line flag to plain text.
            binding.editNumber.inputType = when {
                item.isValueTypeInt() -> InputType.TYPE_CLASS_NUMBER
                item.isValueTypeDouble() -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                item.isValueTypeSSN() -> InputType.TYPE_CLASS_PHONE
                item.isMultilineText() -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                else -> InputType.TYPE_CLASS_TEXT
            }
            binding.editNumber.setSingleLine(!item.isMultilineText())
            if (item.isMultilineText()) {
                binding.editNumber.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
            }
        }

    }

    inner class CheckboxViewHolder(
        private val binding: ItemTaxCheckboxBinding
    ) : BaseViewHolder(binding.root), CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            listener.onCheckChanged(adapterPosition, getItem(adapterPosition), isChecked)
        }

        override fun bind(item: FormField) {
            // Cleared first so that setting isChecked from the stored value does not fire
            // onCheckChanged for the bound row.
            binding.taxCheckbox.setOnCheckedChangeListener(null)
            binding.taxCheckbox.isChecked = item.value.toBooleanOrFalse()
            binding.taxCheckbox.text = item.label
            binding.taxCheckbox.isEnabled = item.enabled && !item.readOnly
            binding.taxCheckbox.setOnCheckedChangeListener(this)
        }
    }

    inner class LabelViewHolder(
        private val binding: ItemTaxLabelBinding
    ) : BaseViewHolder(binding.root) {

        override fun bind(item: FormField) {
            binding.labelTv.text = item.label
        }
    }

    /**
     * Unlike the other holders, this one extends RecyclerView.ViewHolder directly and binds by
     * position. The row at position 0 gets the orange background with white text. Every other row
     * gets the light blue stroke with blue text.
     */
    inner class ButtonViewHolder(
        private val binding: ItemTimeCardButtonBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Looks up the item at click time, so the reported field follows any moves in the list
            // since binding.
            itemView.setSafeOnClickListener {
                listener.onButtonClick(getItem(adapterPosition))
            }
        }

        fun bind(position: Int) {
            val item = getItem(position)
            binding.button.text = item.label
            binding.button.background = ContextCompat.getDrawable(
                binding.button.context,
                if (position == 0) {
                    R.drawable.bg_rect_orange
                } else {
                    R.drawable.bg_rect_blue_light_stroke
                }
            )
            binding.button.setTextColor(
                ContextCompat.getColor(
                    binding.button.context,
                    if (position == 0) R.color.white else R.color.color_blue
                )
            )

        }
    }

    inner class ClockfaceViewHolder(
        private val binding: ItemTimeCardClockfaceBinding
    ) : BaseViewHolder(binding.root) {

        /**
         * No locale is passed, so the device default is used. "hh" is the 12-hour clock, with AM
         * or PM shown separately by marker. For example, 15:04:05 shows "03:04:05" and "PM".
         */
        private val timeFormat = SimpleDateFormat("hh:mm:ss")
        private val marker = SimpleDateFormat("a")
        private val dateFormat = SimpleDateFormat("EEE, MMM dd, yyyy z")

        /**
         * Each run updates the time and marker, then posts itself again one second later, which
         * keeps the clock running until its callbacks are removed.
         */
        private val tik: Runnable = object : Runnable {
            override fun run() {
                binding.time.text = timeFormat.format(Date())
                binding.format.text = marker.format(Date())
                binding.time.postDelayed(this, 1_000)
            }
        }

        init {
            // The ticking stops while the row is off the window and starts again when it returns.
            binding.time.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = postTik()
                override fun onViewDetachedFromWindow(v: View) {
                    // Removes the pending tick from the view's queue, so a detached row stops
                    // updating.
                    v.removeCallbacks(tik)
                }
            })
        }

        override fun bind(item: FormField) {
            postTik()
            // The date line is written only at bind and is not refreshed by tik. It adds the
            // adapter's company string as the ID.
            binding.date.text = dateFormat.format(Date()) + " ID: $company"
        }

        private fun postTik() {
            // bind and attach can both call this. Removing first keeps at most one tick queued, so
            // the clock never advances twice a second.
            binding.time.removeCallbacks(tik)
            binding.time.postDelayed(tik, 1_000)
        }
    }

    inner class HiddenViewHolder(
        itemView: View
    ) : BaseViewHolder(itemView) {
        init {
            // Zero height with full width keeps the row in the list but takes no space on screen.
            itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 0)
        }
    }

    /**
     * pos is the holder's adapter position when the event fires. onEdited receives the field after
     * its value has already been replaced.
     */
    interface Listener {
        fun onEdited(pos: Int, item: FormField)
        fun onSelected(pos: Int, item: FormField, key: String?, value: String?)
        fun onCheckChanged(pos: Int, item: FormField, checked: Boolean)
        fun onButtonClick(item: FormField)
    }
}
