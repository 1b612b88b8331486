package com.telvebex.mobile.ui.web

import android.webkit.WebViewClient

/**
 * The WebViewClient of WebViewActivity. With a client set, links the page follows open in the
 * same WebView rather than in an outside browser.
 */
class Client : WebViewClient()
