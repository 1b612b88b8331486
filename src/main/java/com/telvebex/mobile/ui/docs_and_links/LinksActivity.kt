/*
 * Displays company links and documents in one list with sticky headers, loaded through a view
 * model whose LiveData reports errors, loading state, the combined list and ready document files.
 * Tapping a link opens it in a Custom Tab. Tapping a document shows a cached file if it exists and
 * is current; otherwise the view model downloads it, and the document observer shows the result.
 * Files are handed to another app through FileProvider, with an in-app PDF viewer as the fallback.
 * Dependency injection in onCreate must run before either view model is first used.
 */
package com.telvebex.mobile.ui.docs_and_links

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityLinksBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.Document
import com.telvebex.mobile.model.Link
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.util.NetworkUtil
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import java.io.File
import javax.inject.Inject
import kotlin.text.endsWith

class LinksActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener, LinksAdapter.OnSelectItemListener {

    private lateinit var binding: ActivityLinksBinding

    companion object {
        fun getIntent(context: Context) = Intent(context, LinksActivity::class.java)
    }

    /**
     * Holds the progress dialog opened by showLoading, so that hideLoading can dismiss it; each
     * showLoading call replaces it.
     */
    private var materialDialog: ProgressDialog? = null

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    /**
     * Created lazily, so these observers attach only on first access: a load attempted while
     * online, or a document tap. Until then, no LiveData updates reach the screen.
     */
    private val viewModel: LinksViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[LinksViewModel::class.java].apply {
            throwable.observe(this@LinksActivity, Observer {
                if (it != null) {
                    handleThrowable(it, "")
                }
            })
            isLoading().observe(this@LinksActivity, Observer {
                if (it == true) {
                    showLoading()
                } else {
                    hideLoading()
                }
            })
            companyLinks.observe(this@LinksActivity, Observer { links ->
                links?.let {
                    (binding.recyclerLinks.adapter as? LinksAdapter)?.apply {
                        // Puts company links first and documents after them, skipping either part
                        // if it is null; for example, 2 links and null documents give a 2-item
                        // list.
                        data = listOfNotNull(it.companyLinks, it.documents).flatten()
                    }
                    binding.recyclerLinks.scheduleLayoutAnimation()
                }
            })
            document.observe(this@LinksActivity, Observer { file ->
                if (file != null) {
                    showDocument(file)
                }
            })
        }
    }

    private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLinksBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        // Must run before viewModel or analyticsViewModel is touched, because both read
        // viewModelFactory.
        App.appComponent.inject(this)
        binding.linksSwipeLayout.setOnRefreshListener(this)

        val adapter = LinksAdapter(this)
        binding.recyclerLinks.apply {
            layoutManager = LinearLayoutManager(context)
            val headersDecor = StickyRecyclerHeadersDecoration(adapter)

            // Sticky headers are cached by the decoration and must be rebuilt when the data changes
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    headersDecor.invalidateHeaders()
                }
            })
            addItemDecoration(headersDecor)
            setAdapter(adapter)
        }

        loadCompanyLinksAndDocs()

        analyticsViewModel.trackScreen("Links", "LinksActivity")
    }

    override fun onDocumentSelected(document: Document) {
        analyticsViewModel.trackClick("onDocumentSelected")
        openDocument(document)
    }

    override fun onLinkSelected(link: Link) {
        analyticsViewModel.trackClick("onLinkSelected")
        openUrl(link.url.orEmpty())
    }

    private fun openDocument(document: Document) {
        val docId = document.id.orEmpty()
        val cacheDir = cacheDir
        val file = viewModel.getDocumentFile(docId, cacheDir)
        when {
            // A missing file or one the view model judges outdated triggers a download; the
            // downloaded file is shown later by the document observer, not here.
            file?.exists() != true || viewModel.isFileOutdated(file) -> {
                if (NetworkUtil.isNetworkConnected(this)) {
                    viewModel.downloadDocument(documentId = docId, dir = cacheDir)
                } else {
                    showErrorDialog(getString(R.string.error), getString(R.string.noInternet))
                }
            }

            else -> {
                showDocument(file)
            }
        }
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        with(supportActionBar) {
            this?.setDisplayShowHomeEnabled(true)
            this?.setDisplayHomeAsUpEnabled(true)
            this?.setDisplayShowTitleEnabled(false)
        }
    }

    private fun hideLoading() {
        // Refreshing is cleared first, so the following check always passes and any open dialog is
        // dismissed.
        binding.linksSwipeLayout.isRefreshing = false
        if (!binding.linksSwipeLayout.isRefreshing) {
            materialDialog?.dismiss()
        }
    }

    private fun showLoading() {
        // A pull-to-refresh already shows its own spinner, so the dialog appears only for loads
        // started in other ways.
        if (!binding.linksSwipeLayout.isRefreshing) {
            materialDialog = showMaterialProgressDialog(getString(R.string.loading_links_documents), getString(R.string.pleaseWait))
        }
    }

    private fun loadCompanyLinksAndDocs() {
        if (NetworkUtil.isNetworkConnected(this)) {
            viewModel.getCompanyLinksAndDocs()
        } else {
            showErrorDialog(getString(R.string.error), getString(R.string.noInternet))
        }
    }

    /**
     * Pull-to-refresh goes through the same network check as the first load, so it shows the
     * offline error instead of calling the view model.
     */
    override fun onRefresh() = loadCompanyLinksAndDocs()

    private fun openUrl(url: String) {
        val intent = CustomTabsIntent.Builder().build()
        intent.launchUrl(this, Uri.parse(url))
    }

    private fun showDocument(file: File) {
        // The authority must match a FileProvider configured for this app, and the file must lie
        // in one of its configured paths; otherwise getUriForFile throws.
        val uri = FileProvider.getUriForFile(this@LinksActivity, applicationContext.packageName + ".file_provider", file)
        val showIntent = Intent(Intent.ACTION_VIEW)
        // Without this flag, the receiving app could not read the content URI.
        showIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        showIntent.data = uri

        // If no installed app handles the file, names ending in "pdf" in any case (for example
        // "Report.PDF") open in PdfViewActivity, and any other type gets an error dialog.
        if (showIntent.resolveActivity(packageManager) != null) {
            startActivity(showIntent)
        } else {
            if (file.name.endsWith("pdf", true)) {
                startActivity(PdfViewActivity.getIntent(this, file))
            } else {
                showDialog(getString(R.string.error), getString(R.string.error_cant_show_doc))
            }
        }
    }
}
