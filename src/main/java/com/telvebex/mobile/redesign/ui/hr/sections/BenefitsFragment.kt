/*
 * Shows the benefits page in a WebView and handles what the main menu view model returns for it.
 * onViewCreated turns on the refresh spinner and subscribes to the view model's state and error
 * streams. onResume configures the WebView and the swipe-to-refresh gesture, then calls
 * fetchAdditionalDataIfNeeded, which looks up the "benefits" menu item and asks the view model for
 * its additional params. The resulting state either loads a URL into the WebView (GET or form
 * POST) or opens an external app. Errors become dialogs, or a forced password-reset prompt, and
 * every path that ends a request is responsible for stopping the spinner.
 */
package com.telvebex.mobile.redesign.ui.hr.sections

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.api.parseIntoError
import com.telvebex.mobile.databinding.FragmentBenefitsBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.Error
import com.telvebex.mobile.model.menu.nav.MenuRequest
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordActivity
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.main.MainMenuViewModel
import com.telvebex.mobile.ui.web.ChromeClient
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.nio.charset.Charset
import javax.inject.Inject
import retrofit2.HttpException

class BenefitsFragment: BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    @Inject
    lateinit var preferences: PreferencesRepository

    private lateinit var binding: FragmentBenefitsBinding
    /**
     * The delegate reads viewModelFactory lazily on first access, so it works only after onCreate
     * has run the injection; touching it earlier would hit an uninitialized lateinit.
     */
    private val viewModel: MainMenuViewModel by viewModels { viewModelFactory }
    private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills viewModelFactory and preferences; must precede any use of either view model or of
        // preferences.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and set only here, so initUI, initObservables and load all assume
        // onCreateView has already run.
        binding = FragmentBenefitsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsViewModel.trackScreen(screenName = "Benefits", "BenefitsFragment")
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // are re-added when it is recreated.
        initObservables()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so settings and listeners are applied again and the
        // page is re-fetched whenever the screen returns to the foreground.
        initUI()
    }

    private fun initUI() {
        with(binding.webView) {
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true
            settings.javaScriptEnabled = true
            // A fresh client replaces the previous one on each resume; onPageFinished stops the
            // spinner for both loadUrl and postUrl loads.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.swipeRefresh.isRefreshing = false
                }
            }
            webChromeClient = ChromeClient()
        }

        binding.swipeRefresh.setOnRefreshListener {
            fetchAdditionalDataIfNeeded()
        }

        fetchAdditionalDataIfNeeded()
    }

    private fun initObservables() {
        // Set before the first fetch; cleared by a finished page load, the error observer, or the
        // early exits in fetchAdditionalDataIfNeeded.
        binding.swipeRefresh.isRefreshing = true
        viewModel.additionalParamsState.observe(viewLifecycleOwner) { state ->
            when(state) {
                is MainMenuViewModel.AdditionalParamsState.OpenWebState -> {
                    load(state.menuRequest)
                    analyticsViewModel.trackClick(value = "OpenWebState")
                }
                is MainMenuViewModel.AdditionalParamsState.OpenAppState -> {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(state.link)
                        // Restricts the view intent to the package named by state.id, so the link
                        // is offered only to that app.
                        setPackage(state.id)
                    }
                    startActivity(intent)
                    analyticsViewModel.trackClick(value = "OpenAppState")
                }
            }
        }

        viewModel.throwable.observe(viewLifecycleOwner) {
            handleThrowable(it, getString(R.string.error))
            binding.swipeRefresh.isRefreshing = false
        }
    }

    // Requests the benefits page only when its menu item asks for additional params
    private fun fetchAdditionalDataIfNeeded() {
        // If the menu is not loaded yet or has no "benefits" item, the spinner is stopped and no
        // request is made.
        val item = viewModel.menu?.items?.find { item -> item.code == "benefits" } ?: run {
            binding.swipeRefresh.isRefreshing = false
            return
        }
        // Only the presence of the property matters; its value is not read.
        val additionalParams = item.properties?.find { it.name == "SendAdditionalParams" }
        if (additionalParams != null) {
            viewModel.onSendAdditionalParamsItemClicked(item)
        } else {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun load(request: MenuRequest) {
        val url = request.url
        val params = request.params
        if (url == null) {
            // With no url, the error dialog is shown and nothing is loaded.
            showDialog(getString(R.string.wrong_request_params),
                getString(R.string.error))
            return
        }

        // Method 1 posts the params as a form-encoded body, method 0 opens the url directly
        if (params != null && request.method == 1) {
            val postData = StringBuilder()
            // Example: params (a, "x y") and (b, "1&2") give "a=x+y&b=1%262", because URLEncoder
            // turns a space into '+' and '&' into "%26".
            params.forEachIndexed { index, param ->
                if (index >= 1) {
                    postData.append('&')
                }
                postData.append(URLEncoder.encode(param.name, "UTF-8"))
                    .append("=")
                    .append(URLEncoder.encode(param.value, "UTF-8"))
            }

            binding.webView.postUrl(url, postData.toString().toByteArray(Charset.forName("UTF-8")))
            return
        }

        // Any method other than 0 or 1, and method 1 with null params, loads nothing.
        if (request.method == 0) {
            binding.webView.loadUrl(url)
        }
    }

    fun handleThrowable(throwable: Throwable?, title: String) {
        // A null throwable falls through to the generic error dialog.
        return when (throwable) {
            is SocketTimeoutException -> {
                showDialog(getString(R.string.conntectionError), title)
            }
            is HttpException -> {
                // parseIntoError can yield null, and onServerError then falls back to the generic
                // server error text.
                onServerError(throwable.code(), throwable.parseIntoError(), title)
            }
            else -> {
                showDialog(getString(R.string.error), title)
            }
        }
    }

    private fun onServerError(responseCode: Int, error: Error?, title: String) {
        // When verification info is present, its message is replaced and shown in a dialog.
        if (error?.verificationInfo != null) {
            // The stored message and the dialog text are the same string, which is the server
            // message or, if that is null, the server_error resource.
            error.verificationInfo!!.message = getValidErrorMessage(error)
            showDialog(getValidErrorMessage(error), title)
            return
        }

        // Only status 400 with error code 24 leads to the password-change flow; every other status
        // or code shows a dialog.
        if (responseCode == 400) {
            if (error?.code == 24) {
                changePassword(error, preferences.userName)
            } else {
                showDialog(getValidErrorMessage(error), title)
            }
        } else {
            showDialog(getValidErrorMessage(error), title)
        }
    }

    private fun changePassword(error: Error, username: String) {
        // The saved password is cleared before the dialog appears, so it stays cleared whatever
        // the user does next.
        preferences.saveUserPassword("")
        // The dialog cannot be cancelled, so OK is the only way out, and OK opens
        // ForgotPasswordActivity with the error token and the stored username.
        AlertDialog.Builder(requireActivity())
            .setCancelable(false)
            .setTitle(getString(R.string.errorLogIn))
            .setMessage(getValidErrorMessage(error))
            .setPositiveButton(R.string.ok)
            { dialog, _ ->
                startActivityForResult(ForgotPasswordActivity.getIntent(
                        requireActivity(), true,
                        error.token, username),
                    319)
                dialog.dismiss()
            }.show()
    }

    private fun getValidErrorMessage(error: Error?): String {
        return error?.message ?: getString(R.string.server_error)
    }
}
