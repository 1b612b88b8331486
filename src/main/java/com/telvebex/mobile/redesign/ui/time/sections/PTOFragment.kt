/*
 * Shows the user's time off in one RecyclerView, switched by a segmented control of three radio
 * tabs: balance, history and requests. initUI subscribes to the activity-scoped TimeOffViewModel,
 * then asks for security settings and the balance. The settings decide which tabs are visible and
 * click the first visible one, and onCheckedChanged then either loads that tab from the network or
 * republishes cached data into dataState. Each dataState value builds a fresh adapter that
 * updateRecyclerView swaps in, while isLoading drives the swipe spinner and locks the tabs.
 * onStart reloads whichever tab is checked.
 */
package com.telvebex.mobile.redesign.ui.time.sections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.clearItemsDecoration
import com.telvebex.mobile.databinding.FragmentTimePtoBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.TimeOffBalance
import com.telvebex.mobile.model.TimeOffHistory
import com.telvebex.mobile.model.TimeOffRequest
import com.telvebex.mobile.redesign.ui.time.details.DetailsRequestActivity
import com.telvebex.mobile.redesign.ui.time.details.TimeOffNewRequestActivity
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.time_off.BalanceAdapter
import com.telvebex.mobile.ui.time_off.HistoryAdapter
import com.telvebex.mobile.ui.time_off.OnRequestDetailsListener
import com.telvebex.mobile.ui.time_off.RequestsAdapter
import com.telvebex.mobile.ui.time_off.TimeOffViewModel
import com.telvebex.mobile.util.NetworkUtil
import com.telvebex.mobile.util.disappear
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject

class PTOFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener,
        OnRequestDetailsListener, RadioGroup.OnCheckedChangeListener {

    private lateinit var binding: FragmentTimePtoBinding

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    /**
     * Scoped to the activity, so cached balance, history and requests outlive this fragment's
     * view. It is lazy because viewModelFactory is only injected in onCreate, so any access before
     * then fails.
     */
    private val viewModel: TimeOffViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(TimeOffViewModel::class.java)
    }

    private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    /**
     * While a load runs the tabs are disabled, so the user cannot switch tabs until it ends.
     */
    private val loadingObserver = Observer<Boolean> { loading ->
        if (loading)
            showLoading()
        else
            hideLoading()
    }
    private val throwableObserver = Observer<Throwable> {
        (activity as BaseActivity).handleThrowable(it, getString(R.string.error))
    }
    /**
     * Every render replaces the adapter. BalanceForNewRequest is the odd case: it opens the
     * new-request screen instead of drawing the list.
     */
    private val dataStateObserver = Observer<TimeOffViewModel.StateData> {
        when (it) {
            is TimeOffViewModel.StateData.Balance -> setBalanceData(it.balance, it.requests)
            is TimeOffViewModel.StateData.History -> setHistoryData(it.history)
            is TimeOffViewModel.StateData.Requests -> setRequestsData(it.requests)
            is TimeOffViewModel.StateData.BalanceForNewRequest -> {
                startActivity(TimeOffNewRequestActivity.getIntent(requireContext(), it.balance))
            }
        }
    }
    /**
     * Sets tab visibility from the permissions, then picks the first permitted tab in the order
     * balance, history, requests.
     */
    private val securitySettingsObserver = Observer<TimeOffViewModel.SecuritySettingsState> {
        when (it) {
            is TimeOffViewModel.SecuritySettingsState.Content -> {
                it.settings.apply {
                    binding.balanceRb.visibility = if (isBalanceActive) View.VISIBLE else View.GONE
                    binding.historyRb.visibility = if (isHistoryActive) View.VISIBLE else View.GONE
                    binding.requestRb.visibility = if (isRequestActive) View.VISIBLE else View.GONE
                }

                if (it.settings.isBalanceActive) {
                    // Clicking checks the radio button, and the group listener, onCheckedChanged,
                    // then loads or shows that tab's data.
                    binding.balanceRb.performClick()
                } else if (it.settings.isHistoryActive) {
                    binding.historyRb.performClick()
                } else if (it.settings.isRequestActive) {
                    binding.requestRb.performClick()
                } else {
                    // With no permitted tab there is nothing to switch to or refresh, so both the
                    // control and the list are hidden.
                    binding.segmentedControl.disappear()
                    binding.swipeRefreshLayout.disappear()
                }

                // In read-only mode the user can view time off but gets no button to file a new
                // request.
                binding.newRequestButton.visibility =
                        if (it.settings.isTimeOffReadonly) View.GONE else View.VISIBLE
            }

            is TimeOffViewModel.SecuritySettingsState.Error -> {
                (activity as BaseActivity)
                        .handleThrowable(
                                it.error,
                                requireContext().getString(R.string.error))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches viewModel or analyticsViewModel, since both use the
        // injected factory.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The binding is created before initUI because the observers and listeners set up there
        // write to it.
        binding = FragmentTimePtoBinding.inflate(inflater, container, false)
        initUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsViewModel.trackScreen("TimeOff", "PTOFragment")
    }

    override fun onStart() {
        super.onStart()
        // Reloads the checked tab each time the fragment becomes visible, so data changed on the
        // detail or new-request screens is refetched.
        onRefresh()
    }

    private fun initUI() {
        viewModel.apply {
            securitySettings.observe(viewLifecycleOwner, securitySettingsObserver)
            dataState.observe(viewLifecycleOwner, dataStateObserver)
            throwable.observe(viewLifecycleOwner, throwableObserver)
            isLoading.observe(viewLifecycleOwner, loadingObserver)
        }

        binding.apply {
            recyclerTimeOff.layoutManager = LinearLayoutManager(context)
            segmentedControl.setOnCheckedChangeListener(this@PTOFragment)
            newRequestButton.setOnClickListener {
                analyticsViewModel.trackClick("PTOFragment#newRequestButton#87")
                loadBalanceForNewRequest()
            }
            swipeRefreshLayout.setOnRefreshListener(this@PTOFragment)
        }

        // Both calls are issued before any tab is checked. If onStart's onRefresh then finds no
        // tab checked, it only stops the spinner.
        viewModel.apply {
            getTimeOffSecurity()
            loadBalance()
        }
    }

    private fun setRequestsData(value: List<TimeOffRequest>) {
        val adapter = RequestsAdapter(
                value.sortedBy {
                    it.status
                }, this
        )

        val headersDecoration = StickyRecyclerHeadersDecoration(adapter)

        updateRecyclerView(adapter, headersDecoration)
    }

    private fun setHistoryData(data: List<TimeOffHistory>) {
        val adapter = HistoryAdapter(data)

        val headersDecoration = StickyRecyclerHeadersDecoration(adapter)

        updateRecyclerView(adapter, headersDecoration)
    }

    private fun setBalanceData(balance: List<TimeOffBalance>, requests: List<TimeOffRequest>) {
        // A Balance state can arrive after the user has moved to another tab, so it is only drawn
        // while the balance tab is checked.
        if (binding.balanceRb.isChecked) {
            // Balances come first, then upcoming PTO that starts in the future, then requests
            // under review. For example, balances [A, B] with requests [r1 upcoming future, r2
            // under review, r3 upcoming past] become [A, B, r1, r2].
            val data = mutableListOf<Any>().apply {
                addAll(balance)
                addAll(requests.filter {
                    it.status == TimeOffRequest.STATUS_UPCOMING_PTO && it.start_date.isAfterNow
                })
                addAll(requests.filter {
                    it.status == TimeOffRequest.STATUS_UNDER_REVIEW
                })
            }

            val adapter = BalanceAdapter(data, this)
            val headersDecoration = StickyRecyclerHeadersDecoration(adapter)
            updateRecyclerView(adapter, headersDecoration)
        }
    }

    private fun updateRecyclerView(
            newAdapter: RecyclerView.Adapter<*>,
            headersDecoration: StickyRecyclerHeadersDecoration
    ) {
        binding.recyclerTimeOff.run {
            // Old sticky-header decorations are removed first, or headers from the previous
            // adapter would stack on top of the new ones.
            clearItemsDecoration()
            // The sticky-header decoration caches its headers, so a full data change on the
            // adapter must invalidate them or stale headers stay on screen.
            newAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    headersDecoration.invalidateHeaders()
                }
            })
            addItemDecoration(headersDecoration)
            adapter = newAdapter
            // Replays the list's layout animation on every swap, so switching tabs animates the
            // new items in.
            scheduleLayoutAnimation()
        }
    }

    private fun loadBalanceForNewRequest() {
        analyticsViewModel.trackClick("loadBalanceForNewRequest")
        // Offline, no request is sent and the user gets a no-internet dialog instead.
        if (NetworkUtil.isNetworkConnected(requireContext())) {
            viewModel.getTimeOffBalanceForNewRequest()
        } else {
            showDialog(getString(R.string.noInternet), getString(R.string.error))
        }
    }

    override fun onCheckedChanged(radioGroup: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.balanceRb -> {
                analyticsViewModel.trackEvent("onCheckedChanged", "balanceRb")
                // The network is hit only when this tab's data is neither the current state nor
                // cached. Otherwise the cached lists are pushed back into dataState and rendered
                // without a request, so returning from History to Balance with a cached balance
                // draws at once.
                if (viewModel.dataState.value !is TimeOffViewModel.StateData.Balance && viewModel.balance == null) {
                    loadBalance()
                } else {
                    val balance = viewModel.balance
                    val requests = viewModel.requests
                    // Balance needs both lists. If either is still null, nothing is published and
                    // the list keeps its current contents.
                    if (balance != null && requests != null) {
                        viewModel.dataState.value =
                                TimeOffViewModel.StateData.Balance(balance, requests)
                    }
                }
            }
            R.id.historyRb -> {
                analyticsViewModel.trackEvent("onCheckedChanged", "historyRb")
                if (viewModel.dataState.value !is TimeOffViewModel.StateData.History && viewModel.history == null) {
                    loadHistory()
                } else {
                    val history = viewModel.history
                    if (history != null)
                        viewModel.dataState.value = TimeOffViewModel.StateData.History(history)
                }
            }
            R.id.requestRb -> {
                analyticsViewModel.trackEvent("onCheckedChanged", "requestRb")
                if (viewModel.dataState.value !is TimeOffViewModel.StateData.Requests && viewModel.requests == null) {
                    loadRequests()
                } else {
                    val requests = viewModel.requests
                    if (requests != null)
                        viewModel.dataState.value = TimeOffViewModel.StateData.Requests(requests)
                }
            }
        }
    }

    /**
     * Called by the swipe gesture and by onStart, it reloads only the checked tab. With no tab
     * checked there is nothing to load, so the spinner is simply stopped.
     */
    override fun onRefresh() {
        if (binding.balanceRb.isChecked) {
            loadBalance()
        } else if (binding.historyRb.isChecked) {
            loadHistory()
        } else if (binding.requestRb.isChecked) {
            loadRequests()
        } else {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun openRequestDetails(request: TimeOffRequest) {
        analyticsViewModel.trackClick("openRequestDetails")
        startActivity(DetailsRequestActivity.getIntent(requireContext(), request))
    }

    private fun hideLoading() {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.balanceRb.isEnabled = true
        binding.historyRb.isEnabled = true
        binding.requestRb.isEnabled = true
    }

    private fun showLoading() {
        // Locks the tabs while the spinner shows. hideLoading undoes this, and both are driven
        // only by the view model's isLoading.
        binding.swipeRefreshLayout.isRefreshing = true
        binding.balanceRb.isEnabled = false
        binding.historyRb.isEnabled = false
        binding.requestRb.isEnabled = false
    }

    private fun loadBalance() {
        if (NetworkUtil.isNetworkConnected(context)) {
            viewModel.getTimeOffBalance()
        } else {
            // Offline, the spinner the swipe gesture started is stopped here, because the view
            // model never reports loading for a request that was not sent.
            binding.swipeRefreshLayout.isRefreshing = false
            showDialog(getString(R.string.noInternet), getString(R.string.error))
        }
    }

    private fun loadHistory() {
        if (NetworkUtil.isNetworkConnected(context)) {
            viewModel.getTimeOffHistory(from = "19001225")
        } else {
            binding.swipeRefreshLayout.isRefreshing = false
            showDialog(getString(R.string.noInternet), getString(R.string.error))
        }
    }

    /**
     * needChangeState is passed straight to the view model, and every call in this fragment uses
     * the default of true.
     */
    private fun loadRequests(needChangeState: Boolean = true) {
        if (NetworkUtil.isNetworkConnected(context)) {
            viewModel.getTimeOffRequests(from = null, to = null, needChangeState = needChangeState)
        } else {
            binding.swipeRefreshLayout.isRefreshing = false
            showDialog(getString(R.string.noInternet), getString(R.string.error))
        }
    }
}
