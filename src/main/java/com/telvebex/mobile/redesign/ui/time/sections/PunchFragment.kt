/*
 * Shows a web page inside this fragment, chosen and fetched through MainMenuViewModel. Each resume
 * runs initUI, which sets up the WebView, registers observers and asks the view model for data.
 * The view model answers through LiveData: OpenWebState loads a URL by GET or form POST,
 * OpenAppState launches another app by package, and resolveApp asks the fragment whether a package
 * is installed. Errors arrive on throwable and become dialogs, except a 400 with code 24, which
 * clears the stored password and starts the password flow. The swipe-refresh spinner is turned on
 * by load and turned off on page finish, on error, or when there is nothing to fetch.
 */
package com.telvebex.mobile.redesign.ui.time.sections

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
import androidx.lifecycle.ViewModelProvider

import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.api.parseIntoError
import com.telvebex.mobile.databinding.FragmentTimePunchBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.Error
import com.telvebex.mobile.model.menu.nav.MenuRequest
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordActivity
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.main.MainMenuViewModel
import com.telvebex.mobile.ui.main.MainMenuViewModel.AdditionalParamsState.OpenAppState
import com.telvebex.mobile.ui.main.MainMenuViewModel.AdditionalParamsState.OpenWebState
import com.telvebex.mobile.ui.web.ChromeClient

import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.nio.charset.Charset

import javax.inject.Inject

import retrofit2.HttpException

class PunchFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentTimePunchBinding

    @Inject
    lateinit var preferences: PreferencesRepository

    /**
     * individual ViewModels
     */
    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    /**
     * Scoped to this fragment and built on first access, which must follow the injection in
     * onCreate because viewModelFactory is lateinit.
     */
    private val viewModel: MainMenuViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MainMenuViewModel::class.java)
    }

    private val analyticsViewModel: AnalyticsViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills preferences and viewModelFactory, so it must run before either view model is read.
        App.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTimePunchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsViewModel.trackScreen("PunchNovatime", "PunchFragment")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so settings, clients and observers are applied again and a fresh
        // fetch starts each time the fragment returns to the foreground.
        initUI()
    }

    private fun initUI() {
        binding.webView.settings.apply {
            domStorageEnabled = true
            loadWithOverviewMode = true
            javaScriptEnabled = true
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Ends the spinner that load turned on, whether the page came from postUrl or
                // loadUrl.
                binding.swipeRefresh.isRefreshing = false
            }
        }
        binding.webView.webChromeClient = ChromeClient()

        binding.swipeRefresh.setOnRefreshListener {
            fetchAdditionalDataIfNeeded()
        }

        // Drops observers of this LiveData that an earlier resume registered with the same owner,
        // so each state is handled once.
        viewModel.additionalParamsState.removeObservers(viewLifecycleOwner)
        viewModel.additionalParamsState.observe(viewLifecycleOwner,  {
            when (it) {
                is OpenWebState -> {
                    analyticsViewModel.trackClick("OpenWebState")
                    load(it.menuRequest)
                }
                is OpenAppState -> {
                    analyticsViewModel.trackClick("OpenAppState")
                    with(Intent(Intent.ACTION_VIEW)) {
                        data = Uri.parse(it.link)
                        // Restricts the VIEW intent to package it.id, so the link opens only in
                        // that app.
                        setPackage(it.id)
                        startActivity(this)
                    }
                }
            }
        })

        viewModel.throwable.observe(viewLifecycleOwner, {
            handleThrowable(it, getString(R.string.error))
            binding.swipeRefresh.isRefreshing = false
        })

        viewModel.resolveApp.observe(viewLifecycleOwner, {
            // The triple's first value is the package to check, and the other two are passed back
            // unchanged with the installed flag.
            if (it != null) {
                val packageManager = requireActivity().packageManager
                val isInstalled = isPackageInstalled(it.first, packageManager)

                viewModel.onAppResolved(isInstalled, it.second, it.third)
            }
        })

        fetchAdditionalDataIfNeeded()
    }

    /**
     * Asks for data only when the menu has an item with this code that also has a
     * SendAdditionalParams property. Every other case stops the spinner, so a swipe never leaves
     * it running.
     */
    private fun fetchAdditionalDataIfNeeded() {
        val menuItem = viewModel.menu?.items?.firstOrNull { item ->
            item.code == "time_off_sso_aod"
        }

        if (menuItem != null) {
            val sendParams = menuItem.properties?.firstOrNull {
                it.name == "SendAdditionalParams"
            }

            if (sendParams != null) {
                viewModel.onSendAdditionalParamsItemClicked(menuItem)
            } else {
                binding.swipeRefresh.isRefreshing = false
            }
        } else {
            binding.swipeRefresh.isRefreshing = false
        }

    }

    private fun load(request: MenuRequest) {
        // Turned off by onPageFinished or by the invalid-request branch below.
        binding.swipeRefresh.isRefreshing = true
        // method 1 posts the params as a form body, method 0 opens the url directly
        if (request.url != null &&
            request.params != null &&
            request.method != null &&
            request.method == 1
        ) {

            // Joins URL-encoded pairs with '&'. For example, params a=1 and b="x y" give
            // "a=1&b=x+y", because URLEncoder encodes a space as '+'.
            val postParams = with(StringBuilder()) {
                request.params!!.forEachIndexed { index, param ->
                    if (index >= 1) {
                        append('&')
                    }

                    append(URLEncoder.encode(param.name, "UTF-8"))
                    append("=")
                    append(URLEncoder.encode(param.value, "UTF-8"))
                }
                toString()
            }
            // postUrl sends these UTF-8 bytes as an application/x-www-form-urlencoded body.
            binding.webView.postUrl(request.url!!, postParams.toByteArray(Charset.forName("UTF-8")))
        } else if (request.url != null &&
            request.method != null &&
            request.method == 0
        ) {
            binding.webView.loadUrl(request.url!!)
        } else {
            // Reached when the URL is missing, the method is neither 0 nor 1, or method 1 has no
            // params.
            binding.swipeRefresh.isRefreshing = false
            showDialog(getString(R.string.wrong_request_params), getString(R.string.error))
        }
    }

    /**
     * A timeout shows the connection message, an HTTP error is passed on with its status and
     * parsed body, and anything else, null included, shows the generic error.
     */
    fun handleThrowable(throwable: Throwable?, title: String) {
        when (throwable) {
            is SocketTimeoutException -> {
                showDialog(getString(R.string.conntectionError), title)
            }
            is HttpException -> {
                onServerError(throwable.code(), throwable.parseIntoError(), title)
            }
            else -> {
                showDialog(getString(R.string.error), title)
            }
        }
    }

    private fun onServerError(responseCode: Int, error: Error?, title: String) {
        // If the server sent verification info, its message is filled in and shown in a dialog.
        if (error?.verificationInfo != null) {
            // Writes the resolved text back, using the server_error string when the error has no
            // message.
            error.verificationInfo!!.message = getValidErrorMessage(error)
            showDialog(getValidErrorMessage(error), title)
        } else {
            when (responseCode) {
                // Only a 400 whose parsed code is 24 goes to the password flow. Every other
                // response shows the message dialog.
                400 -> if (error?.code == 24) {
                    changePassword(error, preferences.userName)
                } else {
                    showDialog(getValidErrorMessage(error), title)
                }
                else -> showDialog(getValidErrorMessage(error), title)
            }
        }
    }

    private fun changePassword(error: Error?, username: String) {
        // Empties the stored password before the user is sent on to reset it.
        preferences.saveUserPassword("")
        // Cannot be cancelled, so the only way out is OK, which starts ForgotPasswordActivity with
        // request code 319, the error's token and the saved username.
        AlertDialog.Builder(requireActivity())
            .setCancelable(false)
            .setTitle(getString(R.string.errorLogIn))
            .setMessage(getValidErrorMessage(error))
            .setPositiveButton(R.string.ok) { dialog, id ->
                startActivityForResult(
                    ForgotPasswordActivity.getIntent(requireActivity(), true, error?.token, username), 319
                )
                dialog.dismiss()
            }
            .show()
    }

    private fun getValidErrorMessage(error: Error?): String {
        // Falls back to the generic server_error text when the error or its message is null.
        return error?.message ?: getString(R.string.server_error)
    }
}
