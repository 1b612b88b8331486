/*
 * Shows a web page described by a MenuRequest carried in the launching Intent, under a toolbar
 * that shows the passed title. onCreate sets up the toolbar and the WebView, then either posts the
 * request's params as a URL-encoded form or loads the url directly. The result is set to OK at
 * once, and fail() replaces it with RESULT_CANCELED when a failure dialog is confirmed. Back
 * presses step through the WebView history before closing the screen.
 */
package com.telvebex.mobile.ui.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.api.parseIntoError
import com.telvebex.mobile.databinding.ActivityWebViewBinding
import com.telvebex.mobile.model.Error
import com.telvebex.mobile.model.menu.MenuItemCode
import com.telvebex.mobile.model.menu.nav.MenuRequest
import com.telvebex.mobile.ui.base.BaseActivity
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.nio.charset.Charset

class WebViewActivity : BaseActivity() {

    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initUI()
        load(getMenuRequestExtra(intent))
        // Set before anything can fail, so a normal close reports success; only fail() turns it
        // into RESULT_CANCELED.
        setResult(Activity.RESULT_OK)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
            // The built-in title is hidden above, so the title extra is shown in the layout's own
            // text view.
            binding.textTitle.text = getTitleArg(intent)
        }

        with(binding.webView) {
            settings.run {
                domStorageEnabled = true
                loadWithOverviewMode = true
                // Pages need scripts and DOM storage, hence the lint suppression on this method.
                javaScriptEnabled = true
            }
            webViewClient = Client()
            webChromeClient = ChromeClient()
        }
    }

    private fun load(menuRequest: MenuRequest) {
        val url = menuRequest.url
        val params = menuRequest.params

        if (url != null) {
            // method 1 posts the params as a form body, method 0 loads the url directly
            if (params != null && menuRequest.method == 1) {
                // Builds a form body from the params in order, e.g. a="x y", b="1&2" gives
                // "a=x+y&b=1%262".
                val postData = buildString {
                    for (i in params.indices) {
                        // The separator goes before every param except the first, so there is no
                        // leading or trailing '&'.
                        if (i >= 1) append('&')
                        val param = params[i]
                        append(URLEncoder.encode(param.name, "UTF-8")).append("=")
                            .append(URLEncoder.encode(param.value, "UTF-8"))
                    }
                }
                binding.webView.postUrl(url, postData.toByteArray(Charset.forName("UTF-8")))
            } else if (menuRequest.method == 0) {
                binding.webView.loadUrl(url)
            }
        } else {
            // Without a url there is nothing to show, so the user gets a wrong-params message
            // instead.
            showErrorDialog(
                getString(R.string.error),
                getString(R.string.wrong_request_params)
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Back walks the page history first and only leaves the screen once there is no earlier
        // page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun setProgressBarVisible(visible: Boolean) {
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Maps a failure to a message: a timeout gives the connection text, an HTTP error gives the
     * server's parsed message, and anything else gives the generic error text.
     */
    private fun handleError(throwable: Throwable, title: String) {
        when (throwable) {
            is SocketTimeoutException -> showFailDialog(title, getString(R.string.conntectionError))
            is HttpException -> onServerError(throwable.code(), throwable.parseIntoError(), title)
            else -> showFailDialog(title, getString(R.string.error))
        }
    }

    private fun onServerError(responseCode: Int, error: Error?, title: String) {
        // Falls back to the generic server-error text when the body parses to no Error or to one
        // without a message.
        showFailDialog(title, error?.message ?: getString(R.string.server_error))
    }

    private fun showFailDialog(title: String, message: String) {
        // Not cancelable, so the only way out is OK, which ends the screen through fail().
        AlertDialog.Builder(this, R.style.AppAlertDialog)
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                fail()
            }
            .show()
    }

    private fun fail() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {

        private const val ARG_MENU_REQUEST_CODE = "menu_request_code"
        private const val ARG_TITLE = "title"

        fun newIntent(
            context: Context,
            @MenuItemCode menuRequest: MenuRequest,
            title: String
        ): Intent {
            return Intent(context, WebViewActivity::class.java)
                .putExtra(ARG_MENU_REQUEST_CODE, menuRequest)
                .putExtra(ARG_TITLE, title)
        }

        private fun getTitleArg(intent: Intent): String {
            // Throws if the extra is absent. Intents built by newIntent always carry both extras.
            return intent.getStringExtra(ARG_TITLE)!!
        }

        private fun getMenuRequestExtra(intent: Intent): MenuRequest {
            return intent.getParcelableExtra(ARG_MENU_REQUEST_CODE)!!
        }
    }
}
