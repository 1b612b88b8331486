/*
 * Shows a pay screen with three modes picked by a radio group: current paycheck, year-to-date and
 * history, all fetched through an activity-scoped PaycheckViewModel. Radio changes,
 * swipe-to-refresh and onResume call the load methods, which check connectivity and then ask the
 * view model to fetch. Results come back through dataState and are drawn by putting a chart child
 * fragment into containerChart and switching one RecyclerView between PaycheckAdapter and
 * HistoryAdapter, each with its own sticky-header decoration. Loading state, errors and one-shot
 * events have separate observers, and the events open the email, details and tax-form screens.
 */
package com.telvebex.mobile.redesign.ui.pay.sections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.clearItemsDecoration
import com.telvebex.mobile.databinding.FragmentPaycheckBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.getPaycheckSectionColors
import com.telvebex.mobile.model.CheckList
import com.telvebex.mobile.model.HistoryChartData
import com.telvebex.mobile.model.Paycheck
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.my_pay.HistoryAdapter
import com.telvebex.mobile.ui.my_pay.PaycheckAdapter
import com.telvebex.mobile.ui.my_pay.charts.CurrentPayChartFragment
import com.telvebex.mobile.ui.my_pay.charts.HistoryChartFragment
import com.telvebex.mobile.ui.my_pay.charts.OnPieChartSelectListener
import com.telvebex.mobile.ui.my_pay.charts.YearToDateChartFragment
import com.telvebex.mobile.ui.my_pay.check_detail.CheckDetailsActivity
import com.telvebex.mobile.ui.my_pay.paycheck_by_email.PaycheckByEmailActivity
import com.telvebex.mobile.ui.tax_form_statements.TaxFormStatementsActivity
import com.telvebex.mobile.util.DialogUtil
import com.telvebex.mobile.util.FragmentUtils
import com.telvebex.mobile.util.NetworkUtil
import com.telvebex.mobile.util.PaginationScrollListener
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import javax.inject.Inject

class PaycheckFragment : BaseFragment(), RadioGroup.OnCheckedChangeListener,
    HistoryAdapter.OnHistoryItemListener,
    PaginationScrollListener.Callback, SwipeRefreshLayout.OnRefreshListener, OnPieChartSelectListener {


    // Shared with PayFragment, which asks it to show the history (Stmt & Notifs "View pay stubs").
    private val viewModel: PaycheckViewModel by activityViewModels { viewModelFactory }
    /**
     * Scoped to this fragment, unlike viewModel, which is shared through the activity.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    /**
     * Set by App.appComponent.inject in onCreate; both view model delegates read it lazily, so
     * neither view model may be accessed before injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory
    private lateinit var binding: FragmentPaycheckBinding
    private lateinit var paycheckAdapter: PaycheckAdapter
    /**
     * Built in onCreate and kept across view recreation, so history rows survive until a new
     * History state replaces them.
     */
    lateinit var historyAdapter: HistoryAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        setupAdapters()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPaycheckBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        analyticsViewModel.trackScreen("Pay", "PaycheckFragment")
        // The tax-forms button and its spacer are shown only when the host's menu reports
        // isTaxFormsAvailable as true; a null menu counts as unavailable.
        binding.buttonW2.visibility = if (getOriginActivity().menu?.isTaxFormsAvailable == true) View.VISIBLE else View.GONE
        binding.spaceW2.visibility = if (getOriginActivity().menu?.isTaxFormsAvailable == true) View.VISIBLE else View.GONE

    }

    /**
     * Reloads whichever mode is checked; if no radio button is checked, nothing is requested.
     */
    override fun onRefresh() {
        when {
            binding.headerBottonRb.buttonCurrent.isChecked -> {
                loadCurrentPaycheck()
            }
            binding.headerBottonRb.buttonYearToDate.isChecked -> {
                loadYearToDatePaycheck()
            }
            binding.headerBottonRb.buttonHistory.isChecked -> {
                loadHistory()
            }
        }
    }

    /**
     * Runs in onCreate, before any view exists, so the scroll listener and the observers can use
     * both adapters. The history adapter receives this fragment as its row-tap listener.
     */
    private fun setupAdapters() {
        setHasOptionsMenu(true)
        paycheckAdapter = PaycheckAdapter(requireContext().getPaycheckSectionColors())
        historyAdapter = HistoryAdapter(this)
    }

    /**
     * Order matters: the recycler gets its adapter before the observers attach, so a state that is
     * already cached and redelivered at once has a list to render into.
     */
    private fun setupView() {
        initRecycler()
        setupViewModels()
        prepareView()
        setupClickListeners()
        observeViewModel()
    }

    /**
     * Bound to viewLifecycleOwner, so the observers detach with the view; on a new view, LiveData
     * redelivers the last dataState and the screen is rebuilt from it.
     */
    private fun setupViewModels() {
        viewModel.throwable.observe(viewLifecycleOwner, throwableObserver)
        viewModel.isLoading().observe(viewLifecycleOwner, loadingObserver)
        viewModel.dataState.observe(viewLifecycleOwner, stateDataObserver)
    }

    private fun prepareView() {
        binding.headerBottonRb.buttonsGroup.setOnCheckedChangeListener(this)
        binding.swipeLayoutPaychecks.setOnRefreshListener(this)
    }

    /**
     * Re-fetches the mode matching the last stored state. With no state yet, performClick checks
     * the Current button, which reaches loadCurrentPaycheck through onCheckedChanged.
     */
    private fun setupStateViewModels() {
        when (viewModel.dataState.value) {
            is PaycheckViewModel.StateData.Current -> {
                analyticsViewModel.trackClick("buttonCurrent")
                loadCurrentPaycheck()
            }
            is PaycheckViewModel.StateData.History -> {
                loadHistory()
                analyticsViewModel.trackClick("buttonHistory")
            }
            is PaycheckViewModel.StateData.YearToDate -> {
                loadYearToDatePaycheck()
                analyticsViewModel.trackClick("buttonYearToDate")
            }
            else -> {
                binding.headerBottonRb.buttonCurrent.performClick()
                analyticsViewModel.trackClick("buttonCurrent")

            }
        }
    }

    private fun showLoading() {
        // Skips the set when the swipe gesture has already turned the spinner on.
        if (!binding.swipeLayoutPaychecks.isRefreshing) {
            binding.swipeLayoutPaychecks.isRefreshing = true
        }
    }

    private fun hideLoading() {
        binding.swipeLayoutPaychecks.isRefreshing = false
    }

    override fun onNextPage() {
    }

    private fun initRecycler() {
        binding.recyclerPaychecks.apply {
            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            adapter = paycheckAdapter
            // Pagination callbacks are routed to this fragment's onNextPage.
            addOnScrollListener(PaginationScrollListener(callback = this@PaycheckFragment))
            // Keeps the history chart in sync with the year of the first visible check
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Reads the history data even while PaycheckAdapter is attached; getOrNull
                    // turns a position of -1 (nothing visible) or an out-of-range index into null,
                    // and then nothing happens.
                    val firstVisiblePosition =
                        linearLayoutManager.findFirstVisibleItemPosition()
                    historyAdapter.data.getOrNull(firstVisiblePosition)?.checkDate?.year?.let { year ->
                        val paychecks = viewModel.findHistoryCheckList(year)
                        // Only a HistoryChartFragment in the chart container is updated, so
                        // scrolling in Current or Year-to-date mode leaves those charts alone.
                        FragmentUtils.getCurrent(childFragmentManager)?.apply {
                            if (this is HistoryChartFragment) {
                                this.setNewData(paychecks)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Pie-slice callback: scrolls the outer NestedScrollView to the first row of the chosen
     * section. A holder exists only if that row is laid out. Example: recycler top 400, row top
     * 900, scroll offset 0 gives smoothScrollTo(0, 400 + 900 - 50) = 1250, leaving a 50-pixel
     * margin.
     */
    override fun onSectionSelected(sectionType: Long) {
        val position = paycheckAdapter.getFirstPositionForType(sectionType)
        binding.recyclerPaychecks.findViewHolderForAdapterPosition(position)?.itemView?.let {
            val offset = it.top - binding.recyclerPaychecks.computeVerticalScrollOffset()
            binding.nestedScroll.smoothScrollTo(0, binding.recyclerPaychecks.top + offset - 50)
        }
        analyticsViewModel.trackClick("titlePosition")
    }

    private fun setPaycheck(paycheck: Paycheck) {
        // A paycheck with all five sections null is ignored, and the previous chart and list stay
        // on screen.
        if (paycheck.checkInfo == null && paycheck.dirDep == null && paycheck.deduction == null && paycheck.eeTax == null && paycheck.earnings == null) {
            return

        }
        // The chart type depends only on checkInfo: present means the current-pay chart, absent
        // means the year-to-date chart, whichever state delivered it.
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
        val decoration = StickyRecyclerHeadersDecoration(paycheckAdapter)
        binding.recyclerPaychecks.apply {
            // Reattaches the paycheck adapter after history was shown. Decorations are always
            // cleared and re-added because the sticky headers must come from this adapter.
            if (adapter !is PaycheckAdapter) {
                adapter = paycheckAdapter
            }
            clearItemsDecoration()
            addItemDecoration(decoration)
            paycheckAdapter.addData(paycheck)
            scheduleLayoutAnimation()
        }
    }

    private fun setNextHistory(history: List<CheckList>) {
        // Appends a page to the rows already shown and redraws the whole list.
        historyAdapter.data.addAll(history)
        historyAdapter.notifyDataSetChanged()
    }

    private fun setHistory(history: List<CheckList>, chartData: List<HistoryChartData>) {
        // The chart is replaced only when there are history rows; an empty result leaves whatever
        // chart fragment was already in the container.
        if (history.isNotEmpty()) {
            FragmentUtils.changeFragment(
                childFragmentManager,
                R.id.containerChart,
                HistoryChartFragment.newInstance(chartData),
                false
            )
        }
        val decoration = StickyRecyclerHeadersDecoration(historyAdapter)
        binding.recyclerPaychecks.apply {
            // Unlike setPaycheck, the decoration is swapped only when the adapter actually
            // changes.
            if (adapter !is HistoryAdapter) {
                clearItemsDecoration()
                addItemDecoration(decoration)
                adapter = historyAdapter
            }
            // Replaces the rows with a new list copied from the result, rather than appending to
            // them.
            historyAdapter.data = history.toMutableList()
            scheduleLayoutAnimation()
        }
    }

    override fun onSelectHistoryItem(checkList: CheckList) {
        startActivity(CheckDetailsActivity.getIntent(requireContext(), checkList))
    }

    /**
     * Fired by user taps and by the performClick calls in setupStateViewModels and the
     * navigateToHistory observer.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.buttonCurrent -> {
                loadCurrentPaycheck()
            }
            R.id.buttonYearToDate -> {
                loadYearToDatePaycheck()
            }
            R.id.buttonHistory -> {
                loadHistory()
            }
        }
    }

    private fun loadCurrentPaycheck() {
        // Each of the three load methods follows the same rule: when offline, show a no-internet
        // dialog (only if a context is attached) and fetch nothing.
        if (!NetworkUtil.isNetworkConnected(context)) {
            context?.let { DialogUtil.showDialog(it, getString(R.string.noInternet), "") }
        } else {
            viewModel.fetchCurrentPaycheck()
        }
    }

    private fun loadYearToDatePaycheck() {
        if (!NetworkUtil.isNetworkConnected(context)) {
            context?.let { DialogUtil.showDialog(it, getString(R.string.noInternet), "") }
        } else {
            viewModel.fetchYearToDatePaycheck()
        }
    }

    private fun loadHistory() {
        if (!NetworkUtil.isNetworkConnected(context)) {
            context?.let { DialogUtil.showDialog(it, getString(R.string.noInternet), "") }
        } else {
            viewModel.fetchHistory()
        }
    }

    private fun setupClickListeners() {
        // The report type follows the checked mode, and the request goes to the view model with
        // the activity's originalContext; with no mode checked, the tap does nothing.
        binding.buttonPrint.setOnClickListener {
            analyticsViewModel.trackClick("PaycheckFragment#buttonPrint#315")
            val originalContext = (requireActivity() as BaseActivity).originalContext
            if (binding.headerBottonRb.buttonCurrent.isChecked) {
                viewModel.onPrintCurrentReportClicked(originalContext)
            } else if (binding.headerBottonRb.buttonYearToDate.isChecked) {
                viewModel.onPrintReportForYearClicked(originalContext)
            } else if (binding.headerBottonRb.buttonHistory.isChecked) {
                viewModel.onPrintReportForAllYearsClicked(originalContext)
            }
        }
        binding.buttonW2.setOnClickListener {
            analyticsViewModel.trackClick("PaycheckFragment#buttonW2")
            context?.let {
                startActivity(
                    TaxFormStatementsActivity.getIntent(it)
                )
            }
        }

        binding.buttonEmail.setOnClickListener {
            analyticsViewModel.trackClick("PaycheckFragment#buttonEmail#324")
            // Current and Year-to-date ask the view model, which answers through events handled in
            // observeViewModel. History opens the email screen directly with both extras null, and
            // only when history rows are loaded.
            if (binding.headerBottonRb.buttonCurrent.isChecked) {
                viewModel.onSendPaycheck()
            } else if (binding.headerBottonRb.buttonYearToDate.isChecked) {
                viewModel.onSendYtdPaycheck()
            } else if (binding.headerBottonRb.buttonHistory.isChecked) {
                if (historyAdapter.data.isNotEmpty()) {
                    startActivity(PaycheckByEmailActivity.newIntent(requireActivity(), null, null))
                }
            }
        }
    }

    /**
     * A send-paycheck event value is passed as the third argument of newIntent and a year-report
     * value as the second. navigateToHistory switches to History by clicking its button, so the
     * normal radio-change path does the loading.
     */
    private fun observeViewModel() {
        viewModel.navigateToSendPaycheckEvent.observe(viewLifecycleOwner) {
            startActivity(
                PaycheckByEmailActivity.newIntent(requireActivity(), null, it)
            )
        }
        viewModel.sendReportForYearEvent.observe(viewLifecycleOwner) {
            startActivity(
                PaycheckByEmailActivity.newIntent(requireActivity(), it, null)
            )
        }
        viewModel.showNoPaycheckErrorEvent.observe(viewLifecycleOwner) {
            showDialog(getString(R.string.you_havent_got_current_paycheck), getString(R.string.error))
        }
        viewModel.navigateToHistory.observe(viewLifecycleOwner) {
            binding.headerBottonRb.buttonHistory.performClick()
        }
    }

    private val throwableObserver = Observer<Throwable> {
        (activity as BaseActivity).handleThrowable(it, "")
    }
    private val loadingObserver = Observer<Boolean> {
        if (it) {
            showLoading()
        } else {
            hideLoading()
        }
    }
    /**
     * Any delivered state stops the spinner. A History state with isNewPage appends a page;
     * otherwise it replaces the rows and rebuilds the chart.
     */
    private val stateDataObserver = Observer<PaycheckViewModel.StateData> {
        binding.swipeLayoutPaychecks.isRefreshing = false
        when (it) {
            is PaycheckViewModel.StateData.Current -> setPaycheck(it.paycheck)
            is PaycheckViewModel.StateData.YearToDate -> setPaycheck(it.paycheck)
            is PaycheckViewModel.StateData.History -> if (it.isNewPage) setNextHistory(it.history)
            else setHistory(
                it.history,
                it.chartData
            )
        }
    }

    /**
     * Casts with as, so a host that is not a MainActivity throws ClassCastException.
     */
    private fun getOriginActivity() = this.activity as MainActivity

    /**
     * Runs on every resume, so returning from another screen re-fetches the current mode and logs
     * another click event.
     */
    override fun onResume() {
        super.onResume()
        setupStateViewModels()
    }
}
