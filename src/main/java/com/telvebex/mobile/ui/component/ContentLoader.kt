/*
 * Shows a gray indeterminate spinner centered in a box sized by the caller's modifier, for use
 * while content loads.
 */
package com.telvebex.mobile.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun StmtAndNotifyLoading(
    modifier: Modifier = Modifier,
) {

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The Box's TopStart alignment is overridden for this child by align(Alignment.Center).
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = Color.Gray
        )
    }
}
