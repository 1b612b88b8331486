/*
 * Tells DiffUtil how two TaxFormItem lists differ. Rows count as the same item when their names
 * match, and as unchanged when enabled, required and value are all equal. A change only in other
 * fields, such as label or bold, is therefore not reported.
 */
package com.telvebex.mobile.ui.personal_info.taxes.forms

import androidx.recyclerview.widget.DiffUtil
import com.telvebex.mobile.model.tax.TaxFormItem

/**
 * Takes the new list first and the old list second.
 */
class TaxFormDiffCallback(private val newFormItems: List<TaxFormItem>,
                          private val oldFormItems: List<TaxFormItem>
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldFormItems[oldItemPosition]
        val newItem = newFormItems[newItemPosition]
        return oldItem.name == newItem.name
    }

    override fun getOldListSize() = oldFormItems.size

    override fun getNewListSize() = newFormItems.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldFormItems[oldItemPosition]
        val newItem = newFormItems[newItemPosition]
        return oldItem.enabled == newItem.enabled
                && oldItem.required == newItem.required
                && oldItem.value == newItem.value
    }
}
