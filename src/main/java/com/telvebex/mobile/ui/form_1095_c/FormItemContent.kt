/*
 * Renders one lazy-list row by index by casting the item to a form header and drawing it with the
 * fragment's FormItem.
 */
package com.telvebex.mobile.ui.form_1095_c

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.telvebex.mobile.model.online_tax_forms.OnlineTaxFormHeader

class FormItemContent (
    private val items: List<Any?>,
    private val fragment: Paychecks1095Fragment,
    private val currentFormHeader: OnlineTaxFormHeader?,
    private val onEvent: (Form1095cContract.Event) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // The cast throws ClassCastException for a null item or any item that is not an
        // OnlineTaxFormHeader.
        val item1 = item as OnlineTaxFormHeader
        fragment.FormItem(
            item1,
            currentFormHeader,
            SelectFormHandler(onEvent)
        )
    }
}
