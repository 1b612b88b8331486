/*
 * Shows a user's pay in three modes picked by a radio group: current paycheck, year-to-date and
 * history. A radio change or a swipe-refresh calls a load method. That method checks the network
 * and asks the view model to fetch. The view model's dataState LiveData then drives
 * stateDataObserver. The observer puts the matching chart child fragment into containerChart and
 * switches the one RecyclerView between the paycheck and history adapters, each with its own
 * sticky-header decoration. History is paged by year: the pagination scroll listener calls
 * onNextPage, which fetches and appends, and a second scroll listener keeps the history chart on
 * the year of the first visible row.
 */
package com.telvebex.mobile.ui.my_pay

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.clearItemsDecoration
import com.telvebex.mobile.databinding.FragmentMyPayBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.getPaycheckSectionColors
import com.telvebex.mobile.model.CheckList
import com.telvebex.mobile.model.HistoryChartData
import com.telvebex.mobile.model.Paycheck
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.my_pay.charts.CurrentPayChartFragment
import com.telvebex.mobile.ui.my_pay.charts.HistoryChartFragment
import com.telvebex.mobile.ui.my_pay.charts.OnPieChartSelectListener
import com.telvebex.mobile.ui.my_pay.charts.YearToDateChartFragment
import com.telvebex.mobile.util.FragmentUtils
import com.telvebex.mobile.util.NetworkUtil
import com.telvebex.mobile.util.PaginationScrollListener
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import javax.inject.Inject

/**
 * The fragment is its own listener for history items, swipe refresh, the mode radio group,
 * pagination and pie-chart section taps, so each wiring call below passes this.
 */
class MyPayFragment : BaseFragment(),
    HistoryAdapter.OnHistoryItemListener,
    SwipeRefreshLayout.OnRefreshListener,
    RadioGroup.OnCheckedChangeListener,
    PaginationScrollListener.Callback,
    OnPieChartSelectListener {

    /**
     * Set by App.appComponent.inject in onCreate; it must be set before viewModel or
     * analyticsViewModel is first read, which the lazy delegates allow.
     */
    @Inject lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    /**
     * Scoped to this fragment, so it outlives view recreation; onViewCreated reads its retained
     * dataState to restore the mode.
     */
    val viewModel: MyPayViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MyPayViewModel::class.java)
    }

    /**
     * Both adapters are built in onCreate and outlive the view, while binding is replaced on each
     * onCreateView.
     */
    private lateinit var paycheckAdapter: PaycheckAdapter
    lateinit var historyAdapter: HistoryAdapter
    private lateinit var binding: FragmentMyPayBinding
    private var materialDialog: ProgressDialog? = null
    /**
     * Kept so onDestroyView can unregister them; otherwise each new view would add another
     * observer to the long-lived adapters.
     */
    private var paycheckDataObserver: RecyclerView.AdapterDataObserver? = null
    private var historyDataObserver: RecyclerView.AdapterDataObserver? = null
    /**
     * Set only when setHistory first switches to the history adapter; the history data observer
     * reads it at call time, so it always reaches the decoration attached then.
     */
    private var attachedHistoryDecoration: StickyRecyclerHeadersDecoration? = null

    private val loadingObserver = Observer<Boolean> {
        if (it) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    /**
     * Every state stops the swipe spinner, including pages appended by pagination.
     */
    private val stateDataObserver = Observer<MyPayViewModel.StateData> {
        binding.swipeLayoutPaychecks.isRefreshing = false
        when (it) {
            is MyPayViewModel.StateData.Current -> setPaycheck(it.paycheck)
            is MyPayViewModel.StateData.YearToDate -> setPaycheck(it.paycheck)
            is MyPayViewModel.StateData.History -> {
                // isNewPage marks a next-year page that must be appended instead of replacing the
                // list.
                if (it.isNewPage) {
                    setNextHistory(it.history, it.chartData)
                } else {
                    setHistory(it.history, it.chartData)
                }
            }
        }
    }

    /**
     * Assumes the host activity is a BaseActivity; the cast throws otherwise.
     */
    private val throwableObserver = Observer<Throwable> {
        (this.activity as BaseActivity).handleThrowable(it, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)

        setHasOptionsMenu(true)
        paycheckAdapter = PaycheckAdapter(requireContext().getPaycheckSectionColors())
        historyAdapter = HistoryAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyPayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecycler()

        viewModel.run {
            throwable.observe(viewLifecycleOwner, throwableObserver)
            isLoading.observe(viewLifecycleOwner, loadingObserver)
            dataState.observe(viewLifecycleOwner, stateDataObserver)
        }
        binding.swipeLayoutPaychecks.setOnRefreshListener(this)
        binding.headerBottonRb.buttonsGroup.setOnCheckedChangeListener(this)

        // A true start argument forces history. Otherwise the mode the view model last held is
        // restored, so after a rotation a retained YearToDate state clicks the year-to-date
        // button. With no state the current mode is used. performClick checks the button, which
        // reaches onCheckedChanged and loads data.
        if (arguments?.getBoolean(ARG_START_STATE) == true) {
            binding.headerBottonRb.buttonHistory.performClick()
        } else {
            when (viewModel.dataState.value) {
                is MyPayViewModel.StateData.Current -> binding.headerBottonRb.buttonCurrent.performClick()
                is MyPayViewModel.StateData.YearToDate -> binding.headerBottonRb.buttonYearToDate.performClick()
                is MyPayViewModel.StateData.History -> binding.headerBottonRb.buttonHistory.performClick()
                else -> binding.headerBottonRb.buttonCurrent.performClick()
            }
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.run {
            sendCurrentReportEvent.observe(viewLifecycleOwner) {
            }

            sendReportForYearEvent.observe(viewLifecycleOwner) {
            }

            sendReportForAllYearsEvent.observe(viewLifecycleOwner) {
            }
            // Shows an error dialog when the view model reports that no current paycheck exists.
            showNoPaycheckErrorEvent.observe(viewLifecycleOwner) {
                showDialog(getString(R.string.you_havent_got_current_paycheck), getString(R.string.error))
            }
        }
    }

    override fun onSelectHistoryItem(checkList: CheckList) {
    }

    /**
     * Re-fetches only the mode whose button is checked.
     */
    override fun onRefresh() {
        when {
            binding.headerBottonRb.buttonCurrent.isChecked -> loadCurrentPaycheck()
            binding.headerBottonRb.buttonYearToDate.isChecked -> loadYearToDatePaycheck()
            binding.headerBottonRb.buttonHistory.isChecked -> loadHistory()
        }
    }

    override fun onSectionSelected(sectionType: Long) {
        // A negative position means no section of that type, so the list scrolls to the top; for
        // example -1 becomes 0. The snap-to-start scroller puts the section's first row at the
        // top.
        var pos = paycheckAdapter.getFirstPositionForType(sectionType)
        if (pos < 0) {
            pos = 0
        }
        smoothScroller.targetPosition = pos
        binding.recyclerPaychecks.layoutManager?.startSmoothScroll(smoothScroller)
    }

    private fun initToolbar() {
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.drawable.ic_chevron_left_white_40dp)
        }
    }

    private fun initRecycler() {
        // Captured by the observer below, which invalidates its cached headers on every full data
        // change so the sticky headers redraw.
        var paycheckDecoration =
            StickyRecyclerHeadersDecoration(paycheckAdapter)

        paycheckDataObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                paycheckDecoration.invalidateHeaders()
            }
        }.also { paycheckAdapter.registerAdapterDataObserver(it) }

        historyDataObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                attachedHistoryDecoration?.invalidateHeaders()
            }
        }.also { historyAdapter.registerAdapterDataObserver(it) }

        with(binding.recyclerPaychecks) {
            val manager = LinearLayoutManager(context)
            layoutManager = manager
            adapter = paycheckAdapter
            addItemDecoration(paycheckDecoration)
            // Calls onNextPage when the list nears its end.
            addOnScrollListener(PaginationScrollListener(this@MyPayFragment))
            // Keeps the history chart on the year of the first visible item
            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                // The first visible position indexes historyAdapter.data. getOrNull gives null
                // past the end or for -1 when nothing is visible, so the chart is then left as it
                // is. Only a HistoryChartFragment in the chart container is updated.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val firstVisibleItem = manager.findFirstVisibleItemPosition()
                    val currentItem = historyAdapter.data.getOrNull(firstVisibleItem)
                    currentItem?.let {
                        val year = it.checkDate?.year
                        if (year != null) {
                            val chartData = viewModel.findHistoryCheckList(year)
                            val currentFragment = FragmentUtils.getCurrent(childFragmentManager)
                            (currentFragment as? HistoryChartFragment)?.setNewData(chartData)
                        }
                    }
                }
            })
        }
    }

    override fun onNextPage() {
        // The checks stop duplicate fetches while one is running, requests past the last page and
        // fetches outside history mode, because scroll callbacks fire many times near the end.
        if (viewModel.isLoading.value != true && !viewModel.isLastHistoryPage() && viewModel.dataState.value is MyPayViewModel.StateData.History) {
            if (NetworkUtil.isNetworkConnected(context)) {
                viewModel.fetchNextYearHistory()
            } else {
                showDialog(
                    requireContext().getString(R.string.noInternet),
                    requireContext().getString(R.string.error)
                )
            }
        }
    }

    /**
     * Also stops the swipe spinner, so both progress indicators end together.
     */
    private fun hideLoading() {
        materialDialog?.dismiss()
        binding.swipeLayoutPaychecks.isRefreshing = false
    }

    private fun showLoading() {
        // During a pull-to-refresh the spinner already shows progress, so no dialog is opened, and
        // a dialog already on screen is not stacked.
        if (!binding.swipeLayoutPaychecks.isRefreshing) {
            if (materialDialog?.isShowing != true) {
                materialDialog = showMaterialProgressDialog(
                    getString(R.string.loading_paycheck),
                    getString(R.string.pleaseWait)
                )
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_my_pay, menu)
        // Shown only when the view model reports a current paycheck; setPaycheck calls
        // invalidateOptionsMenu, so this runs again after each paycheck loads.
        menu.findItem(R.id.action_send_paycheck).isVisible = viewModel.hasCurrentPaycheck()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Sends the report that matches the checked mode; the result of the super call is returned
        // in every case.
        when (item.itemId) {
            R.id.action_send_paycheck -> {
                when {
                    binding.headerBottonRb.buttonCurrent.isChecked -> {
                        viewModel.onSendCurrentReportClicked()
                    }

                    binding.headerBottonRb.buttonYearToDate.isChecked -> {
                        viewModel.onSendReportForYearClicked()
                    }

                    binding.headerBottonRb.buttonHistory.isChecked -> {
                        viewModel.onSendReportForAllYearsClicked()
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.buttonCurrent -> loadCurrentPaycheck()

            R.id.buttonYearToDate -> loadYearToDatePaycheck()

            R.id.buttonHistory -> loadHistory()
        }
    }

    private fun loadCurrentPaycheck() {
        // Offline, the user gets a dialog with a blank title and no fetch starts; the same pattern
        // repeats in the two load methods below.
        if (!NetworkUtil.isNetworkConnected(context)) {
            showDialog(context?.getString(R.string.noInternet), "")
        } else {
            viewModel.fetchCurrentPaycheck()
        }
    }

    private fun loadYearToDatePaycheck() {
        if (!NetworkUtil.isNetworkConnected(context)) {
            showDialog(context?.getString(R.string.noInternet), "")
        } else {
            viewModel.fetchYearToDatePaycheck()
        }
    }

    private fun loadHistory() {
        if (!NetworkUtil.isNetworkConnected(context)) {
            showDialog(context?.getString(R.string.noInternet), "")
        } else {
            viewModel.fetchHistory()
        }
    }

    private fun setHistory(history: List<CheckList>, chartData: List<HistoryChartData>) {
        // An empty history leaves the previous chart in the container; only non-empty history
        // swaps in a new HistoryChartFragment and logs the destination event.
        if (history.isNotEmpty()) {
            FragmentUtils.changeFragment(
                childFragmentManager,
                R.id.containerChart,
                HistoryChartFragment.newInstance(chartData),
                false
            )
            analyticsViewModel.trackEvent("destination", "HistoryChartFragment")
        }

        val historyDecoration = StickyRecyclerHeadersDecoration(historyAdapter)

        with(binding.recyclerPaychecks) {
            // Decorations and the adapter are swapped only when arriving from paycheck mode, so a
            // refresh in history mode keeps the attached decoration.
            if (adapter !is HistoryAdapter) {
                clearItemsDecoration()
                addItemDecoration(historyDecoration)
                attachedHistoryDecoration = historyDecoration
                adapter = historyAdapter
            }
        }
        // A mutable copy is stored so setNextHistory can append to it.
        historyAdapter.data = history.toMutableList()
        binding.recyclerPaychecks.scheduleLayoutAnimation()
    }

    private fun setNextHistory(history: List<CheckList>, chartData: List<HistoryChartData>) {
        historyAdapter.data.addAll(history)
        // A full change notice makes historyDataObserver invalidate the sticky headers.
        historyAdapter.notifyDataSetChanged()
    }

    private fun setPaycheck(paycheck: Paycheck) {
        // Rebuilds the menu so the send item's visibility follows the new paycheck.
        activity?.invalidateOptionsMenu()
        // When all five sections are null, nothing changes and the previous list and chart stay on
        // screen.
        if (
            paycheck.checkInfo != null ||
            paycheck.dirDep != null ||
            paycheck.deduction != null ||
            paycheck.eeTax != null ||
            paycheck.earnings != null
        ) {
            // The chart type depends on the paycheck contents, not on which state arrived:
            // checkInfo present picks the current-pay chart, and any other non-null section picks
            // the year-to-date chart.
            if (paycheck.checkInfo != null) {
                FragmentUtils.changeFragment(
                    childFragmentManager,
                    R.id.containerChart,
                    CurrentPayChartFragment.newInstance(paycheck),
                    false
                )
            } else {
                FragmentUtils.changeFragment(
                    childFragmentManager,
                    R.id.containerChart,
                    YearToDateChartFragment.newInstance(paycheck),
                    false
                )
            }

            val paycheckDecoration = StickyRecyclerHeadersDecoration(paycheckAdapter)
            with(binding.recyclerPaychecks) {
                if (adapter !is PaycheckAdapter) {
                    adapter = paycheckAdapter
                }
                // Unlike the history path, decorations are cleared and a new one is added on every
                // paycheck, so headers are never doubled.
                clearItemsDecoration()
                addItemDecoration(paycheckDecoration)
            }
            paycheckAdapter.addData(paycheck)
            binding.recyclerPaychecks.scheduleLayoutAnimation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses any open progress dialog before the view is gone.
        hideLoading()
        // Detaches the observers added in initRecycler, because both adapters survive into the
        // next view.
        paycheckDataObserver?.let { paycheckAdapter.unregisterAdapterDataObserver(it) }
        historyDataObserver?.let { historyAdapter.unregisterAdapterDataObserver(it) }
    }

    private val smoothScroller: LinearSmoothScroller by lazy {
        object : LinearSmoothScroller(context) {
            /**
             * SNAP_TO_START lines the target row's top up with the list's top.
             */
            override fun getVerticalSnapPreference() = SNAP_TO_START
        }
    }

    /**
     * Built lazily from the same injected factory, so it is first read after onCreate has
     * injected.
     */
    val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    companion object {
        private const val ARG_START_STATE = "arg_start_state"

        /**
         * The default false opens the current mode, or the mode the view model retained.
         */
        fun newInstance(isHistorySelected: Boolean = false) = MyPayFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_START_STATE, isHistorySelected)
            }
        }
    }
}
