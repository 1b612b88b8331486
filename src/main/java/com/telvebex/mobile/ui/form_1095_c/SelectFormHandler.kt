/*
 * Wraps a chosen form header in an OnSelectForm event and passes it to onEvent, with no other
 * behaviour.
 */
package com.telvebex.mobile.ui.form_1095_c

import com.telvebex.mobile.model.online_tax_forms.OnlineTaxFormHeader

internal class SelectFormHandler(private val onEvent: (Form1095cContract.Event) -> Unit): (OnlineTaxFormHeader) -> Unit {
    override fun invoke(it: OnlineTaxFormHeader) {
        onEvent(
            Form1095cContract.Event.OnSelectForm(
                it
            )
        )
    }
}
