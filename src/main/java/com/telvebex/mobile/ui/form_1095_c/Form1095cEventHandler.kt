/*
 * Passes each screen event unchanged to the view model's onUiEvent.
 */
package com.telvebex.mobile.ui.form_1095_c

private class Form1095cEventHandler(private val viewModel: Form1095cViewModel): (Form1095cContract.Event) -> Unit {
    override fun invoke(p1: Form1095cContract.Event) {
        viewModel.onUiEvent(p1)
    }
}
