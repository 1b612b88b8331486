/*
 * Base screen for a searchable list. Subclasses supply the view model, title, injection and filter
 * screen, while this class wires the toolbar, search field, swipe refresh and list. Typed text
 * goes to viewModel.onTextChanged, the view model's name is written back into the field, and its
 * state decides whether the progress bar, empty view, error view or list is shown. The filter menu
 * item hands off to startFilterActivity, and pull-to-refresh calls loadData.
 */
package com.telvebex.mobile.ui.base

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telvebex.mobile.R
import com.telvebex.mobile.State
import com.telvebex.mobile.databinding.ActivitySearchEmployeeBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.util.KeyboardUtils
import javax.inject.Inject

abstract class SearchActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    lateinit var binding: ActivitySearchEmployeeBinding

    abstract fun inject()

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    protected abstract val viewModel: SearchViewModel

    @get:LayoutRes
    abstract val layoutId: Int

    abstract fun observeViewModel()

    abstract fun startFilterActivity()

    abstract val titleText: String

    /**
     * Loading only shows the progress bar. Every other state hides it and makes exactly one of the
     * error layout, empty view or list visible.
     */
    private val stateObserver = Observer<State> {
        when (it) {
            is State.Loading -> showLoading()
            is State.EmptyContent -> {
                hideLoading()
                binding.listEmployeeWithSearch.errorLayout.visibility = View.GONE
                binding.listEmployeeWithSearch.emptyContent.visibility = View.VISIBLE
                binding.listEmployeeWithSearch.recyclerEmployees.visibility = View.GONE
            }
            is State.Content<*> -> {
                binding.listEmployeeWithSearch.errorLayout.visibility = View.GONE
                binding.listEmployeeWithSearch.emptyContent.visibility = View.GONE
                binding.listEmployeeWithSearch.recyclerEmployees.visibility = View.VISIBLE
                hideLoading()
            }
            is State.Error -> {
                hideLoading()
                binding.listEmployeeWithSearch.recyclerEmployees.visibility = View.GONE
                binding.listEmployeeWithSearch.emptyContent.visibility = View.GONE
                binding.listEmployeeWithSearch.errorLayout.visibility = View.VISIBLE
                binding.listEmployeeWithSearch.errorLayout.setError(it.throwable)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchEmployeeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // inject() runs before the view model is observed below, so members it sets are ready by
        // then.
        inject()
        initToolbar()

        initSearchView()

        binding.listEmployeeWithSearch.swipeLayout.setOnRefreshListener(this)
        binding.listEmployeeWithSearch.recyclerEmployees.layoutManager = LinearLayoutManager(this)
        binding.listEmployeeWithSearch.recyclerEmployees.apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        viewModel.state.observe(this, stateObserver)
        viewModel.name.observe(this, {
            if (it != null) {
                // Text is only replaced when it differs, so an echo of what the user typed does
                // not reset the field and its cursor or fire the text watcher again.
                if (binding.listEmployeeWithSearch.includeSearch.editSearch.text?.toString() != it) {
                    binding.listEmployeeWithSearch.includeSearch.editSearch.setText(it)
                }
            }
        })

        observeViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_filter) {
            // The keyboard is hidden before leaving for the filter screen. Other items, such as
            // home-as-up, fall through to the default handling.
            KeyboardUtils.hideSoftKeyboard(this)
            startFilterActivity()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_filter, menu)
        return true
    }

    private fun initSearchView() {
        binding.listEmployeeWithSearch.includeSearch.editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only changes made while the search field has focus are forwarded, so text set
                // from the name observer while focus is elsewhere is not sent back to the view
                // model.
                val focus = currentFocus
                if (focus != null) {
                    if (focus.id == binding.listEmployeeWithSearch.includeSearch.editSearch.id) {
                        viewModel.onTextChanged(s.toString())
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
    }

    private fun initToolbar() {
        setSupportActionBar(binding.listEmployeeWithSearch.toolbar)
        binding.listEmployeeWithSearch.textTitle.text = titleText
        // supportActionBar is non-null here only because setSupportActionBar was called just
        // above. The title is drawn by textTitle, so the bar's own title is hidden.
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun showLoading() {
        binding.listEmployeeWithSearch.progressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        // Ends a pull-to-refresh spinner as well as the progress bar, so every non-loading state
        // clears both indicators.
        if (binding.listEmployeeWithSearch.swipeLayout.isRefreshing)
            binding.listEmployeeWithSearch.swipeLayout.isRefreshing = false

        binding.listEmployeeWithSearch.progressBar.visibility = View.GONE
    }

    /**
     * The spinner keeps turning until a non-loading state reaches stateObserver and hideLoading
     * clears it.
     */
    override fun onRefresh() {
        viewModel.loadData()
    }
}
