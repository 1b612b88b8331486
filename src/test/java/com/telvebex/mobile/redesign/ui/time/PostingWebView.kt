package com.telvebex.mobile.redesign.ui.time

import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * Test-only WebView shadow: Robolectric's WebView draws no page and drops postUrl, so this one keeps
 * the last form post (URL and body) for the test to send to the stand-in itself.
 */
@Implements(WebView::class)
class PostingWebView : ShadowWebView() {
    var lastPost: Pair<String, ByteArray>? = null

    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) {
        lastPost = url to postData
    }
}
