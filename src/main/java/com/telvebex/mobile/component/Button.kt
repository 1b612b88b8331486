/*
 * Holds the state a button is drawn from and its click callback.
 */
package com.telvebex.mobile.component

import androidx.compose.ui.graphics.Color

data class Button(
    val label: String,
    val enabled: Boolean = true,
    val color: Color = Color.White,
    val onClick: () -> Unit,
    val type: ButtonType = ButtonType.PRIMARY
)
