/*
 * Hosts a bundled enrollment web page in a WebView and relays between that page's JavaScript and
 * SpreedlyEnrollmentViewModel. The view model drives the page: loadEvent picks which asset to
 * load, and initSpreedlyEvent passes a key into the page. The page reports back by calling
 * postMessage on the "webkit" interface, which hands the raw text to the view model. Cancel and
 * navigation events go on to the activity-scoped ReadyPayHostViewModel. Loading state appears as
 * the swipe-refresh spinner.
 */
package com.telvebex.mobile.ui.personal_info.daily_pay.enrollment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentEnrollmentReadyPayBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.personal_info.daily_pay.host.ReadyPayHostViewModel
import com.telvebex.mobile.util.DialogUtil
import org.json.JSONObject
import javax.inject.Inject

class SpreedlyEnrollmentFragment : BaseFragment() {


    /**
     * Binding
     */
    private lateinit var binding: FragmentEnrollmentReadyPayBinding


    /**
     * Injection
     */
    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory
    /**
     * Scoped to the activity, so every fragment under the same activity gets this same host
     * instance; lazy so that factory is injected before first use.
     */
    private val sharedViewModel: ReadyPayHostViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[ReadyPayHostViewModel::class.java]
    }
    private val viewModel: SpreedlyEnrollmentViewModel by viewModels { factory }
    private val analyticsViewModel : AnalyticsViewModel by viewModels { factory }




    /**
     * Lifecycle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any view-model delegate is read, because all three depend on factory.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEnrollmentReadyPayBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsViewModel.trackScreen("Pay", "Enrollment")

        initWebView()
        binding.apply {
            enrollButton.setOnClickListener {
                analyticsViewModel.trackClick("enrollButton")
                viewModel.onEnrollClicked()
            }
            swipeRefresh.setOnRefreshListener {
                analyticsViewModel.trackClick("swipeRefresh")
                viewModel.onInit()
            }
        }

        with(viewModel) {
            initSpreedlyEvent.observe(viewLifecycleOwner) { initKey -> initScript(initKey.key) }
            cancelEvent.observe(viewLifecycleOwner) {
                // A cancel first tells this view model, then the shared host view model.
                viewModel.onCancelClicked()
                sharedViewModel.onCancel()
            }
            navigateToReadyPayEvent.observe(viewLifecycleOwner) { sharedViewModel.onNavigateToReadyPay() }

            webViewVisibility.observe(viewLifecycleOwner) { binding.webView.visibility = if (it) View.VISIBLE else View.GONE }
            enrollButtonVisibility.observe(viewLifecycleOwner) { binding.enrollButton.visibility = if (it) View.VISIBLE else View.GONE }
            // A value of 0 loads the English page and anything else loads the Spanish one; a null
            // value throws here.
            loadEvent.observe(viewLifecycleOwner) { load(it!!) }

            errorEvent.observe(viewLifecycleOwner) {
                it?.let {
                    DialogUtil.showErrorDialog(requireContext(), it, getString(R.string.error))
                }
                // The spinner is cleared even when the error message is null and no dialog is
                // shown.
                hideLoading()
            }

            description.observe(viewLifecycleOwner) {
                it?.let {
                    binding.descriptionTv.text = it
                }
            }

            isLoading.observe(viewLifecycleOwner) {
                if (it) showLoading() else hideLoading()
            }
        }
        // The pull gesture is turned off, so swiping never reaches the refresh listener; the
        // spinner is still driven through isRefreshing by isLoading.
        binding.swipeRefresh.isEnabled = false
    }

    /**
     * Init
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        with(binding.webView) {
            // A plain WebViewClient keeps link navigation inside this WebView instead of passing
            // it to another app.
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                saveFormData = false
                displayZoomControls = true
                defaultFontSize = 16
            }
            // Page scripts reach postMessage through the "webkit" object
            addJavascriptInterface(this@SpreedlyEnrollmentFragment, "webkit")
        }
    }

    /**
     * Methods
     */
    private fun load(lang: Int) {
        with(binding) {
            webView.loadUrl(
                if (lang == 0) "file:///android_asset/enrollment-en.html"
                else "file:///android_asset/enrollment-es.html"
            )
        }
    }

    /**
     * WebView calls this on its own background thread, not the main thread, so onMessageReceived
     * runs off the UI thread.
     */
    @JavascriptInterface
    fun postMessage(msg: String) {
        log("Called from JS: $msg")
        viewModel.onMessageReceived(msg)
    }

    private fun initScript(key: String) {
        // The key is passed as a quoted JS string literal
        val script = "initSpreedly(${JSONObject.quote(key)})"
        // The callback gets the script's result as JSON text, for example null when the function
        // returns nothing.
        binding.webView.evaluateJavascript(script) {
            log("JS evaluated: $it")
        }
    }

    private fun log(msg: String) {
        // Debug-level output under a fixed tag.
        Log.d("SpreedlyTest", msg)
    }

    private fun hideLoading() {
        // Setting isRefreshing shows or hides the spinner without running the refresh listener.
        binding.swipeRefresh.isRefreshing = false
    }


    private fun showLoading() {
        binding.swipeRefresh.isRefreshing = true
    }

    /**
     * Util
     */
    companion object {
        /**
         * Returns a new instance with no arguments; all state comes from the view models.
         */
        fun getInstance(): BaseFragment = SpreedlyEnrollmentFragment()
    }
}
