/*
 * Wraps Material 3 Text with shared defaults: 16.sp black text in a two-font family loaded from
 * resources, and no line limit unless maxLines is given. A preview renders it with every default.
 */
package com.telvebex.mobile.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.telvebex.mobile.R

@Composable
fun Label(
    text: String,
    modifier: Modifier = Modifier,
    fontWeight: FontWeight = FontWeight.Normal,
    fontSize: TextUnit = 16.sp,
    color: Color = Color.Black,
    fontStyle: FontStyle = FontStyle.Normal,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int? = null,
    overflow: TextOverflow = TextOverflow.Visible
) {
    // The family maps style to resource: FontStyle.Normal picks font_awesome_solid and
    // FontStyle.Italic picks font_awesome_regular, so fontStyle switches between the two files.
    val family = FontFamily(
        listOf(
            Font(R.font.font_awesome_solid, style = FontStyle.Normal),
            Font(R.font.font_awesome_regular, style = FontStyle.Italic)
        )
    )
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = family,
        textAlign = textAlign,
        overflow = overflow,
        // No limit when maxLines is not given
        maxLines = maxLines ?: Int.MAX_VALUE
    )
}

@Preview(showBackground = true)
@Composable
fun LabelPreview() {
    // Uses every default: Start alignment, normal weight and normal style, so the solid font is
    // shown.
    Label(text = "Label")
}
