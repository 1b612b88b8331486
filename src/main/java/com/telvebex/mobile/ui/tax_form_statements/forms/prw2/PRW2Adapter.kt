/*
 * Renders the fields of a PRW2 form as a vertical list and picks one of four row layouts for each
 * FormField. getItemViewType maps each field's type string to a UIType ordinal, and for edit
 * fields it also uses the display orientation. onCreateViewHolder turns that ordinal back into the
 * matching inflated holder. onBindViewHolder then lets the holder read the current item by
 * position and fill its views, while new lists arrive through submitList and are compared with
 * FormFieldDiffCallback.
 */
package com.telvebex.mobile.ui.tax_form_statements.forms.prw2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemPrw2CheckboxBinding
import com.telvebex.mobile.databinding.ItemPrw2HorizontalFieldBinding
import com.telvebex.mobile.databinding.ItemPrw2LabelBinding
import com.telvebex.mobile.databinding.ItemPrw2VerticalFieldBinding
import com.telvebex.mobile.model.DisplayOrientation
import com.telvebex.mobile.model.FormField
import com.telvebex.mobile.model.PRW2Type

class PRW2Adapter() : ListAdapter<FormField, PRW2Adapter.BaseFormFieldViewHolder>(FormFieldDiffCallback) {

    /**
     * The holders are inner classes so that bind can call the adapter's getItem. Each subclass
     * reads its item from the position instead of being handed the item.
     */
    abstract inner class BaseFormFieldViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(position: Int)
    }

    inner class Checkbox(val binding: ItemPrw2CheckboxBinding) : BaseFormFieldViewHolder(binding.root) {
        override fun bind(position: Int) {
            // A value of "true" in any letter case shows the checked icon, and any other value,
            // such as "1" or "yes", shows the empty box.
            getItem(position).apply {
                binding.apply {
                    titleChb.text = label
                    valueCheckbox.setImageDrawable(ContextCompat.getDrawable(root.context,
                        if (value.toBoolean()) R.drawable.ic_check else R.drawable.ic_check_empty
                    ))
                }
            }
        }
    }


    inner class FieldHorizontal(val binding: ItemPrw2HorizontalFieldBinding) : BaseFormFieldViewHolder(binding.root) {
        override fun bind(position: Int) {
            binding.apply {
                // Label and value are copied as plain strings, with no formatting applied to the
                // value.
                titleTv.text = getItem(position).label
                valueTv.text = getItem(position).value
            }
        }
    }

    inner class FieldVertical(val binding: ItemPrw2VerticalFieldBinding) : BaseFormFieldViewHolder(binding.root) {
        override fun bind(position: Int) {
            binding.apply {
                titleTv.text = getItem(position).label
                valueTv.text = getItem(position).value
            }
        }
    }

    inner class LabelViewHolder(val binding: ItemPrw2LabelBinding) : BaseFormFieldViewHolder(binding.root) {
        override fun bind(position: Int) {
            binding.apply {
                // A section row shows only the label and ignores the field's value.
                labelTv.text = getItem(position).label
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Finds the PRW2Type whose value equals the item's type string. A type string that matches
        // no constant falls to the null branch and is drawn as a section label instead of failing.
        return when (PRW2Type.values().firstOrNull { it.value == getItem(position)?.type }) {
            PRW2Type.SECTION_LABEL -> return UIType.SECTION_LABEL.ordinal
            PRW2Type.CHECKBOX -> return UIType.CHECKBOX.ordinal
            PRW2Type.EDIT -> {
                // Only an orientation equal to HORIZONTAL's value gives the side-by-side row, and
                // any other orientation string gives the vertical row.
                return when (getItem(position).displayOrientation) {
                    DisplayOrientation.HORIZONTAL.value -> UIType.HORIZONTAL_EDIT.ordinal
                    else -> UIType.VERTICAL_EDIT.ordinal
                }
            }
            null -> UIType.SECTION_LABEL.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseFormFieldViewHolder {
        // viewType is always an ordinal produced by getItemViewType, so indexing values() recovers
        // the same UIType. Both methods must keep using ordinal for this to hold.
        return when (UIType.values()[viewType]) {
            UIType.SECTION_LABEL -> {
                val binding = ItemPrw2LabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LabelViewHolder(binding)
            }
            UIType.HORIZONTAL_EDIT -> {
                val binding = ItemPrw2HorizontalFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FieldHorizontal(binding)
            }
            UIType.VERTICAL_EDIT -> {
                val binding = ItemPrw2VerticalFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FieldVertical(binding)
            }
            UIType.CHECKBOX -> {
                val binding = ItemPrw2CheckboxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Checkbox(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseFormFieldViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * The ordinals of these constants are the view type ids handed to RecyclerView, so reordering
     * the constants changes the ids but keeps the two methods consistent.
     */
    enum class UIType {
        SECTION_LABEL, HORIZONTAL_EDIT, VERTICAL_EDIT, CHECKBOX
    }
}
