/*
 * Lays out a white card with rounded corners, holding the caller's message above a row of No and
 * Yes buttons aligned to the end. The caller owns both actions and any dialog that wraps this
 * content.
 */
package com.telvebex.mobile.ui.form_1095_c

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.telvebex.mobile.R
import com.telvebex.mobile.component.Button
import com.telvebex.mobile.component.ButtonType
import com.telvebex.mobile.component.Label

/**
 * Body of the enrollment confirm dialog: the question, then No (onDismiss) and Yes (onClick).
 */
@Composable
fun AetherDialogContent(
    modifier: Modifier = Modifier,
    message: String,
    onDismiss: () -> Unit,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, then the background, then the padding, so the 24 dp inset
    // lies inside the white shape.
    Column(
        modifier = modifier
            .background(color = Color.White, shape = RoundedCornerShape(8.dp))
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Label(text = message)
        // Arrangement.End packs both buttons at the row's end, with Yes last.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No is outlined in a fixed blue.
            ButtonType(
                button = Button(
                    label = stringResource(id = R.string.no),
                    color = Color(0xFF4A90E2),
                    type = ButtonType.OUTLINED,
                    onClick = onDismiss
                ),
                modifier = Modifier
            )
            // Yes keeps the default button type and color; its 16 dp start padding makes the gap
            // after No.
            ButtonType(
                button = Button(
                    label = stringResource(id = R.string.yes),
                    onClick = onClick
                ),
                modifier = Modifier.padding(start = 16.dp)
            )
        }
    }
}
