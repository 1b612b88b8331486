/*
 * Wraps a screen in a Material 3 Scaffold whose top app bar shows a bold, centred title, an
 * optional back button and caller-supplied actions. The caller's content lambda receives the
 * Scaffold's PaddingValues and should apply them so its layout starts below the bar. The snackbar
 * host and menu slots are passed straight through.
 */
package com.telvebex.mobile.component

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.telvebex.mobile.R

/**
 * The opt-in is required because Material 3 marks TopAppBar as experimental. Since content is not
 * the last parameter, a trailing lambda binds to menuContent, so callers must pass content by name
 * or position.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBarContent(
    modifier: Modifier = Modifier,
    isShowHomeEnabled: Boolean = true,
    content: @Composable (PaddingValues) -> Unit,
    title: String,
    snackBarHost: @Composable () -> Unit = {},
    menuContent: @Composable () -> Unit = {}
) {
    // The modifier applies to the whole Scaffold, not just the bar. No scroll behavior is passed,
    // so the bar keeps containerColor and scrolledContainerColor does not take effect.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    Label(
                        title,
                        modifier = Modifier.fillMaxWidth(),
                        fontWeight = FontWeight.Bold,
                        fontSize = 20.sp,
                        color = colorResource(R.color.color_toolbar_title),
                        textAlign = TextAlign.Center
                    )
                },
                navigationIcon = {
                    if (isShowHomeEnabled) {
                        // The context is read only when the back button is shown, and it must be
                        // an Activity itself, because the unchecked cast throws for any other
                        // Context type.
                        val activity = (LocalContext.current as Activity)
                        // The button draws a back arrow, and its tap area routes to the
                        // activity's back handling.
                        IconButton(onClick = { activity.onBackPressed() }, content = {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                        })
                    }
                },
                actions = {
                    menuContent()
                },
                colors = TopAppBarColors(
                    containerColor = Color(0xFFF1EFF0),
                    titleContentColor = colorResource(R.color.color_toolbar_title),
                    navigationIconContentColor = colorResource(R.color.blue0E2),
                    actionIconContentColor = colorResource(R.color.blue0E2),
                    scrolledContainerColor = Color.White
                )
            )
        },
        snackbarHost = { snackBarHost() },
        content = content,
    )
}
