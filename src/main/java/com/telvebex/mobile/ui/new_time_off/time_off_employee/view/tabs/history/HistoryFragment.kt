/*
 * Shows an employee's time-off history as a list, with a date-range filter and a type spinner, and
 * opens a details screen for a tapped entry. User input on the filters and list goes into
 * HistoryViewModel, and the fragment observes that view model's LiveData to refresh the date
 * label, spinner contents, selection, list, loading indicator and errors. Injection has to finish
 * in onCreate before any view model delegate is read, because all three delegates take the
 * injected factory. A non-null result intent, and the shared host view model's refresh signal,
 * both lead to data reloads.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentEmployeeTimeOffHistoryBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.DatePicker
import com.telvebex.mobile.ui.base.ErrorHandler
import com.telvebex.mobile.ui.new_time_off.TabFragment
import com.telvebex.mobile.ui.new_time_off.TypeAdapter
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.TimeOffEmployeeHostViewModel
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history.history_details.EmployeeHistoryDetailsActivity
import javax.inject.Inject

class HistoryFragment : TabFragment() {

    private lateinit var binding: FragmentEmployeeTimeOffHistoryBinding

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    private val viewModel: HistoryViewModel by viewModels(factoryProducer = { factory })
    /**
     * Scoped to the host activity, so every fragment in that activity that asks for this type gets
     * the same instance and its signals.
     */
    private val sharedViewModel: TimeOffEmployeeHostViewModel by activityViewModels(factoryProducer = { factory })
    private val analyticsViewModel: AnalyticsViewModel by viewModels(factoryProducer = { factory })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model delegates are lazy and first read in onViewCreated, so the factory is
        // always set by then.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentEmployeeTimeOffHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFragmentResultCompletion(resultCompletion)

        // initFilters runs first so the spinner already has its TypeAdapter when observers that
        // cast the adapter start firing.
        initFilters()
        initUI()
    }

    /**
     * A null intent triggers nothing; any non-null intent asks the shared view model to update all
     * data.
     */
    private val resultCompletion: (Intent?) -> Unit = { intent ->
        intent?.let {
            sharedViewModel.updateAllData()
        }
    }

    private fun initUI() {
        binding.rvHistory.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The second lambda receives a width from the adapter and copies it onto the header's
            // state column.
            adapter = EmployeeHistoryAdapter(
                viewModel::onHistoryClicked,
            ) { width ->
                binding.historyHeadersLayout.tvState.layoutParams =
                    binding.historyHeadersLayout.tvState.layoutParams.apply {
                        this.width = width
                    }
                binding.historyHeadersLayout.tvState.invalidate()
            }
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        observeViewModel(viewLifecycleOwner)
    }

    private fun initFilters() {
        binding.timeOffFiltersLayout.spinnerType.adapter =
            TypeAdapter(requireContext(), R.layout.spinner_item_blue)
        binding.timeOffFiltersLayout.apply {
            includeDateFilter.tvDate.setOnClickListener {
                analyticsViewModel.trackClick("HistoryFragment#tvDate#78")
                val picker = MaterialDatePicker.Builder.dateRangePicker().build()
                // The range picker passes its selection, a pair of start and end times, straight
                // to the view model, which must implement DatePicker or this cast throws.
                picker.addOnPositiveButtonClickListener {
                    (viewModel as DatePicker).onRangePicked(it)
                }
                picker.addOnNegativeButtonClickListener { picker.dismiss() }
                picker.show(childFragmentManager, null)
            }
        }
        binding.timeOffFiltersLayout.spinnerType.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Looks up the adapter item at the chosen position and hands it to the view model
                // as the selected type.
                viewModel.onTypeSelected(((binding.timeOffFiltersLayout.spinnerType.adapter as TypeAdapter).getItem(position)))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        observeVm()
    }

    private fun observeVm() {
        viewModel.datesText.observe(viewLifecycleOwner) { date ->
            date?.let { binding.timeOffFiltersLayout.includeDateFilter.tvDate.text = date }
        }
        viewModel.types.observe(viewLifecycleOwner) { types ->
            types?.let {
                (binding.timeOffFiltersLayout.spinnerType.adapter as? TypeAdapter)?.let {
                    // Clearing before adding replaces the whole type list rather than appending
                    // duplicates.
                    it.clear()
                    it.addAll(types)
                }
            }
        }
        viewModel.typesVisible.observe(viewLifecycleOwner) {
            binding.timeOffFiltersLayout.spinnerType.visibility =
                if (it) View.VISIBLE else View.GONE
        }
        viewModel.selectedType.observe(viewLifecycleOwner) { type ->
            val adapter = binding.timeOffFiltersLayout.spinnerType.adapter
            // The check skips the update if the spinner holds any other adapter.
            if (adapter is TypeAdapter) {
                binding.timeOffFiltersLayout.spinnerType.setSelection(adapter.getPosition(type))
            }
        }
    }

    private fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        viewModel.history.observe(lifecycleOwner) { list ->
            (binding.rvHistory.adapter as EmployeeHistoryAdapter).setData(list)
        }
        viewModel.navigateToHistoryDetailsEvent.observe(lifecycleOwner) { item ->
            startActivityForResult(EmployeeHistoryDetailsActivity.getIntent(requireContext(), item.first, item.second))
        }
        viewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            isLoading?.let {
                if (isLoading) showLoading() else hideLoading()
            }
        }
        viewModel.throwable.observe(viewLifecycleOwner) {
            (requireActivity() as? ErrorHandler)?.handleThrowable(
                it,
                getString(R.string.error)
            )
        }
        sharedViewModel.refreshHistoryData.observe(viewLifecycleOwner) {
            // Any value emitted by the shared signal reloads this tab's history, whatever it
            // contains.
            viewModel.fetchHistory()
        }
    }

    companion object {
        fun getInstance(): HistoryFragment = HistoryFragment()
    }

}
