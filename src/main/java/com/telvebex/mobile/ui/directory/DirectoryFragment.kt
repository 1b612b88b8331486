/*
 * Shows a paged, searchable list of employees for the selected company, driven by
 * DirectoryViewModel. initUI wires the list, the search field and the observers, then either
 * starts a load or re-posts data the ViewModel already holds. Each State emitted by the ViewModel
 * switches between the progress bar, empty, error and list views, and each Content page is
 * appended to the adapter. PaginationScrollListener asks for the next page through onNextPage. A
 * swipe refresh, a refreshState signal or a filter returned from FilterDirectoryActivity clears
 * both the ViewModel data and the adapter before loading again.
 */
package com.telvebex.mobile.ui.directory

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.State
import com.telvebex.mobile.util.viewBinding
import com.telvebex.mobile.databinding.FragmentDirectoryBinding
import com.telvebex.mobile.model.DirectoryFilter
import com.telvebex.mobile.model.Employee
import com.telvebex.mobile.model.Filter
import com.telvebex.mobile.redesign.ui.people.details.EmployeeDetailsActivity
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.directory.filter.FilterDirectoryActivity
import com.telvebex.mobile.util.PaginationScrollListener
import de.hdodenhof.circleimageview.CircleImageView
import javax.inject.Inject

class DirectoryFragment : BaseFragment(), DirectoryAdapter.OnDirectoryItemListener,
    PaginationScrollListener.Callback, SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Intent extra key that carries the chosen Filter back. A returned Intent without this
         * extra is ignored.
         */
        const val FILTER_RESULT = "filter_result"
    }

    /**
     * Kept so that onDestroyView can remove the same instance. A new one is created on every
     * onViewCreated.
     */
    private var menuProvider: MenuProvider? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val binding by viewBinding { FragmentDirectoryBinding.inflate(layoutInflater) }
    private val viewModel: DirectoryViewModel by viewModels { viewModelFactory }

    /**
     * If the extra is present but yields null, the filter resets to a default DirectoryFilter.
     * onRefresh then drops the loaded pages so the list reloads from empty under the new filter.
     */
    private val resultCompletion: (Intent?) -> Unit = {
        if (it != null && it.hasExtra(FILTER_RESULT)) {
            viewModel.filter =
                it.getParcelableExtra<Filter>(FILTER_RESULT) ?: DirectoryFilter()
            binding.listEmployeeWithSearchLayout.includeSearch.editSearch.clearFocus()
            onRefresh()
        }
    }

    private val loadingObserver = Observer<Boolean> { isLoading ->
        if (isLoading) showLoading() else hideLoading()
    }

    private val throwableObserver = Observer<Throwable> {
        (activity as BaseActivity).handleThrowable(it, getString(R.string.error))
    }

    /**
     * Content appends to the adapter rather than replacing its data. For example, two pages of 20
     * leave 40 rows. Any reload must therefore clear the adapter first, as onRefresh does. The
     * list payload is cast unchecked to List<Employee>.
     */
    private val stateObserver = Observer<State> {
        when (it) {
            is State.Loading -> showLoading()
            is State.EmptyContent -> {
                hideLoading()
                binding.listEmployeeWithSearchLayout.errorLayout.isVisible = false
                binding.listEmployeeWithSearchLayout.emptyContent.isVisible = true
                binding.listEmployeeWithSearchLayout.recyclerEmployees.isVisible = false
            }

            is State.Content<*> -> {
                binding.listEmployeeWithSearchLayout.errorLayout.isVisible = false
                binding.listEmployeeWithSearchLayout.emptyContent.isVisible = false
                binding.listEmployeeWithSearchLayout.recyclerEmployees.isVisible = true
                hideLoading()
                // Pages are appended to what the adapter already shows
                (binding.listEmployeeWithSearchLayout.recyclerEmployees.adapter as? DirectoryAdapter)?.let { adapter ->
                    adapter.data.addAll(it.data as List<Employee>)
                    adapter.notifyDataSetChanged()
                }
            }

            is State.Error -> {
                hideLoading()
                binding.listEmployeeWithSearchLayout.recyclerEmployees.isVisible = false
                binding.listEmployeeWithSearchLayout.emptyContent.isVisible = false
                binding.listEmployeeWithSearchLayout.errorLayout.isVisible = true
                binding.listEmployeeWithSearchLayout.errorLayout.setError(it.throwable)
            }
        }
    }

    /**
     * Injection must run before viewModel is first read, because the viewModels delegate builds
     * the ViewModel with viewModelFactory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        setFragmentResultCompletion(resultCompletion)
    }

    /**
     * Returns the root of the binding delegate's view rather than inflating from the given
     * inflater.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFragmentResultCompletion(resultCompletion)

        initUI()

        // onCreateMenu clears the menu before inflating the filter menu. onMenuItemSelected
        // returns true only for action_filter, so other items fall through to other handlers.
        menuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menu.clear()
                menuInflater.inflate(R.menu.menu_filter, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem) =
                if (menuItem.itemId == R.id.action_filter) {
                    showFilterActivity()
                    true
                } else false
        }
        // Bound to viewLifecycleOwner and also removed explicitly in onDestroyView.
        activity?.addMenuProvider(menuProvider!!, viewLifecycleOwner)
    }

    private fun initUI() {
        initToolbar()

        // Precondition: a selected company must exist, or the non-null assertion throws before any
        // view is set up.
        val company = viewModel.selectedCompany?.company!!
        initRecycler(company)
        initSearchView()
        binding.listEmployeeWithSearchLayout.swipeLayout.setOnRefreshListener(this)
        binding.listEmployeeWithSearchLayout.errorLayout.setRetryListener {
            loadEmployeeDirectory()
        }

        viewModel.isLoading().observe(viewLifecycleOwner, loadingObserver)
        viewModel.throwable.observe(viewLifecycleOwner, throwableObserver)
        viewModel.state.observe(viewLifecycleOwner, stateObserver)
        // A true value from refreshState triggers the same clear-and-reload path as a swipe
        // refresh.
        viewModel.refreshState.observe(viewLifecycleOwner) {
            if (it == true) onRefresh()
        }

        // When the view is recreated while the ViewModel keeps its data, the cached list is posted
        // as Content instead of being fetched again. The freshly created adapter is empty, so the
        // append in stateObserver shows exactly that list.
        if (viewModel.employeesData.data.isEmpty()) {
            loadEmployeeDirectory()
        } else {
            viewModel.state.value = State.Content(viewModel.employeesData.data)
        }

        // setText fires the TextWatcher below, so a restored name is also passed to
        // viewModel.onTextChanged.
        viewModel.name.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.listEmployeeWithSearchLayout.includeSearch.editSearch.setText(it)
            }
        }
    }

    private fun initSearchView() {
        val search = binding.listEmployeeWithSearchLayout.includeSearch.editSearch
        search.addTextChangedListener(object : TextWatcher {
            // Forwards every edit, including programmatic setText calls, to the ViewModel.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.onTextChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        // Returning true consumes every editor action, and the current text is sent again.
        search.setOnEditorActionListener { _, _, _ ->
            viewModel.onTextChanged(search.text.toString())
            true
        }
    }

    override fun openEmployeeDetails(imageEmployee: CircleImageView, employee: Employee) {
        startActivity(
            EmployeeDetailsActivity.getIntent(
                requireActivity(),
                "", employee
            )
        )
    }

    /**
     * Skips the call while a load is in progress or after the last page, so repeated scroll
     * callbacks cannot start overlapping or extra loads.
     */
    override fun onNextPage() {
        if (viewModel.state.value !is State.Loading && !viewModel.isLastPage)
            loadEmployeeDirectory()
    }

    /**
     * The order matters: ViewModel data first, then the adapter's rows, then the load. Otherwise
     * the next Content page would be appended to stale rows.
     */
    override fun onRefresh() {
        viewModel.clearData()
        (binding.listEmployeeWithSearchLayout.recyclerEmployees.adapter as? DirectoryAdapter)?.let {
            it.data.clear()
            it.notifyDataSetChanged()
        }
        loadEmployeeDirectory()
    }

    private fun initToolbar() {
        binding.listEmployeeWithSearchLayout.toolbar.isVisible = false
    }

    private fun initRecycler(company: String) {
        val recycler = binding.listEmployeeWithSearchLayout.recyclerEmployees
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.adapter = DirectoryAdapter(this, company)
        recycler.addItemDecoration(
            DividerItemDecoration(
                recycler.context,
                DividerItemDecoration.VERTICAL
            )
        )
        recycler.addOnScrollListener(PaginationScrollListener(this))
    }

    private fun loadEmployeeDirectory() {
        viewModel.loadData()
    }

    /**
     * Views change only while the fragment is resumed. Calls made before or after that leave the
     * progress bar as it is.
     */
    private fun showLoading() {
        if (this.isResumed) {
            binding.listEmployeeWithSearchLayout.progressBar.isVisible = true
        }
    }

    /**
     * Also stops the swipe-refresh spinner, so a refresh started by a pull ends when its load
     * finishes.
     */
    private fun hideLoading() {
        if (this.isResumed) {
            if (binding.listEmployeeWithSearchLayout.swipeLayout.isRefreshing) {
                binding.listEmployeeWithSearchLayout.swipeLayout.isRefreshing = false
            }
            binding.listEmployeeWithSearchLayout.progressBar.isVisible = false
        }
    }

    /**
     * Precondition: viewModel.filter must be a DirectoryFilter, or this cast throws. The picked
     * filter comes back through resultCompletion.
     */
    private fun showFilterActivity() {
        startActivityForResult(
            FilterDirectoryActivity.getIntent(
                requireContext(),
                viewModel.filter as DirectoryFilter
            )
        )
    }

    /**
     * Detaches the provider added in onViewCreated, so a later onViewCreated does not leave two
     * providers attached.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        menuProvider?.let { activity?.removeMenuProvider(it) }
    }
}
