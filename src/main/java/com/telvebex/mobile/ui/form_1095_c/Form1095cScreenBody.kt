/*
 * Lays out the screen body as one column inside the scaffold's inner padding, with the form list
 * above the button row. The list takes all spare height through its weight. Clicks on the view
 * button are not handled here; they go out as OnNavigateToTaxFormImage events through onEvent.
 */
package com.telvebex.mobile.ui.form_1095_c

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.telvebex.mobile.model.online_tax_forms.OnlineTaxFormHeader

private class Form1095cScreenBodyContent(
    private val onlineTaxFormHeaders: List<OnlineTaxFormHeader>?,
    private val fragment: Paychecks1095Fragment,
    private val onEvent: (Form1095cContract.Event) -> Unit,
    private val currentFormHeader: OnlineTaxFormHeader?
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // Applying innerPadding first keeps the content below the top bar, and fillMaxSize then
        // gives the weighted list the rest of the height.
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // A null list leaves out FormList entirely, while an empty list still draws it.
            if (onlineTaxFormHeaders != null) {
                fragment.FormList(
                    modifier = Modifier
                        .weight(weight = 1.0f)
                        .fillMaxWidth(),
                    onlineTaxFormHeaders = onlineTaxFormHeaders,
                    header = currentFormHeader,
                    onEvent = onEvent
                )
            }

            // Both null and empty lists pass the view button as disabled.
            val isViewEnabled = !onlineTaxFormHeaders.isNullOrEmpty()
            fragment.ButtonContent(
                modifier = Modifier.fillMaxWidth(),
                isViewEnable = isViewEnabled,
                onViewClick = {
                    onEvent(
                        Form1095cContract.Event.OnNavigateToTaxFormImage(
                            formType = currentFormHeader?.form ?: "",
                            formId = currentFormHeader?.id ?: ""
                        )
                    )
                }

            )

        }
    }
}

/**
 * The Paychecks1095 screen body, handed to TopBarContent as its content: the form list above the
 * view and enrollment-settings buttons, kept clear of the top bar by the scaffold's padding.
 */
@Composable
fun Form1095cScreenBody(
    list: List<OnlineTaxFormHeader>?,
    fragment: Paychecks1095Fragment,
    onEvent: (Form1095cContract.Event) -> Unit,
    header: OnlineTaxFormHeader?,
    innerPadding: PaddingValues
) {
    // The content object is rebuilt on each recomposition and invoked at once with the scaffold
    // padding.
    Form1095cScreenBodyContent(list, fragment, onEvent, header)(innerPadding)
}
