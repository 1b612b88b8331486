/*
 * Shows company links in a RecyclerView with sticky headers and opens a tapped link in a Custom
 * Tab. onCreateView inflates the binding and runs initUI, which builds the adapter and decoration,
 * attaches LiveData observers to LinksViewModel, then requests the data; a swipe to refresh
 * repeats that request. Loading state, errors, links and document files all arrive through those
 * observers, so the view model drives what the screen shows. A received document file is handed to
 * an external viewer through a FileProvider URI. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.telvebex.mobile.redesign.ui.hr.sections

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.FragmentDocsBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.Document
import com.telvebex.mobile.model.Link
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.docs_and_links.LinksAdapter
import com.telvebex.mobile.ui.docs_and_links.LinksViewModel
import com.telvebex.mobile.util.NetworkUtil
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import java.io.File
import javax.inject.Inject

class DocsFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, LinksAdapter.OnSelectItemListener {

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory
    /**
     * Created on first use, which must come after onCreate has injected viewModelFactory. It is
     * scoped to the fragment, so it outlives each view.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(LinksViewModel::class.java)
    }

    /**
     * Observers are attached here, bound to the current view lifecycle; this is called from
     * initUI during onCreateView.
     */
    private fun observeViewModel() {
        val vm = viewModel

        // Errors go to the host activity, which must be a BaseActivity or the cast throws.
        vm.throwable.observe(viewLifecycleOwner) { throwable ->
            throwable?.let { (requireActivity() as BaseActivity).handleThrowable(it, "") }
        }

        // A null value is treated as not loading.
        vm.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) showLoading() else hideLoading()
        }

        vm.companyLinks.observe(viewLifecycleOwner) { companyLinks ->
            companyLinks?.let {
                (binding.recyclerLinks.adapter as? LinksAdapter)?.run {
                    // listOfNotNull followed by flatten gives an empty list when the nested
                    // collection is null, and a list of its elements otherwise. The adapter is
                    // therefore cleared instead of failing.
                    data = listOfNotNull(companyLinks.companyLinks).flatten()
                }
                binding.recyclerLinks.scheduleLayoutAnimation()
            }
        }

        vm.document.observe(viewLifecycleOwner) { file -> file?.let { showDocument(it) } }
    }

    private var _binding: FragmentDocsBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!
    private var materialDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before viewModel is first read, which happens in initUI during
        // onCreateView.
        App.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentDocsBinding.inflate(inflater, container, false)
        val root: View = binding.root

        initUI()

        return root
    }

    private fun initUI() {
        binding.linksSwipeLayout.setOnRefreshListener(this)

        val adapter = LinksAdapter(this)
        // The decoration asks this adapter for the header view of each item position.
        val decoration = StickyRecyclerHeadersDecoration(adapter)

        // Sticky headers have to be recalculated whenever the adapter data changes
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                decoration.invalidateHeaders()
            }
        })

        with(binding.recyclerLinks) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(decoration)
            this.adapter = adapter
        }

        observeViewModel()
        // This runs each time a view is created, so returning from the back stack loads the data
        // again.
        loadCompanyLinksAndDocs()
    }

    override fun onRefresh() {
        loadCompanyLinksAndDocs()
    }

    override fun onLinkSelected(link: Link) {
        // A null url is replaced, so openUrl always receives a non-null String.
        openUrl(link.url ?: "")
    }

    override fun onDocumentSelected(document: Document) {
    }

    /**
     * Without a connection no request is made, and the no-internet error dialog is shown instead.
     */
    private fun loadCompanyLinksAndDocs() = if (NetworkUtil.isNetworkConnected(requireContext())) {
        viewModel.getCompanyLinksAndDocs()
    } else {
        (requireActivity() as BaseActivity)
            .showErrorDialog(
                getString(R.string.error),
                getString(R.string.noInternet)
            )
    }

    /**
     * Uses the cached file in cacheDir when it exists and isFileOutdated reports it as current.
     * Otherwise, when online, it starts a download whose result arrives through the document
     * observer; when offline, it shows the no-internet dialog.
     */
    private fun openDocument(document: Document) {
        val docId = document.id ?: ""
        val file = viewModel.getDocumentFile(docId, requireContext().cacheDir)

        when {
            file != null && file.exists() && !viewModel.isFileOutdated(file) -> {
                showDocument(file)
            }

            NetworkUtil.isNetworkConnected(requireContext()) -> {
                viewModel.downloadDocument(documentId = document.id ?: "", dir = requireContext().cacheDir)
            }

            else -> {
                (requireActivity() as BaseActivity)
                    .showErrorDialog(
                        getString(R.string.error),
                        getString(R.string.noInternet)
                    )
            }
        }
    }

    private fun openUrl(url: String) = CustomTabsIntent.Builder()
        .build()
        .run {
            launchUrl(requireContext(), Uri.parse(url))
        }

    private fun showDocument(file: File) {
        // The authority must match a FileProvider declared with packageName plus .file_provider,
        // and the file must lie under a path that provider exposes, or getUriForFile throws
        // IllegalArgumentException. The read flag lets the viewing app open the content URI.
        val intent = Intent(Intent.ACTION_VIEW,
            FileProvider.getUriForFile(requireContext(),
                "${requireContext().packageName}.file_provider", file)
        ).apply { addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) }

        // resolveActivity returns null when no app handles ACTION_VIEW for this URI. In that case
        // startActivity would throw, so an error dialog is shown instead.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        } else {
            showDialog(getString(R.string.error), getString(R.string.error_cant_show_doc))
        }
    }

    private fun hideLoading() {
        // isRefreshing is set to false just before this check, so the check passes and any open
        // progress dialog is dismissed.
        binding.linksSwipeLayout.isRefreshing = false
        if (!binding.linksSwipeLayout.isRefreshing) {
            materialDialog?.dismiss()
        }
    }

    private fun showLoading() {
        // When a swipe started the load, its spinner already shows progress and no dialog opens.
        // materialDialog keeps the latest dialog so that hideLoading can dismiss it.
        if (!binding.linksSwipeLayout.isRefreshing) {
            materialDialog = showMaterialProgressDialog(getString(R.string.loading_links_documents),
                getString(R.string.pleaseWait))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold on to the destroyed view hierarchy.
        _binding = null
    }
}
