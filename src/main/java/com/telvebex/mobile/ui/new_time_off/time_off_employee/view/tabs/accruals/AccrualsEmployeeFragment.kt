/*
 * A tab fragment that lists an employee's time-off accruals and lets the user filter them by date
 * range and by type. User input goes one way: the range picker and type spinner pass their choices
 * to AccrualsViewModel, and tapping a row does the same. Data comes back the other way: the view
 * model's LiveData fills in the date text, the spinner's items, visibility and selection, the list
 * rows and the loading state, and it also triggers errors and navigation to the details screen. A
 * refresh signal from the activity-scoped host view model makes this fragment fetch again.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentEmployeeTimeOffAccrualsBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.ErrorHandler
import com.telvebex.mobile.ui.new_time_off.TabFragment
import com.telvebex.mobile.ui.new_time_off.TypeAdapter
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.TimeOffEmployeeHostViewModel
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals.accruals_details.EmployeeAccrualsDetailsActivity
import javax.inject.Inject

class AccrualsEmployeeFragment : TabFragment() {

    companion object {
        fun getInstance(): AccrualsEmployeeFragment = AccrualsEmployeeFragment()
    }

    private lateinit var binding: FragmentEmployeeTimeOffAccrualsBinding
    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    /**
     * Lazy, so the first access must come after onCreate has injected factory. Until then the
     * lateinit property is unset.
     */
    private val viewModel: AccrualsViewModel by lazy {
        ViewModelProvider(this, factory).get(AccrualsViewModel::class.java)
    }

    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    /**
     * Scoped to the host activity rather than to this fragment, so other fragments of the same
     * activity share this instance.
     */
    private val sharedViewModel: TimeOffEmployeeHostViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(TimeOffEmployeeHostViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before anything touches the view models, because all three read the
        // injected factory.
        App.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEmployeeTimeOffAccrualsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls register observers on viewLifecycleOwner. The observers are dropped when the
        // view is destroyed and registered again when it is recreated.
        initFilters()
        initUI()
    }

    private fun initUI() {
        with(binding) {
            rvAccruals.layoutManager = LinearLayoutManager(requireContext())
            // measure(0, 0) means unspecified width and height, so measuredWidth is the text's
            // natural width, available before the layout pass.
            tvAmount.measure(0, 0)
            tvEndBalance.measure(0, 0)
            val amountWidth = tvAmount.measuredWidth
            val endBalanceWidth = tvEndBalance.measuredWidth
            // A row click only forwards to the view model. Navigation happens when
            // navigateToAccrualDetailsEvent emits.
            rvAccruals.adapter = AccrualAdapter(viewModel::onAccrualClicked, amountWidth, endBalanceWidth)
            rvAccruals.addItemDecoration(DividerItemDecoration(rvAccruals.context, DividerItemDecoration.VERTICAL))
            observeViewModel()
        }
    }

    private fun initFilters() {
        with(binding.timeOffFiltersLayout) {
            spinnerType.adapter = TypeAdapter(requireContext(), R.layout.spinner_item_blue)

            includeDateFilter.tvDate.setOnClickListener {
                analyticsViewModel.trackClick("AccrualsEmployeeFragment#tvDate#69");


                // A new range picker is built on each tap. A confirmed selection goes to
                // onRangePicked, and cancelling just dismisses the picker.
                val builder = MaterialDatePicker.Builder.dateRangePicker()
                val picker = builder.build()
                picker.addOnPositiveButtonClickListener(viewModel::onRangePicked)
                picker.addOnNegativeButtonClickListener { picker.dismiss() }
                picker.show(childFragmentManager, null)
            }

            spinnerType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) = Unit

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The position is resolved against the spinner's current items, which the
                    // types observer replaces.
                    viewModel.onTypeSelected((spinnerType.adapter as TypeAdapter).getItem(position))
                }
            }
            observeVm()
        }
    }

    private fun observeVm() = with(viewModel) {
        with(binding.timeOffFiltersLayout) {
            // Null values are skipped, so the previous date text stays visible.
            datesText.observe(viewLifecycleOwner) { it?.also { includeDateFilter.tvDate.setText(it) } }
            types.observe(viewLifecycleOwner) {
                // The spinner's items are cleared and refilled on each non-null emission. A null
                // emission leaves the current items in place.
                if (it != null) (spinnerType.adapter as? TypeAdapter)?.apply {
                    clear()
                    addAll(it)
                }
            }
            typesVisible.observe(viewLifecycleOwner) { spinnerType.visibility = if (it) View.VISIBLE else View.GONE }
            selectedType.observe(viewLifecycleOwner) {
                (spinnerType.adapter as? TypeAdapter)?.getPosition(it)?.also { spinnerType.setSelection(it) }
            }
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            // The unchecked cast holds because initUI sets the AccrualAdapter before calling this
            // method.
            accruals.observe(viewLifecycleOwner) { it?.also { (binding.rvAccruals.adapter as AccrualAdapter).setData(it) } }
            navigateToAccrualDetailsEvent.observe(viewLifecycleOwner) { startActivity(EmployeeAccrualsDetailsActivity.getIntent(requireContext(), it)) }
            isLoading.observe(viewLifecycleOwner) { it?.also { if (it) showLoading() else hideLoading() } }
            // Errors are shown only when the host activity implements ErrorHandler. Otherwise they
            // are silently dropped.
            throwable.observe(viewLifecycleOwner) { (requireActivity() as? ErrorHandler)?.handleThrowable(it, getString(R.string.error)) }
        }
        // Each emission from the host's refresh signal triggers a new accruals fetch, whatever
        // value it carries.
        sharedViewModel.refreshAccrualsData.observe(viewLifecycleOwner) { viewModel.fetchAccruals() }
    }

}
