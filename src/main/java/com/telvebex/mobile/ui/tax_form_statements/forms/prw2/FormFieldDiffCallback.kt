package com.telvebex.mobile.ui.tax_form_statements.forms.prw2

import androidx.recyclerview.widget.DiffUtil
import com.telvebex.mobile.model.FormField

/**
 * A field is known by its field_name within one form; equals on the data class decides whether its
 * row changed.
 */
object FormFieldDiffCallback : DiffUtil.ItemCallback<FormField>() {
    override fun areItemsTheSame(oldItem: FormField, newItem: FormField): Boolean {
        return oldItem.fieldName == newItem.fieldName
    }

    override fun areContentsTheSame(oldItem: FormField, newItem: FormField): Boolean {
        return oldItem == newItem
    }
}
