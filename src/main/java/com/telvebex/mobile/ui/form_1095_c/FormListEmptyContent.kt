/*
 * Draws one full-width gray message, centered and padded 16 dp on every side, saying there are no
 * forms.
 */
package com.telvebex.mobile.ui.form_1095_c

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.telvebex.mobile.R
import com.telvebex.mobile.component.Label

/**
 * The row shown under the list's column titles when the server returns no 1095-C forms.
 */
@Composable
fun FormListEmptyContent() {
    // The full width plus center alignment keeps the text centered across the whole row, not just
    // inside the text's own width.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Label(
            text = stringResource(id = R.string.form_1095c_no_forms),
            color = Color.Gray,
            textAlign = TextAlign.Center
        )
    }
}
