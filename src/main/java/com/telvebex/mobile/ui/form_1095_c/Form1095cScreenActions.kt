/*
 * Draws the top bar's email action. It shows an icon button only when at least one form header
 * exists, and a click sends an OnSendFormByEmail event for the current header.
 */
package com.telvebex.mobile.ui.form_1095_c

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

import com.telvebex.mobile.model.online_tax_forms.OnlineTaxFormHeader

private class Form1095cScreenActionsContent (
    private val onlineTaxFormHeaders: List<OnlineTaxFormHeader>?,
    private val onEvent: (Form1095cContract.Event) -> Unit,
    private val currentFormHeader: OnlineTaxFormHeader?
    ): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null list and an empty list both hide the button.
        val sendButtonEnabled = !onlineTaxFormHeaders.isNullOrEmpty()
            if(sendButtonEnabled){
                IconButton(
                    onClick = { onEvent(Form1095cContract.Event.OnSendFormByEmail(
                        formType = currentFormHeader?.form ?: "",
                        formId = currentFormHeader?.id ?: ""
                    ))}
                ) {
                    Icon(
                        imageVector = Icons.Outlined.Email,
                        contentDescription = null
                    )

                }
            }
    }
}

/**
 * The top bar's actions on the Paychecks1095 screen: the email button for the current form.
 */
@Composable
fun Form1095cScreenActions(
    list: List<OnlineTaxFormHeader>?,
    onEvent: (Form1095cContract.Event) -> Unit,
    header: OnlineTaxFormHeader?
) {
    // A new content object is built on each recomposition and invoked at once.
    Form1095cScreenActionsContent(list, onEvent, header)()
}
