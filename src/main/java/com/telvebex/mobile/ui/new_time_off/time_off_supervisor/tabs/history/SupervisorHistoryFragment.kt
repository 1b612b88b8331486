/*
 * Shows a supervisor's history of time-off requests with a name search, a date filter and a status
 * spinner, each forwarding input to SupervisorHistoryViewModel. onViewCreated starts a fetch,
 * wires the views and then observes the view model, whose LiveData push statuses, list data, date
 * text, loading state, errors and navigation events back into the views. Tapping a row opens
 * RequestDetailsActivity for a result. A RESULT_OK return notifies the activity-scoped
 * TimeOffSupervisorHostViewModel, and its refreshHistoryData signal triggers a new fetch.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.history

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.FragmentSupervisorHistoryBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.ErrorHandler
import com.telvebex.mobile.ui.common.initSearchWithDatePicker
import com.telvebex.mobile.ui.common.observeSubordinateSearcher
import com.telvebex.mobile.ui.new_time_off.TabFragment
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.StatusAdapter
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.TimeOffSupervisorHostViewModel
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.request_details.RequestDetailsActivity
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class SupervisorHistoryFragment : TabFragment() {

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    /**
     * Lazy, so the factory is first used in onViewCreated, after onCreate has injected it. This
     * view model is scoped to this fragment.
     */
    private val viewModel: SupervisorHistoryViewModel by lazy {
        ViewModelProvider(this, factory)[SupervisorHistoryViewModel::class.java]
    }
    /**
     * Scoped to the host activity, so it outlives this fragment's view and is shared with anything
     * else that obtains it from the same activity.
     */
    private val sharedViewModel: TimeOffSupervisorHostViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[TimeOffSupervisorHostViewModel::class.java]
    }

    private var _binding: FragmentSupervisorHistoryBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Passed to observeSubordinateSearcher and read in hideLoading to decide whether the search
     * dropdown reopens once loading ends.
     */
    private val needToShowDropDown = AtomicBoolean(false)
    /**
     * Built once in onViewCreated and handed to both the search setup and the searcher observer,
     * so both work with the same watcher instance.
     */
    private lateinit var textWatcher: TextWatcher

    companion object {

        /**
         * onActivityResult matches this code to recognise results returned by the details screen.
         */
        const val RC_REQUEST_UPDATED = 0

        fun getInstance(): SupervisorHistoryFragment {
            return SupervisorHistoryFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before any view exists, so the lazy view models find the factory set when
        // they are first read.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSupervisorHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch starts before the observers attach, and each LiveData observer receives its
        // current value when it is registered.
        viewModel.fetchHistory()
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /* Do nothing */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                /* Do nothing */
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit sends the whole current text, so the view model sees every
                // intermediate string. A null Editable becomes the string "null".
                viewModel.onNameTyped(s.toString())
            }
        }
        initSearchWithDatePicker(
            viewModel,
            binding.rvRequests,
            binding.searchLayout.editSearch,
            binding.dateFilterLayout.tvDate,
            childFragmentManager,
            textWatcher
        )
        binding.rvRequests.adapter = SupervisorHistoryAdapter(
            onItemClickCallback = viewModel::onHistoryClicked,
            onWidthDefinedCallback = {})
        binding.rvRequests
            .addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.spinnerType.adapter = StatusAdapter(requireContext(), R.layout.item_request_type)
        binding.spinnerType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // If the spinner adapter is not a StatusAdapter, null is passed as the chosen
                // status. Spinners also report their initial selection, so this can fire without
                // any user action.
                viewModel.onStatusChoosed((binding.spinnerType.adapter as? StatusAdapter)?.getItem(position))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                /* Do nothing */
            }
        }
        observeViewModel()
    }

    private fun observeViewModel() {
        observeSubordinateSearcher(
            viewModel,
            viewLifecycleOwner,
            binding.searchLayout.editSearch,
            textWatcher,
            needToShowDropDown
        )
        viewModel.apply {
            states.observe(viewLifecycleOwner) {
                (binding.spinnerType.adapter as? StatusAdapter)?.addAll(it ?: return@observe)
            }
            requestToShow.observe(viewLifecycleOwner) {
                (binding.rvRequests.adapter as? SupervisorHistoryAdapter)?.setData(it ?: return@observe)
            }
            datesText.observe(viewLifecycleOwner) {
                binding.dateFilterLayout.tvDate.text = it ?: return@observe
            }
            isLoading().observe(viewLifecycleOwner) {
                // Null loading values are skipped, leaving the indicator as it was.
                if (it ?: return@observe) showLoading() else hideLoading()
            }
            throwable.observe(viewLifecycleOwner) {
                (requireActivity() as? ErrorHandler)?.handleThrowable(
                    it,
                    getString(R.string.error)
                )
            }
            navigateToHistoryDetailsEvent.observe(viewLifecycleOwner) {
                // Null events are ignored. The id check smart-casts the event, so employeeId and
                // employeeName are then read from a non-null request.
                startActivityForResult(
                    RequestDetailsActivity.getIntent(
                        requireContext(),
                        it?.id ?: return@observe,
                        it.employeeId,
                        it.employeeName
                    ), RC_REQUEST_UPDATED
                )
            }
        }
        // Every emission triggers a refetch, whatever value it carries.
        sharedViewModel.refreshHistoryData.observe(viewLifecycleOwner) {
            viewModel.fetchHistory()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results reach the shared view model, so a cancelled details screen leaves
        // the list untouched.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RC_REQUEST_UPDATED -> {
                    sharedViewModel.onRequestUpdated()
                }
            }
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        // Reopens the suggestion list only when the flag is set, after the base class has hidden
        // the loading state.
        if (needToShowDropDown.get()) binding.searchLayout.editSearch.showDropDown()
    }

    override fun onPause() {
        super.onPause()
        // The dropdown is dismissed on both pause and stop, so its popup does not stay shown once
        // the fragment leaves the foreground.
        binding.searchLayout.editSearch.dismissDropDown()
    }

    override fun onStop() {
        super.onStop()
        binding.searchLayout.editSearch.dismissDropDown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the fragment holds no views after they are destroyed. The binding
        // accessor throws from here until onCreateView runs again.
        _binding = null
    }
}
