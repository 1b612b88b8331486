/*
 * Shows a supervisor's list of time-off accruals with a date-range filter, a type spinner and an
 * employee name search. User input (picked range, selected type, typed name, tapped accrual) goes
 * to AccrualsSupervisorViewModel, and its LiveData values are drawn back into the views. The
 * fragment also observes the activity-scoped TimeOffSupervisorHostViewModel, so a selection or
 * refresh made in the host reaches this tab. Injection in onCreate must come before any view-model
 * access, because both lazy view models read the lateinit factory.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentSupervisorTimeOffAccrualsBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.ErrorHandler
import com.telvebex.mobile.ui.common.observeSubordinateSearcher
import com.telvebex.mobile.ui.new_time_off.TabFragment
import com.telvebex.mobile.ui.new_time_off.TypeAdapter
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.TimeOffSupervisorHostViewModel
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals.accrual_details.SupervisorAccrualDetailsActivity
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class AccrualsSupervisorFragment : TabFragment() {

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory
    private lateinit var binding: FragmentSupervisorTimeOffAccrualsBinding
    /**
     * Scoped to this fragment. The host view model below is scoped to the activity, so it outlives
     * this fragment and is reached by anything else using that activity.
     */
    val viewModel: AccrualsSupervisorViewModel by lazy {
        ViewModelProvider(this, factory)[AccrualsSupervisorViewModel::class.java]
    }
    private val sharedViewModel: TimeOffSupervisorHostViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[TimeOffSupervisorHostViewModel::class.java]
    }
    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    /**
     * Passed to observeSubordinateSearcher and read again in hideLoading. It decides whether the
     * search suggestions reopen once loading ends.
     */
    private val needToShowDropDown = AtomicBoolean(false)

    /**
     * Kept as a field so the same instance can be attached to the search box and also handed to
     * observeSubordinateSearcher.
     */
    private lateinit var textWatcher: TextWatcher


    companion object {
        fun getInstance(): AccrualsSupervisorFragment {
            return AccrualsSupervisorFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills factory. Touching viewModel, sharedViewModel or analyticsViewModel before this
        // line would fail on the uninitialized lateinit.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSupervisorTimeOffAccrualsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFilters()
        initUI()
    }

    private fun initFilters() {
        binding.timeOffFiltersLayout.spinnerType.adapter =
            TypeAdapter(requireContext(), R.layout.spinner_item_blue)
        binding.timeOffFiltersLayout.includeDateFilter.tvDate.setOnClickListener {
            analyticsViewModel.trackClick("AccrualsSupervisorFragment#tvDate#66")
            // A range picker's positive callback delivers the selection as a pair of start and end
            // epoch milliseconds. That pair is forwarded unchanged to onRangePicked.
            val dialog = MaterialDatePicker.Builder.dateRangePicker().build()
            dialog.addOnPositiveButtonClickListener {
                viewModel.onRangePicked(it)
            }
            dialog.addOnNegativeButtonClickListener {
                dialog.dismiss()
            }
            // Shown through childFragmentManager so the dialog is tied to this fragment rather
            // than to the activity.
            dialog.show(childFragmentManager, null)
        }

        binding.timeOffFiltersLayout.spinnerType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The item is read from the adapter set in initFilters with a hard cast. A
                    // spinner can also call this after the programmatic setSelection in the
                    // selectedType observer, echoing the view model's own choice back to it.
                    viewModel.onTypeSelected(((binding.timeOffFiltersLayout.spinnerType.adapter as TypeAdapter).getItem(position)))
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        observeVm()
    }

    private fun observeVm() {
        viewModel.datesText.observe(viewLifecycleOwner) {
            it?.let {
                binding.timeOffFiltersLayout.includeDateFilter.tvDate.text = it
            }
        }

        viewModel.types.observe(viewLifecycleOwner) { list ->
            list?.let {
                (binding.timeOffFiltersLayout.spinnerType.adapter as? TypeAdapter)?.apply {
                    // Clearing before addAll replaces the type list instead of appending to it.
                    this.clear()
                    this.addAll(it)
                }
            }
        }
        viewModel.typesVisible.observe(viewLifecycleOwner) {
            binding.timeOffFiltersLayout.spinnerType.isVisible = it
        }
        // Keeps the spinner in step with the view model's type. Nothing happens if the adapter is
        // not a TypeAdapter.
        viewModel.selectedType.observe(viewLifecycleOwner) {
            val position =
                (binding.timeOffFiltersLayout.spinnerType.adapter as? TypeAdapter)?.getPosition(it)
            position?.let { binding.timeOffFiltersLayout.spinnerType.setSelection(it) }
        }
    }

    private fun initUI() {

        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit of the search box, not only when the user submits.
                viewModel.onNameTyped(s.toString())
            }
        }

        binding.searchLayout.editSearch.addTextChangedListener(textWatcher)

        binding.rvDaysOff.apply {
            layoutManager = LinearLayoutManager(context)
            // A tap only reports the accrual. The view model decides whether to navigate by
            // emitting navigateToAccrual, which is handled in observeViewModel.
            adapter = AccrualAdapter {
                viewModel.onAccrualClicked(it)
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
        viewModel.accruals.observe(viewLifecycleOwner) {
            ((binding.rvDaysOff.adapter as? AccrualAdapter)?.setData(it))
        }

        // A null value leaves the loading state unchanged.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            isLoading?.let {
                if (it) showLoading()
                else hideLoading()
            }
        }

        // Errors are shown only when the host activity implements ErrorHandler. Otherwise they are
        // dropped.
        viewModel.throwable.observe(viewLifecycleOwner) {
            (requireActivity() as? ErrorHandler)?.handleThrowable(
                it,
                getString(R.string.error)
            )
        }


        viewModel.navigateToAccrual.observe(viewLifecycleOwner) {
            startActivity(
                SupervisorAccrualDetailsActivity.getIntent(
                    requireContext(),
                    it.accrual,
                    it.employeeId,
                    it.firstName,
                    it.lastName
                )
            )
        }

        // An employee and type chosen in the host are pushed into this tab's view model. Null
        // emissions are skipped.
        sharedViewModel.employeeWithType.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.onEmployeeWithTypeSelected(it)
            }
        }
        // Any emission triggers a refetch, whatever its value.
        sharedViewModel.refreshAccrualsData.observe(viewLifecycleOwner) {
            viewModel.fetchAccruals()
        }
    }

    /**
     * Extends the base loading handling. After data arrives, it reopens the suggestion dropdown if
     * the searcher flagged that it should be shown.
     */
    override fun hideLoading() {
        super.hideLoading()
        if (needToShowDropDown.get()) binding.searchLayout.editSearch.showDropDown()
    }

    override fun onPause() {
        super.onPause()
        // Closes the suggestion popup so it does not stay open while the fragment is not in the
        // foreground.
        binding.searchLayout.editSearch.dismissDropDown()
    }

    override fun onStop() {
        super.onStop()
        // Closes the popup again here as well, so it is also closed when the fragment stops.
        binding.searchLayout.editSearch.dismissDropDown()
    }
}
