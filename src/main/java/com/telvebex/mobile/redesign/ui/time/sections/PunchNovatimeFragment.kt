/*
 * Shows a web page in a swipe-to-refresh WebView, loaded only after the activity-shared menu view
 * model supplies a request for the menu item coded "time_off_sso". At view creation and on each
 * pull-to-refresh, the fragment checks that item for a "SendAdditionalParams" property and, if
 * present, asks the view model to fetch parameters. The view model answers through LiveData with
 * either a request to show in the WebView or a link and package id to open in another app. It can
 * also ask whether a package is installed, and its errors become dialogs or a forced password
 * change. The refresh spinner is set by load and cleared when a page finishes, on errors, or when
 * nothing will load.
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
import com.telvebex.mobile.ui.web.ChromeClient
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.URLEncoder
import javax.inject.Inject

class PunchNovatimeFragment : BaseFragment() {

    private lateinit var binding: FragmentTimePunchBinding

    @Inject
    lateinit var preferences: PreferencesRepository

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory
    /**
     * Scoped to the activity, so the menu and LiveData state are shared with other fragments of
     * that activity. Lazy because viewModelFactory is only injected in onCreate and must be set
     * before first access.
     */
    private val viewModel: MainMenuViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[MainMenuViewModel::class.java]
    }
    /**
     * Scoped to this fragment, unlike viewModel.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, since initUI reads viewModel, which needs the injected
        // factory.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTimePunchBinding.inflate(inflater, container, false)

        initUI()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsViewModel.trackScreen("PunchNovatime", "PunchNovatime")
    }

    private fun initUI() {
        val webSettings = binding.webView.settings
        webSettings.domStorageEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.javaScriptEnabled = true
        // Clears the spinner after both loadUrl and postUrl pages finish.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                binding.swipeRefresh.isRefreshing = false
            }
        }
        binding.webView.webChromeClient = ChromeClient()

        binding.swipeRefresh.setOnRefreshListener {
            val item = viewModel.menu?.items?.find { it.code == "time_off_sso" }
            if (item?.properties?.any { property -> property.name == "SendAdditionalParams" } != true) {
                // Nothing will be fetched, so no page finishes to clear the spinner.
                binding.swipeRefresh.isRefreshing = false
            }
            // In the cleared case this repeats the same lookup and does nothing.
            fetchAdditionalDataIfNeeded()
        }

        // Bound to viewLifecycleOwner, so a re-created view re-observes and can receive the latest
        // state again, repeating the load or app launch.
        viewModel.additionalParamsState.observe(viewLifecycleOwner, { state ->
            when (state) {
                is MainMenuViewModel.AdditionalParamsState.OpenWebState -> {
                    load(state.menuRequest)
                    analyticsViewModel.trackClick("OpenWebState")
                }
                is MainMenuViewModel.AdditionalParamsState.OpenAppState -> {
                    // Setting the package limits the link to the app named by state.id.
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(state.link)
                        `package` = state.id
                    }
                    startActivity(intent)

                    analyticsViewModel.trackClick("OpenAppState")
                }
            }
        })

        // The first element is checked with isPackageInstalled, and the result is passed back with
        // the other two elements unchanged.
        viewModel.resolveApp.observe(viewLifecycleOwner, {
            if (it != null) {
                val packageManager = requireActivity().packageManager
                viewModel.onAppResolved(isPackageInstalled(it.first, packageManager), it.second, it.third)
            }
        })

        // Any error clears the spinner, since no page finish will follow.
        viewModel.throwable.observe(viewLifecycleOwner, {
            handleThrowable(it, getString(R.string.error))
            binding.swipeRefresh.isRefreshing = false
        })

        // The first fetch sets no spinner; load turns it on once a request arrives.
        fetchAdditionalDataIfNeeded()
    }

    private fun fetchAdditionalDataIfNeeded() {
        viewModel.menu?.items?.find {
            it.code == "time_off_sso"
        }?.let {
            if (it.properties?.any { property -> property.name == "SendAdditionalParams" } == true)
                viewModel.onSendAdditionalParamsItemClicked(it)
        }
    }

    private fun load(request: MenuRequest) {
        binding.swipeRefresh.isRefreshing = true

        val url = request.url
        val params = request.params
        if (url != null) {
            // method 1 posts the params as a form body, method 0 loads the url directly
            if (params != null && request.method == 1) {
                // Builds an urlencoded form body, e.g. params a=1 and b="x y" give "a=1&b=x+y".
                val postData = StringBuilder()
                for (i in 0 until params.size) {
                    if (i >= 1) {
                        postData.append('&')
                    }
                    val param = params[i]
                    postData.append(URLEncoder.encode(param.name, "UTF-8"))
                        .append("=")
                        .append(URLEncoder.encode(param.value, "UTF-8"))
                }
                // The form body is sent as UTF-8 bytes, the same charset used for encoding.
                binding.webView.postUrl(url, postData.toString().toByteArray(charset("UTF-8")))
                // Returns so the method 0 branch below is not reached. Method 1 with null params
                // falls through to the else branch and clears the spinner.
                return
            }
            if (request.method == 0) {
                binding.webView.loadUrl(url)
            } else {
                // No page will load for this request, so the spinner is cleared here.
                binding.swipeRefresh.isRefreshing = false
            }
        } else {
            binding.swipeRefresh.isRefreshing = false
            showDialog(getString(R.string.wrong_request_params), getString(R.string.error))
        }
    }

    /**
     * A timeout gives the connection error dialog, and an HttpException is passed on with its
     * status and parsed body. Anything else, null included, gives the generic error dialog.
     */
    fun handleThrowable(throwable: Throwable?, title: String) {
        if (throwable is SocketTimeoutException) {
            showDialog(getString(R.string.conntectionError), title)
        } else if (throwable is HttpException) {
            onServerError((throwable as HttpException).code(), (throwable as HttpException).parseIntoError(), title)
        } else {
            showDialog(getString(R.string.error), title)
        }
    }

    private fun onServerError(responseCode: Int, error: Error?, title: String) {
        // When verification info is present, its message is replaced and shown in a dialog.
        if (error?.verificationInfo != null) {
            error.verificationInfo.message = getValidErrorMessage(error)
            showDialog(getValidErrorMessage(error), title)
        } else if (responseCode == 400 && error?.code != null && error.code == 24) {
            changePassword(error, preferences.userName)
        } else {
            showDialog(getValidErrorMessage(error), title)
        }
    }

    private fun changePassword(error: Error, username: String?) {
        // Blanks the stored password before the user is sent to reset it.
        preferences.saveUserPassword("")
        // Not cancelable, so the user must press OK and go to the reset screen.
        AlertDialog.Builder(requireActivity())
            .setCancelable(false)
            .setTitle(getString(R.string.errorLogIn))
            .setMessage(getValidErrorMessage(error))
            .setPositiveButton(R.string.ok) { dialog, _ ->
                val activity = requireActivity()
                // Passes the error's token and the stored user name, with request code 319.
                startActivityForResult(
                    ForgotPasswordActivity.getIntent(activity, true, error.token, username),
                    319
                )
                dialog.dismiss()
            }
            .show()
    }

    private fun getValidErrorMessage(error: Error?): String {
        // Falls back to the generic server error text when the error or its message is null.
        return error?.message ?: getString(R.string.server_error)
    }
}
