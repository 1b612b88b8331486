/*
 * Shows a list of TaxFormItem entries as a RecyclerView form. Each row becomes a hidden spacer, a
 * text edit, a spinner, a checkbox or a label, depending on the item's flags and on hiddenFields.
 * Each holder's bind copies the item's label, value and enabled state into its views. It detaches
 * the holder's own listener first, so values set in code are not reported back as user input. User
 * input flows the other way: edits are written into the shared items list, and every change is
 * passed with its adapter position to the weakly held Listener.
 */
package com.telvebex.mobile.ui.personal_info.taxes.forms

import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.databinding.ItemTaxCheckboxBinding
import com.telvebex.mobile.databinding.ItemTaxEditBinding
import com.telvebex.mobile.databinding.ItemTaxLabelBinding
import com.telvebex.mobile.databinding.ItemTaxSpinnerBinding
import com.telvebex.mobile.model.tax.TaxFormItem
import com.telvebex.mobile.toBooleanOrFalse
import com.telvebex.mobile.ui.custom_views.SSNMaskWatcher
import com.telvebex.mobile.ui.personal_info.SpinnerAdapter
import com.telvebex.mobile.util.EnumInputFilter
import java.lang.ref.WeakReference

class TaxFormAdapter constructor(
        listener: Listener,
        // names of fields whose item views are shown disabled
        private val readOnlyFields: List<String>, private val hiddenFields: List<String>
) : RecyclerView.Adapter<TaxFormAdapter.BaseViewHolder>() {

    /**
     * A single mask watcher is shared by every EditViewHolder; bind removes it from each row it
     * rebinds and adds it back only on SSN-typed rows.
     */
    private val textWatcherSNN = SSNMaskWatcher("###-##-####") {}
    /**
     * Held weakly so the adapter does not keep the listener alive; once it is collected, get()
     * returns null and every callback is skipped.
     */
    private var listener: WeakReference<Listener> = WeakReference(listener)

    private fun isItemReadOnly(formItem: TaxFormItem) = formItem.name in readOnlyFields
    private fun isItemHidden(formItem: TaxFormItem) = formItem.name in hiddenFields

    /**
     * Assigning a new list does not notify the adapter by itself; holders read it by adapter
     * position, and EditViewHolder mutates its items in place.
     */
    var items: List<TaxFormItem> = emptyList()

    private fun getItem(position: Int): TaxFormItem {
        return items[position]
    }

    /**
     * Hidden wins over every flag; otherwise the first match in the order edit, spinner, checkbox,
     * label decides, so an item flagged both isEdit and isSpinner becomes an edit row.
     */
    override fun getItemViewType(position: Int) = when {
        isItemHidden(getItem(position)) -> HIDDEN
        getItem(position).isEdit -> EDIT
        getItem(position).isSpinner -> SPINNER
        getItem(position).isCheckbox -> CHECKBOX
        getItem(position).isLabel -> LABEL
        else -> NONE
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val formItem = items[position]
        holder.bind(formItem)
        // Rows named in readOnlyFields get their whole item view disabled after bind, in addition
        // to the item-level enabled/readOnly handling inside each holder.
        if (isItemReadOnly(formItem)) holder.itemView.isEnabled = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        EDIT -> EditViewHolder(
                ItemTaxEditBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        SPINNER -> SpinnerViewHolder(
                ItemTaxSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        CHECKBOX -> CheckboxViewHolder(
                ItemTaxCheckboxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        LABEL -> LabelViewHolder(
                ItemTaxLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        HIDDEN -> HiddenViewHolder(View(parent.context))
        else -> BaseViewHolder(View(parent.context))
    }

    open inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun bind(item: TaxFormItem) {}
    }

    /**
     * An explicit bold flag wins; when it is null, length decides, e.g. a 120-character label
     * exceeds BOLD_TEXT_LIMIT (100) and is drawn normal, while a 40-character label is bold.
     */
    private fun setTypeface(bold: Boolean?, textView: TextView, labelLength: Int) = when {
        bold == true -> textView.setTypeface(null, Typeface.BOLD)
        bold == false -> textView.setTypeface(null, Typeface.NORMAL)
        labelLength > BOLD_TEXT_LIMIT ->
            textView.setTypeface(null, Typeface.NORMAL)
        else -> textView.setTypeface(null, Typeface.BOLD)
    }

    inner class HiddenViewHolder(itemView: View) : BaseViewHolder(itemView) {
        init {
            // Zero height keeps the item in place in the adapter positions while it takes no
            // visible space.
            itemView.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    0
            )
        }
    }

    inner class EditViewHolder(private val binding: ItemTaxEditBinding)
        : BaseViewHolder(binding.root), TextWatcher {

        private val noFilters: Array<InputFilter> = emptyArray()

        /**
         * Re-adds this holder as text watcher later, so text set during bind is not reported
         * through onEdited.
         */
        private val reattach = Runnable {
            binding.editNumber.addTextChangedListener(this@EditViewHolder)
        }

        override fun afterTextChanged(s: Editable) {}

        override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
        ) {}

        override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
        ) {
            (items[adapterPosition]).value = s.toString()
            listener.get()?.onEdited(adapterPosition, items[adapterPosition])
        }

        override fun bind(item: TaxFormItem) {
            binding.editNumber.removeTextChangedListener(this)
            binding.labelEdit.text = item.label
            setTypeface(item.bold, binding.labelEdit, item.label.length)

            binding.editNumber.removeTextChangedListener(this)
            // Cancels a reattach still pending from an earlier bind, so only the one posted below
            // re-adds the watcher.
            binding.editNumber.removeCallbacks(reattach)
            binding.editNumber.removeTextChangedListener(textWatcherSNN)
            // Filters are cleared before setText because TextView runs input filters on text set
            // in code; a LengthFilter or enum filter left from the previous item could otherwise
            // cut or reject the new value.
            binding.editNumber.filters = noFilters
            binding.editNumber.setText(item.value)
            if (item.isValueTypeSSN) {
                // The length limit goes on only after the stored value is in place, and the mask
                // watcher is attached at once while this holder stays detached until reattach runs
                // 300 ms later.
                binding.editNumber.filters = arrayOf(InputFilter.LengthFilter(11))
                binding.editNumber.addTextChangedListener(textWatcherSNN)

                binding.editNumber.postDelayed(reattach, 300)
            } else {
                binding.editNumber.postDelayed(reattach, 300)

                val ad = item.additionalData
                val sv = ad?.sourceValues
                // Builds at most two filters: an EnumInputFilter over the sourceValues keys when
                // they exist, plus a LengthFilter when maxLength is non-empty. E.g. with
                // sourceValues and maxLength "3", the result is [EnumInputFilter,
                // LengthFilter(3)]. maxLength goes through toInt, so a non-numeric string throws
                // NumberFormatException.
                val enumFilters = when {
                    sv != null -> {
                        val keys = sv.keys
                        when (val maxLength = item.maxLength) {
                            null, "" -> arrayOf<InputFilter>(EnumInputFilter(keys))
                            else -> arrayOf(
                                    EnumInputFilter(keys),
                                    InputFilter.LengthFilter(maxLength.toInt())
                            )
                        }
                    }
                    else -> when (val maxLength = item.maxLength) {
                        null, "" -> noFilters
                        else -> arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength.toInt()))
                    }
                }
                binding.editNumber.filters = enumFilters
            }

            // Disabled rows also hide the cursor; item.readOnly here and readOnlyFields in
            // onBindViewHolder disable independently.
            val enabled = item.enabled && !item.readOnly
            binding.editNumber.isEnabled = enabled
            binding.editNumber.isCursorVisible = enabled
            // Checked in this order, so an item flagged both int and SSN gets the plain number
            // class.
            val inputType = when {
                item.isValueTypeInt -> InputType.TYPE_CLASS_NUMBER
                item.isValueTypeDouble -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                item.isValueTypeSSN -> InputType.TYPE_CLASS_PHONE
                else -> InputType.TYPE_CLASS_TEXT
            }
            binding.editNumber.inputType = inputType
        }
    }

    inner class SpinnerViewHolder(private val binding: ItemTaxSpinnerBinding)
        : BaseViewHolder(binding.root), AdapterView.OnItemSelectedListener {

        /**
         * Position that bind itself selected; the next onItemSelected call is compared against it
         * so the programmatic selection is not reported as a user choice.
         */
        private var pendingSelection = AdapterView.INVALID_POSITION

        override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
        ) {
            // Every callback clears the pending value, so at most one echo is ignored. E.g. bind
            // selects 2, the spinner reports 2 and it is dropped; a later user pick of 4 reaches
            // the listener.
            val pending = pendingSelection
            pendingSelection = AdapterView.INVALID_POSITION
            if (position == pending) return
            // The cast relies on bind installing a SpinnerAdapter; a null entry ends the call
            // without notifying.
            val item = (parent.adapter as SpinnerAdapter).getItem(position) ?: return
            listener.get()?.onSelected(
                    adapterPosition, items[adapterPosition], item.key, item.value
            )
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}

        override fun bind(item: TaxFormItem) {
            val enabled = item.enabled && !item.readOnly
            binding.labelSpinner.setText(item.label)
            setTypeface(item.bold, binding.labelSpinner, item.label.length)

            // Detached while the adapter and selection are replaced, and reattached at the end
            // only after pendingSelection is recorded.
            binding.spinner.onItemSelectedListener = null
            val sourceValues = item.additionalData?.sourceValues

            if (sourceValues != null) {
                val adapter = SpinnerAdapter(
                        itemView.context,
                        android.R.layout.simple_spinner_dropdown_item,
                        sourceValues, true, false
                )
                binding.spinner.adapter = adapter
                val value = item.value
                // Stops at the first key matching the value. Double and int items compare
                // numerically, so value "1.0" selects key "1" on a double item. Other items, or
                // values that fail to parse, compare as case-insensitive text. With no match, the
                // spinner keeps the position the new adapter starts at.
                for (i in 0 until adapter.count) {
                    val itemKey = adapter.getItem(i)?.key
                    when {
                        item.isValueTypeDouble && value?.toDoubleOrNull() != null && value.toDoubleOrNull() == itemKey?.toDoubleOrNull() -> {
                            binding.spinner.setSelection(i)
                            break
                        }
                        item.isValueTypeInt && value?.toIntOrNull() != null && value.toIntOrNull() == itemKey?.toIntOrNull() -> {
                            binding.spinner.setSelection(i)
                            break
                        }
                        value.equals(itemKey, true) -> {
                            binding.spinner.setSelection(i)
                            break
                        }
                    }
                }
            } else {
                binding.spinner.adapter = null
            }

            pendingSelection = binding.spinner.selectedItemPosition
            binding.spinner.onItemSelectedListener = this
            binding.spinner.isEnabled = enabled
        }
    }

    inner class CheckboxViewHolder(private val binding: ItemTaxCheckboxBinding)
        : BaseViewHolder(binding.root), CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            // Unlike an edit, the new state is not written into items here; the listener gets the
            // item with its previous value plus isChecked.
            listener.get()?.onCheckChanged(adapterPosition, items[adapterPosition], isChecked)
        }

        override fun bind(item: TaxFormItem) {
            setTypeface(item.bold, binding.taxCheckbox, item.label.length)

            if (item.bold == true) {
                binding.taxCheckbox.setTypeface(null, Typeface.BOLD)
            } else if (item.bold == false)
                binding.taxCheckbox.setTypeface(null, Typeface.NORMAL)
            // The listener is removed while isChecked is restored from the item, so only user taps
            // reach onCheckedChanged.
            binding.taxCheckbox.setOnCheckedChangeListener(null)
            binding.taxCheckbox.isChecked = item.value.toBooleanOrFalse()
            binding.taxCheckbox.setOnCheckedChangeListener(this)
            binding.taxCheckbox.text = item.label
            binding.taxCheckbox.isEnabled = item.enabled && !item.readOnly
        }
    }

    inner class LabelViewHolder(private val binding: ItemTaxLabelBinding)
        : BaseViewHolder(binding.root) {

        override fun bind(item: TaxFormItem) {
            setTypeface(item.bold, binding.labelTv, item.label.length)
            // The bottom margin is 0 when the next item is also a label, and -16 px otherwise.
            // E.g. a label at 3 followed by a checkbox at 4 gets -16; the last item also gets -16,
            // because nextPosition equals items.size.
            val nextPosition = adapterPosition + 1
            val params = itemView.layoutParams as RecyclerView.LayoutParams
            params.setMargins(
                    16, 0, 16,
                    if (items.size > nextPosition && items[nextPosition].isLabel) 0 else -16
            )
            binding.root.layoutParams = params
            binding.labelTv.text = item.label
        }
    }

    /**
     * Every callback passes the adapter position together with the item at that position in items.
     */
    interface Listener {
        fun onCheckChanged(pos: Int, item: TaxFormItem, checked: Boolean)
        fun onEdited(pos: Int, item: TaxFormItem)
        fun onSelected(pos: Int, item: TaxFormItem, key: String?, value: String?)
    }

    companion object {
        /**
         * Labels longer than this are drawn normal when their item has no bold flag.
         */
        const val BOLD_TEXT_LIMIT = 100

        /**
         * View type ids returned by getItemViewType and turned into holders by onCreateViewHolder.
         */
        const val NONE = -1
        const val SPINNER = 1
        const val EDIT = 0
        const val CHECKBOX = 2
        const val LABEL = 3
        const val HIDDEN = -1
    }

}
