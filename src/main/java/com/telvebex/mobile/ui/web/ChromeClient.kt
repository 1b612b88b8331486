package com.telvebex.mobile.ui.web

import android.webkit.WebChromeClient

/**
 * The WebChromeClient of the app's web screens (web view screen, benefits, punch clocks). With a
 * chrome client set, the WebView shows the pages' JavaScript dialogs and reports their progress.
 */
class ChromeClient : WebChromeClient()
