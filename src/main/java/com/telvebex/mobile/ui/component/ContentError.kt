/*
 * Shows a centered error panel for a failed load: the thrown exception is mapped to a message, a
 * large icon glyph sits above that message, and a retry button calls the caller's onClick. The
 * message depends only on e and is chosen again on each recomposition.
 */
package com.telvebex.mobile.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvebex.mobile.R
import com.telvebex.mobile.api.parseIntoError

import java.net.SocketTimeoutException

import retrofit2.HttpException

@Composable
fun ContentError(
    modifier: Modifier,
    e: Throwable?,
    onClick: () -> Unit = {}
) {
    // The type checks run in order: a SocketTimeoutException gets the connection message, an
    // HttpException gets its parsed message, and anything else falls to the no-internet string,
    // including a null e.
    val errorMessage = when {
        e is SocketTimeoutException -> {
            stringResource(R.string.conntectionError)
        }
        e is HttpException -> {
            // The server-error string is used only when parseIntoError returns null or an error
            // whose message is null.
            e.parseIntoError()?.message ?: stringResource(R.string.server_error)
        }
        else -> {
            stringResource(R.string.noInternet)
        }
    }

    // The caller's modifier sets the panel's size, and Center keeps the column in the middle of
    // that space.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The ic_cloud string is drawn in font_telvebex at 100sp, so it shows as that font's
            // glyph.
            Text(
                text = stringResource(id = R.string.ic_cloud),
                color = colorResource(id = R.color.color_gray_directory_error),
                fontSize = 100.sp,
                fontFamily = FontFamily(
                    Font(R.font.font_telvebex)
                )
            )
            Text(
                text = errorMessage,
                fontSize = 18.sp,
                textAlign = TextAlign.Center
            )

            // onClick defaults to an empty lambda, so without a handler the button still shows but
            // does nothing.
            OutlinedButton(
                onClick = onClick,
                modifier = Modifier.padding(top = 16.dp),
                border = BorderStroke(1.dp, colorResource(id = R.color.color_gray_directory_error))
            ) {
                Text(
                    text = stringResource(id = R.string.retry),
                    color = Color(0xFF4A90E2)
                )
            }
        }
    }
}
