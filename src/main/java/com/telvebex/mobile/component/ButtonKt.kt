/*
 * Renders a Button value as a Material 3 button: ButtonType dispatches on button.type to the
 * filled or outlined variant. Each variant passes onClick and enabled straight through, takes the
 * caller's modifier unchanged and uses a 4.dp rounded shape. Both draw button.label with Label on
 * one line, ellipsized when too long.
 */
package com.telvebex.mobile.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun ButtonType(button: Button, modifier: Modifier) {
    // Each ButtonType constant has its own branch, so a constant added to the enum also needs a
    // composable here before it can be drawn.
    when (button.type) {
        ButtonType.PRIMARY -> PrimaryButton(modifier, button)
        ButtonType.OUTLINED -> OutlinedButton(modifier, button)
    }
}

@Composable
fun PrimaryButton(modifier: Modifier = Modifier, button: Button) {
    // ButtonColors arguments are positional: orange container and white content, then gray
    // container and dark gray content while disabled.
    androidx.compose.material3.Button(
        onClick = button.onClick,
        modifier = modifier,
        enabled = button.enabled,
        shape = RoundedCornerShape(4.dp),
        colors = ButtonColors(
            Color(0xFFEC7D1B),
            Color.White,
            Color.Gray,
            Color.DarkGray
        )
    ) {
        // The text color comes from button.color, not the white content color above, because Label
        // always passes an explicit color to Text.
        Label(
            text = button.label,
            color = button.color,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

@Composable
fun OutlinedButton(modifier: Modifier = Modifier, button: Button) {
    val stroke = BorderStroke(1.dp, Color.LightGray)
    val shape = RoundedCornerShape(4.dp)
    // Container and content are both white, so readable text depends on button.color, which Label
    // applies instead of the content color.
    val colors = ButtonColors(
        Color.White,
        Color.White,
        Color.Gray,
        Color.DarkGray
    )
    androidx.compose.material3.OutlinedButton(
        onClick = button.onClick,
        modifier = modifier,
        enabled = button.enabled,
        shape = shape,
        colors = colors,
        border = stroke
    ) {
        // Unlike PrimaryButton, no textAlign is passed, so Label's TextAlign.Start default
        // applies.
        Label(
            text = button.label,
            color = button.color,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
