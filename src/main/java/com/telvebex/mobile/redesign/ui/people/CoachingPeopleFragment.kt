/*
 * Shows coaching records in three tabs (history, pending and my team), which the user switches
 * with a radio group. A tab change either re-posts data already held in MyTeamCoachingViewModel to
 * its dataState or asks the view model to load it. dataStateObserver then picks the adapter that
 * fills the recycler. History and pending pages are appended to the adapter already attached when
 * it matches, while my-team data always gets a new adapter. Scrolling calls onNextPage to load
 * more, and a successful team-coaching result or a non-null update signal clears the adapters and
 * re-runs the selected tab.
 */
package com.telvebex.mobile.redesign.ui.people

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentCoachingPeopleBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.EmployeeCoaching
import com.telvebex.mobile.redesign.ui.people.adapter.PendingAdapter
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.base.DatePicker
import com.telvebex.mobile.ui.coaching.OnSelectEmployeeCoachingListener
import com.telvebex.mobile.ui.coaching.calendar.CoachingCalendarActivity
import com.telvebex.mobile.ui.coaching.coach.select_date.SelectDateCoachingActivity
import com.telvebex.mobile.ui.coaching.details.CoachingDetailsActivity
import com.telvebex.mobile.ui.coaching.my_team.HistoryAdapter
import com.telvebex.mobile.ui.coaching.my_team.MyTeamAdapter
import com.telvebex.mobile.ui.coaching.my_team.MyTeamCoachingViewModel
import com.telvebex.mobile.util.KeyboardUtils
import com.telvebex.mobile.util.NetworkUtil
import com.telvebex.mobile.util.PaginationScrollListener
import com.telvebex.mobile.util.disappear
import com.telvebex.mobile.util.show
import com.telvebex.mobile.util.showOrDisappear
import javax.inject.Inject

/**
 * Acts as the pagination callback, the item-action listener for all three adapters and the
 * radio-group listener, so each of those paths ends up in this fragment.
 */
class CoachingPeopleFragment : BaseFragment(),
    PaginationScrollListener.Callback,
    OnSelectEmployeeCoachingListener,
    RadioGroup.OnCheckedChangeListener {

    /**
     * Holds the current progress dialog; showLoading replaces it and hideLoading dismisses it, so
     * at most one dialog is tracked at a time.
     */
    private var materialDialog: ProgressDialog? = null

    /**
     * Injected in onCreate, and it must be set before viewModel or analyticsViewModel is first
     * read, because both are built from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    /**
     * Lazy so the factory has been injected before the provider uses it; the view model is scoped
     * to this fragment.
     */
    private val viewModel: MyTeamCoachingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MyTeamCoachingViewModel::class.java)
    }

    private val analyticsViewModel by viewModels<AnalyticsViewModel> { viewModelFactory }

    /**
     * Only the my-team list is filtered. With a HistoryAdapter or PendingAdapter attached, a text
     * change does nothing, and in those tabs the search box is hidden and cleared anyway.
     */
    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(p0: Editable?) {}
        override fun onTextChanged(
            text: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
        ) = with(binding.recyclerCoaching) {
            if (adapter is MyTeamAdapter)
                (adapter as MyTeamAdapter).filter.filter(text)
        }
    }

    private val loadingObserver = Observer<Boolean> {
        if (it) showLoading() else hideLoading()
    }

    /**
     * The host activity must be a BaseActivity, because the cast is unchecked and errors are shown
     * through its handleThrowable.
     */
    private val throwableObserver = Observer<Throwable> { throwable ->
        (activity as BaseActivity)
            .handleThrowable(throwable, getString(R.string.error))
    }

    /**
     * Dispatches on the state type. History and pending may append to the current adapter, while
     * my team always replaces it.
     */
    private val dataStateObserver = Observer<MyTeamCoachingViewModel.StateData> {
        with(binding.recyclerCoaching) {
            when (it) {
                is MyTeamCoachingViewModel.StateData.History -> initHistoryAdapter(
                    adapter,
                    it,
                    false
                )
                is MyTeamCoachingViewModel.StateData.Pending -> initPendingAdapter(
                    adapter,
                    it,
                    true
                )
                is MyTeamCoachingViewModel.StateData.MyTeam -> {
                    // Takes a mutable copy of the list, so the search filter and later clears in
                    // update work on the adapter's own list.
                    adapter = MyTeamAdapter(
                        it.listEmployeeCoaching.toMutableList(),
                        this@CoachingPeopleFragment
                    )
                    // Re-apply the current search text to the new adapter
                    searchWatcher.onTextChanged(
                        binding.searchLayout.editSearch.text,
                        0,
                        0,
                        0
                    )
                    // Replays the recycler's layout animation for the freshly attached rows.
                    scheduleLayoutAnimation()
                }
            }
        }
    }

    /**
     * Appends only when the attached adapter is already a HistoryAdapter with the same pending
     * flag, which is the case for later pages of the same tab. For example, the first History
     * state after the pending tab finds a PendingAdapter and attaches a new HistoryAdapter, while
     * the next History page adds its filtered rows to that adapter.
     */
    private fun RecyclerView.initHistoryAdapter(
        currentAdapter: RecyclerView.Adapter<*>?,
        data: MyTeamCoachingViewModel.StateData,
        pending: Boolean,
    ) {
        if (currentAdapter is HistoryAdapter) {
            if (pending == currentAdapter.pending) {
                // Each page is filtered through the view model using the pending flag and the
                // app's files directory before being added, so rows that filterHistory drops never
                // reach the adapter.
                currentAdapter.data.addAll(
                    viewModel.filterHistory(
                        data.listEmployeeCoaching,
                        pending,
                        requireActivity().filesDir
                    )
                )
                // Rebinds every row, because the appended range is not tracked separately.
                currentAdapter.notifyDataSetChanged()
            } else {
                attachNewAdapter(this, data, pending)
            }
        } else {
            attachNewAdapter(this, data, pending)
        }
    }

    /**
     * Mirrors initHistoryAdapter for PendingAdapter: it appends on a matching adapter with the
     * same flag and otherwise attaches a new one.
     */
    private fun RecyclerView.initPendingAdapter(
        currentAdapter: RecyclerView.Adapter<*>?,
        data: MyTeamCoachingViewModel.StateData,
        pending: Boolean,
    ) {
        if (currentAdapter is PendingAdapter) {
            if (pending == currentAdapter.pending) {
                currentAdapter.data.addAll(
                    viewModel.filterHistory(
                        data.listEmployeeCoaching,
                        pending,
                        requireActivity().filesDir
                    )
                )
                currentAdapter.notifyDataSetChanged()
            } else {
                attachNewAdapter(this, data, pending)
            }
        } else {
            attachNewAdapter(this, data, pending)
        }
    }

    // History data gets a HistoryAdapter, pending data a PendingAdapter
    private fun RecyclerView.attachNewAdapter(
        recyclerView: RecyclerView,
        data: MyTeamCoachingViewModel.StateData,
        pending: Boolean,
    ) = with(recyclerView) {
        // Filters once; the same filtered list backs whichever adapter type is created below.
        val listHistory = viewModel.filterHistory(
            data.listEmployeeCoaching,
            pending,
            requireActivity().filesDir
        )
        adapter =
            if (data is MyTeamCoachingViewModel.StateData.History)
                HistoryAdapter(
                    listHistory,
                    this@CoachingPeopleFragment,
                    pending
                )
            else
                PendingAdapter(
                    listHistory,
                    this@CoachingPeopleFragment,
                    pending
                )
        scheduleLayoutAnimation()
    }

    /**
     * Assigned in onCreateView. Any code that touches it earlier, including the search watcher or
     * the observers, would throw.
     */
    private lateinit var binding: FragmentCoachingPeopleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the menu callbacks at the end of the class run and can clear the host's menu.
        setHasOptionsMenu(true)
        // Must come before any access to the view-model delegates, which need the injected
        // factory.
        App.getAppComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container, because the fragment manager adds the returned root
        // itself.
        binding = FragmentCoachingPeopleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsViewModel.trackScreen("People", "CoachingPeopleFragment")

        setupView()
    }

    /**
     * Listeners and the recycler are set up before observing, because the observers write into the
     * recycler and binding once the view lifecycle starts delivering values.
     */
    private fun setupView() {
        setupListeners()
        setupRecyclerView()
        observeViewModel()
        validateMyTeamVisibility()
    }

    private fun validateMyTeamVisibility() = with(binding) {
        // The my-team tab button is shown only when the view model allows it.
        buttonMyTeam.showOrDisappear(viewModel.showMyTeam())
    }

    private fun setupListeners() {
        setupDateFilter()
        setupButtonListeners()
        setupSearchListener()
    }

    private fun setupDateFilter() = with(binding) {
        // The fragment's onCheckedChanged handles every tab change in the group.
        buttonsGroup.setOnCheckedChangeListener(this@CoachingPeopleFragment)
        dateFilterLayout.tvDate.setTextColor(resources.getColor(R.color.color_blue))
        dateFilterLayout.tvDate.setOnClickListener {
            analyticsViewModel.trackClick("CoachingPeopleFragment#dateFilterLayout#105")
            showDateRangePicker()
        }
    }

    private fun setupButtonListeners() = with(binding) {
        buttonCoachTeam.setOnClickListener {
            analyticsViewModel.trackClick("CoachingPeopleFragment#buttonCoachTeam#114")
            // The result comes back through onActivityResult under RC_TEAM_COACHING.
            startActivityForResult(SelectDateCoachingActivity.getIntent(requireContext()), RC_TEAM_COACHING)
        }
    }

    private fun setupSearchListener() {
        binding.searchLayout.editSearch.addTextChangedListener(searchWatcher)
    }

    private fun setupRecyclerView() = with(binding) {
        recyclerCoaching.layoutManager = LinearLayoutManager(recyclerCoaching.context)
        // The listener calls onNextPage, which decides whether another page may be loaded.
        recyclerCoaching.addOnScrollListener(PaginationScrollListener(this@CoachingPeopleFragment))
    }

    private fun observeViewModel() = with(viewModel) {
        // A non-null update value refreshes the screen through update; null values are ignored.
        update.observe(viewLifecycleOwner) { if (it != null) this@CoachingPeopleFragment.update() }
        dataState.observe(viewLifecycleOwner, dataStateObserver)
        isLoading().observe(viewLifecycleOwner, loadingObserver)
        throwable.observe(viewLifecycleOwner, throwableObserver)
        datesText.observe(viewLifecycleOwner) {
            // The date range label is filled only from non-null view-model text.
            if (it != null) binding.dateFilterLayout.tvDate.text = it
        }
    }

    private fun showDateRangePicker() {
        // Positive clicks pass the chosen range to the view model, which must implement DatePicker
        // for the cast to succeed.
        val picker = MaterialDatePicker.Builder.dateRangePicker().build()
        picker.addOnPositiveButtonClickListener {
            (viewModel as DatePicker).onRangePicked(it!!)
        }
        picker.addOnNegativeButtonClickListener { picker.dismiss() }
        picker.show(parentFragmentManager, null)
    }

    /**
     * Re-runs the tab that matches the current state, and treats a null state as history.
     * RadioGroup reports only changes, so an already checked button is re-run by calling
     * onCheckedChanged directly. An unchecked one is clicked, which checks it and fires the
     * listener. For example, if the state is Pending and buttonPending is checked, the pending
     * branch runs at once.
     */
    private fun updateData() {
        when (viewModel.dataState.value) {
            is MyTeamCoachingViewModel.StateData.History,
            null,
            -> {
                if (binding.buttonHistory.isChecked) {
                    onCheckedChanged(
                        binding.buttonsGroup,
                        R.id.buttonHistory
                    )
                } else {
                    binding.buttonHistory.performClick()
                }
            }

            is MyTeamCoachingViewModel.StateData.Pending -> {
                if (binding.buttonPending.isChecked) {
                    onCheckedChanged(
                        binding.buttonsGroup,
                        R.id.buttonPending
                    )
                } else {
                    binding.buttonPending.performClick()
                }
            }

            is MyTeamCoachingViewModel.StateData.MyTeam -> {
                if (binding.buttonMyTeam.isChecked) {
                    onCheckedChanged(binding.buttonsGroup, R.id.buttonMyTeam)
                } else {
                    binding.buttonMyTeam.performClick()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view gets a new EditText, which setupSearchListener wires up again, so the old
        // one drops the watcher here.
        binding.searchLayout.editSearch.removeTextChangedListener(searchWatcher)
    }

    override fun onNextPage() {
        // Assumes isLoading() already holds a value. A page is requested only while nothing is
        // loading and the view model reports more pages.
        val isLoading = (viewModel.isLoading().value)!!
        if (!isLoading && !viewModel.isLastPage()) {
            // The next page is requested for the same state type that is on screen, so
            // initHistoryAdapter or initPendingAdapter can append it.
            when (viewModel.dataState.value) {
                is MyTeamCoachingViewModel.StateData.History -> {
                    viewModel.loadData(
                        MyTeamCoachingViewModel.StateData.History::class.java
                    )
                }

                is MyTeamCoachingViewModel.StateData.Pending -> {
                    viewModel.loadData(
                        MyTeamCoachingViewModel.StateData.Pending::class.java
                    )
                }

                is MyTeamCoachingViewModel.StateData.MyTeam -> {
                    viewModel.loadData(
                        MyTeamCoachingViewModel.StateData.MyTeam::class.java
                    )
                }

                // With no state yet there is nothing to page.
                null -> {}
            }
        }
    }

    override fun openCoachingDetails(employeeCoaching: EmployeeCoaching) {
        analyticsViewModel.trackClick("CoachingDetails")
        KeyboardUtils.hideSoftKeyboard(requireActivity())
        // Without a coaching attached, the click only records the event and hides the keyboard.
        if (employeeCoaching.coaching != null)
            startActivity(
                CoachingDetailsActivity.getIntent(
                    requireContext(),
                    employeeCoaching.coaching,
                    employeeCoaching.shortFullName
                )
            )
    }

    override fun openEmployeeScore(employeeCoaching: EmployeeCoaching) {
        KeyboardUtils.hideSoftKeyboard(requireActivity())
        val intent = Intent(requireActivity(), CoachingCalendarActivity::class.java)
        // The calendar screen receives the whole employee record under the "arg_coaching" extra.
        intent.putExtra("arg_coaching", employeeCoaching)
        startActivity(intent)
    }

    override fun deleteCoaching(employeeCoaching: EmployeeCoaching) {
        analyticsViewModel.trackClick("DeleteCoaching")
        // Removal is left to the view model; this fragment changes no list here.
        viewModel.deleteCoaching(employeeCoaching)
    }

    private fun hideLoading() {
        this.materialDialog?.dismiss()
    }

    private fun showLoading() {
        // Cancels any dialog still open, so repeated true loading values replace the dialog rather
        // than stacking new ones.
        this.materialDialog?.cancel()
        this.materialDialog = showMaterialProgressDialog(
            getString(R.string.loading_coaching),
            getString(R.string.pleaseWait)
        )
    }

    /**
     * Each tab sets which header columns, date filter, search box and coach button are visible. It
     * then loads data, or re-posts cached data to dataState, which runs dataStateObserver.
     */
    override fun onCheckedChanged(
        group: RadioGroup?,
        buttonId: Int,
    ) = with(binding) {
        when (buttonId) {
            R.id.buttonHistory -> {
                analyticsViewModel.trackClick("Coaching History")

                dateFilterLayout.tvDate.show()

                includeHeaderHistory.root.show()
                includeHeaderHistory.tvDate.show()

                includeHeaderHistory.tvStatus.text = resources.getString(R.string.status)
                includeHeaderHistory.tvAction.text = resources.getString(R.string.action)

                searchLayout.editSearch.disappear()

                buttonCoachTeam.show()

                // Clearing the search text fires the watcher, which filters only a MyTeamAdapter,
                // so this leaves the history rows as they are.
                binding.searchLayout.editSearch.text.clear()
                // History and pending share historyData. For example, after history has loaded,
                // switching to pending re-posts the same list as a Pending state, and
                // filterHistory with pending=true chooses which rows are shown.
                if (viewModel.historyData.data.isEmpty()) {
                    loadData(MyTeamCoachingViewModel.StateData.History::class.java)
                } else {
                    viewModel.dataState.value = MyTeamCoachingViewModel.StateData.History(
                        viewModel.historyData.data
                    )
                }
            }

            R.id.buttonMyTeam -> {
                analyticsViewModel.trackClick("Coaching MyTeam")

                dateFilterLayout.tvDate.disappear()

                includeHeaderHistory.root.disappear()

                searchLayout.editSearch.show()

                buttonCoachTeam.disappear()
                // A null myTeamData means the team has not been loaded yet.
                if (viewModel.myTeamData == null) {
                    loadData(MyTeamCoachingViewModel.StateData.MyTeam::class.java)
                } else {
                    viewModel.myTeamData?.let {
                        viewModel.dataState.value = MyTeamCoachingViewModel.StateData.MyTeam(it)
                    }
                }
            }

            R.id.buttonPending -> {
                analyticsViewModel.trackClick("Coaching Pending")

                dateFilterLayout.tvDate.show()

                includeHeaderHistory.root.show()
                // The pending header hides its date column and relabels the other two columns as
                // score and date.
                includeHeaderHistory.tvDate.disappear()

                includeHeaderHistory.tvStatus.text = resources.getString(R.string.score)
                includeHeaderHistory.tvAction.text = resources.getString(R.string.date)

                searchLayout.editSearch.disappear()

                buttonCoachTeam.show()

                binding.searchLayout.editSearch.text.clear()
                if (viewModel.historyData.data.isEmpty()) {
                    loadData(MyTeamCoachingViewModel.StateData.Pending::class.java)
                } else {
                    viewModel.dataState.value = MyTeamCoachingViewModel.StateData.Pending(
                        viewModel.historyData.data
                    )
                }
            }
        }
        // Runs after every tab change, including the direct calls from updateData.
        KeyboardUtils.hideSoftKeyboard(requireActivity())
    }

    /**
     * When offline, nothing is requested and dataState is left unchanged, so the previous list
     * stays on screen behind the error dialog.
     */
    private fun loadData(clazz: Class<out MyTeamCoachingViewModel.StateData>) {
        if (NetworkUtil.isNetworkConnected(context))
            viewModel.loadData(clazz)
        else
            showDialog(getString(R.string.noInternet), getString(R.string.error))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the team-coaching screen refreshes the list; cancellations
        // are ignored.
        if (requestCode == RC_TEAM_COACHING && resultCode == Activity.RESULT_OK) {
            update()
        }
    }

    /**
     * Tells the view model data is stale, then empties the attached adapter so the old rows
     * vanish. updateData then reselects the current tab, and a matching adapter receives its next
     * page into the now empty list.
     */
    private fun update() {
        viewModel.needUpdateData()
        with(binding.recyclerCoaching) {
            when (adapter) {
                is HistoryAdapter -> (adapter as HistoryAdapter).data.clear()
                is PendingAdapter -> (adapter as PendingAdapter).data.clear()
                is MyTeamAdapter -> (adapter as MyTeamAdapter).data.clear()
            }
            adapter?.notifyDataSetChanged()
        }
        updateData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu is cleared both on creation and before each display, so this screen shows no
        // option items.
        menu.clear()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.clear()
    }

    companion object {
        /**
         * Request code that pairs the coach-team launch with onActivityResult.
         */
        private const val RC_TEAM_COACHING = 834

        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance() = CoachingPeopleFragment().apply {
            arguments = Bundle()
        }
    }
}
