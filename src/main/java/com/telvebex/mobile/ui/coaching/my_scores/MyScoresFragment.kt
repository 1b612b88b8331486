/*
 * Shows the user's coaching scores in one list that switches between a pending tab and a completed
 * tab, each with its own adapter and sticky-header decoration. A radio group choice either starts
 * a load in MyScoresViewModel or republishes its cached list through dataState. The dataState
 * observer then fills the matching adapter, swapping adapter and decoration when the tab has
 * changed. Completed rows arrive page by page through the scroll listener and are appended. Each
 * resume re-renders the current tab, a successful return from the details screen refreshes it, and
 * on destroy the pending count goes to a CoachingMenuFragment target.
 */
package com.telvebex.mobile.ui.coaching.my_scores

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentMyScoresBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.Coaching
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.coaching.CoachingAdapter
import com.telvebex.mobile.ui.coaching.CoachingMenuFragment
import com.telvebex.mobile.ui.coaching.OnSelectCoachingListener
import com.telvebex.mobile.ui.coaching.details.CoachingDetailsActivity
import com.telvebex.mobile.util.NetworkUtil
import com.telvebex.mobile.util.PaginationScrollListener
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import javax.inject.Inject

/**
 * Implements row selection, pagination and tab-change callbacks itself, so all three kinds of
 * event come back into this fragment.
 */
class MyScoresFragment : BaseFragment(), OnSelectCoachingListener, PaginationScrollListener.Callback,
    RadioGroup.OnCheckedChangeListener {
    private lateinit var binding: FragmentMyScoresBinding
    private lateinit var viewModel: MyScoresViewModel
    /**
     * Null until the first load shows it; each showLoading replaces it with a new dialog.
     */
    private var materialDialog: ProgressDialog? = null
    /**
     * Both adapters are built once in initUI and reused for the fragment's life, so switching tabs
     * never rebuilds them.
     */
    private lateinit var pendingAdapter: CoachingAdapter
    private lateinit var completedAdapter: CompletedAdapter
    /**
     * Each decorator is bound to its own adapter; only the one matching the attached adapter may
     * be on the list.
     */
    private lateinit var pendingHeaderDecorator: StickyRecyclerHeadersDecoration
    private lateinit var completedHeaderDecorator: StickyRecyclerHeadersDecoration

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory
    /**
     * Lazy, so the factory is read only on first access; onCreate must inject before trackScreen
     * touches this.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Injection has to precede the next two lines, which both read viewModelFactory.
        App.appComponent.inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MyScoresViewModel::class.java)
        analyticsViewModel.trackScreen("My Scores","MyScoresFragment")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyScoresBinding.inflate(inflater, container, false)
        // initUI reads viewModel, which is already set because onCreate runs before onCreateView.
        initUI()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        resetRecyclerView()
        // The observers are the same instances on each resume, and LiveData ignores a repeat
        // registration of one observer with the same owner.
        initViewModels()
    }

    private fun initUI() {
        binding.buttonsGroup.setOnCheckedChangeListener(this)
        binding.recyclerCoaching.apply {
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(PaginationScrollListener(this@MyScoresFragment))
        }
        pendingAdapter = CoachingAdapter(mutableListOf(), this, viewModel.companyCoachingSettings)
        pendingHeaderDecorator = StickyRecyclerHeadersDecoration(pendingAdapter)
        // notifyDataSetChanged fires onChanged, which drops cached sticky headers so they are
        // rebuilt for the new rows.
        pendingAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                pendingHeaderDecorator.invalidateHeaders()
            }
        })
        completedAdapter = CompletedAdapter(this, viewModel.companyCoachingSettings)
        completedHeaderDecorator = StickyRecyclerHeadersDecoration(completedAdapter)
        completedAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                completedHeaderDecorator.invalidateHeaders()
            }
        })
    }

    private fun initViewModels() {
        // Runs before the observers attach; any state it sets is delivered to them as the current
        // value once they observe.
        updateData()
        with(viewModel) {
            isLoading().observe(viewLifecycleOwner, loadingObserver)
            throwable.observe(viewLifecycleOwner, throwableObserver)
            dataState.observe(viewLifecycleOwner, dataStateObserver)
        }
    }

    private fun resetRecyclerView() {
        with(binding.recyclerCoaching) {
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(PaginationScrollListener(this@MyScoresFragment))
        }
    }

    override fun onNextPage() {
        // Requests another page only when no load is running and the last page has not been
        // reached; only the completed state starts a request here.
        if (!viewModel.isLoading().value!! && !viewModel.isLastPage) {
            when (viewModel.dataState.value) {
                is MyScoresViewModel.StateData.Pending -> {

                }
                is MyScoresViewModel.StateData.Completed -> {
                    viewModel.getCompletedCoaching()
                }
                null -> {}
            }
        }
    }

    private val loadingObserver = Observer<Boolean> {
        if (it) showLoading() else hideLoading()
    }

    /**
     * The cast requires the host activity to be a BaseActivity.
     */
    private val throwableObserver = Observer<Throwable> {
        (activity as BaseActivity).handleThrowable(it, getString(R.string.error))
    }

    /**
     * Routes each state to its tab's setter; a null state draws nothing.
     */
    private val dataStateObserver = Observer<MyScoresViewModel.StateData?> {
        when (it) {
            is MyScoresViewModel.StateData.Pending -> {
                setPendingCoachingData(it.coaching)
            }
            is MyScoresViewModel.StateData.Completed -> {
                setCompletedCoachingData(it.coaching.toMutableList())
            }
            null -> {}
        }
    }

    private fun setPendingCoachingData(data: List<Coaching>) {
        // An empty list becomes one CoachingAdapter.None row, so the list shows a single
        // placeholder instead of nothing.
        val result = if (data.isEmpty()) mutableListOf(CoachingAdapter.None(120L)) else data.toMutableList()
        binding.buttonPending.text =
            if (result.any { it is CoachingAdapter.None }) {
                getString(R.string.pending)
            } else {
                "${getString(R.string.pending)} (${data.size})"
            }

        // If the pending adapter is already attached only its data is replaced; otherwise the list
        // is switched over to it.
        if (binding.recyclerCoaching.adapter is CoachingAdapter) {
            pendingAdapter.data = result
            pendingAdapter.notifyDataSetChanged()
        } else setPendingAdapter(result)
    }

    /**
     * Appends, because each new page adds to the rows already shown; onCheckedChanged clears the
     * rows before it republishes the full stored list.
     */
    private fun setCompletedCoachingData(data: List<Any>) {
        if (binding.recyclerCoaching.adapter is CompletedAdapter) {
            completedAdapter.data.addAll(data)
            completedAdapter.notifyDataSetChanged()
        } else setCompletedAdapter(data)
    }

    /**
     * Both decorators are removed before one is added, so exactly one sticky-header decoration
     * matches the attached adapter and repeated switches never stack them.
     */
    private fun setPendingAdapter(data: List<Any>) {
        with(binding.recyclerCoaching) {
            removeItemDecoration(pendingHeaderDecorator)
            removeItemDecoration(completedHeaderDecorator)
            addItemDecoration(pendingHeaderDecorator)
            adapter = pendingAdapter
            pendingAdapter.data = data
            pendingAdapter.notifyDataSetChanged()
            binding.recyclerCoaching.scheduleLayoutAnimation()
        }
    }

    private fun setCompletedAdapter(data: List<Any>) {
        with(binding.recyclerCoaching) {
            removeItemDecoration(pendingHeaderDecorator)
            removeItemDecoration(completedHeaderDecorator)
            addItemDecoration(completedHeaderDecorator)
            adapter = completedAdapter
            // A fresh mutable copy, so later pages appended by setCompletedCoachingData have a
            // list they can grow.
            completedAdapter.data = data.toMutableList()
            completedAdapter.notifyDataSetChanged()
            binding.recyclerCoaching.scheduleLayoutAnimation()
        }
    }

    /**
     * Re-renders whichever tab the current state points to, used on resume and after details
     * return.
     */
    private fun updateData() {
        // With no state yet, the pending tab is the default
        when (viewModel.dataState.value) {
            is MyScoresViewModel.StateData.Pending, null -> {
                // Clicking a radio button that is already checked fires no change, so the handler
                // is called directly; otherwise performClick checks the button and the group calls
                // onCheckedChanged.
                if (binding.buttonPending.isChecked)
                    onCheckedChanged(binding.buttonsGroup, R.id.buttonPending)
                else binding.buttonPending.performClick()
            }
            is MyScoresViewModel.StateData.Completed -> {
                if (binding.buttonCompleted.isChecked)
                    onCheckedChanged(binding.buttonsGroup, R.id.buttonCompleted)
                else binding.buttonCompleted.performClick()
            }
        }
    }

    override fun openCoachingDetails(coaching: Coaching) {
        analyticsViewModel.trackClick("Coaching Details")
        val userInfo = viewModel.userInfo
        // The display name passed to the details screen is built from the view model's user info.
        val employeeName = "${userInfo?.firstName} ${userInfo?.lastName}"
        startActivityForResult(CoachingDetailsActivity.getIntent(requireContext(), coaching, employeeName, true),
            RC_OPEN_DETAILS)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the screen opened with RC_OPEN_DETAILS refreshes the
        // current tab.
        if (requestCode == RC_OPEN_DETAILS && resultCode == Activity.RESULT_OK) {
            viewModel.needUpdateData()
            updateData()
        }
    }

    override fun onCheckedChanged(group: RadioGroup?, buttonId: Int) {
        when (buttonId) {
            R.id.buttonPending -> {
                analyticsViewModel.trackClick("My scores - Pending")
                // An empty cache starts a load; otherwise the cached list is republished through
                // dataState with no network call.
                if (viewModel.pendingCoachingData.isEmpty())
                    loadPending()
                else viewModel.dataState.value = MyScoresViewModel.StateData.Pending(viewModel.pendingCoachingData)
            }
            R.id.buttonCompleted -> {
                analyticsViewModel.trackClick("My scores - Completed")
                if (viewModel.completedCoachingData.isEmpty())
                    loadCompleted()
                else {
                    // The whole stored list is appended, so the rows shown before are dropped first.
                    completedAdapter.data.clear()
                    viewModel.dataState.value = MyScoresViewModel.StateData.Completed(viewModel.completedCoachingData)
                }
            }
        }
    }

    private fun loadPending() {
        // When offline no load starts and an error dialog is shown instead.
        if (NetworkUtil.isNetworkConnected(context)) {
            // Without an employeeGuid the literal current is sent as the employee id.
            val guid = viewModel.userInfo?.employeeGuid ?: "current"
            viewModel.loadPendingCoaching(employeeId = guid)
        } else showDialog(getString(R.string.noInternet), getString(R.string.error))
    }

    private fun loadCompleted() {
        if (NetworkUtil.isNetworkConnected(context)) {
            viewModel.getCompletedCoaching()
        } else showDialog(getString(R.string.noInternet), getString(R.string.error))
    }

    private fun hideLoading() {
        // The dialog is shown only while the fragment is resumed, but dismissed whenever a load ends.
        materialDialog?.dismiss()
    }

    private fun showLoading() {
        // Dismisses a dialog still showing first, so overlapping loads never leave one behind.
        materialDialog?.dismiss()
        // Shown only while resumed, so a load that starts in the background opens no dialog.
        if (isResumed)
            materialDialog =
                showMaterialProgressDialog(getString(R.string.loading_coaching), getString(R.string.pleaseWait))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing here and in onPrepareOptionsMenu keeps the menu empty while this fragment is
        // shown, including items added after creation.
        menu.clear()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.clear()
    }

    override fun onDestroy() {
        val target = targetFragment
        // The pending count is handed back only to a CoachingMenuFragment target and only when at
        // least one pending item is cached.
        if (target != null && target is CoachingMenuFragment) {
            if (viewModel.pendingCoachingData.isNotEmpty()) target.setNewScores(viewModel.pendingCoachingData.size)
        }
        super.onDestroy()
    }

    companion object {
        fun newInstance() = MyScoresFragment()

        /**
         * Request code that onActivityResult matches to recognise the details screen.
         */
        private const val RC_OPEN_DETAILS = 494
    }
}
