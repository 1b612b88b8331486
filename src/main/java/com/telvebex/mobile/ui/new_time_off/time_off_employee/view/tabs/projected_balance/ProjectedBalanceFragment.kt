/*
 * Shows a projected time-off balance screen: a type spinner, a date field and project and cancel
 * buttons, each forwarding user input to ProjectedBalanceViewModel, with button and date taps also
 * logged through AnalyticsViewModel. The view model's LiveData values flow back to fill the
 * spinner, date text, button state, result text, loading indicator and errors. Dependency
 * injection in onCreate must happen before either view model is first read, and the binding is
 * valid only between onCreateView and onDestroyView.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.projected_balance

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentEmployeeTimeOffProjectedBalanceBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.ErrorHandler
import com.telvebex.mobile.ui.new_time_off.TabFragment
import com.telvebex.mobile.ui.new_time_off.TypeAdapter
import javax.inject.Inject

class ProjectedBalanceFragment : TabFragment() {

    private var _binding: FragmentEmployeeTimeOffProjectedBalanceBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * use it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    /**
     * The lazy delegate reads factory on first access, so it depends on the injection done in
     * onCreate.
     */
    private val viewModel: ProjectedBalanceViewModel by viewModels { factory }

    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any view model access, because both view model delegates read the
        // injected factory.
        App.appComponent.inject(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmployeeTimeOffProjectedBalanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    /**
     * The adapter is installed before observeViewModel so the observers' casts to TypeAdapter find
     * it.
     */
    private fun initUI() = with(binding) {
        timeOffTypeLayout.spinnerType.adapter =
            TypeAdapter(requireContext(), R.layout.spinner_item)
        (timeOffTypeLayout.spinnerType.adapter as TypeAdapter).run {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        timeOffTypeLayout.spinnerType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Maps the spinner position to its item; a programmatic setSelection from the
                    // selectedType observer can also reach this callback.
                    viewModel.onTypeSelected((timeOffTypeLayout.spinnerType.adapter as TypeAdapter).getItem(position))
                }

                // An empty selection is ignored, so the view model keeps whatever type it had.
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        tvDate.setOnClickListener {
            analyticsViewModel.trackClick("ProjectedBalanceFragment#tvDate#58")
            viewModel.onDateClicked()
        }
        buttonProject.setOnClickListener {
            analyticsViewModel.trackClick("ProjectedBalanceFragment#buttonProject#62")
            viewModel.onProjectClicked()
        }
        buttonCancel.setOnClickListener {
            analyticsViewModel.trackClick("ProjectedBalanceFragment#buttonCancel#66")
            viewModel.onCancelClicked()
        }
        observeViewModel()
    }

    private fun observeViewModel() = with(viewModel) {
        // addAll appends the emitted list to the adapter's existing items rather than replacing
        // them.
        types.observe(viewLifecycleOwner) {
            (binding.timeOffTypeLayout.spinnerType.adapter as? TypeAdapter)?.addAll(it)
        }
        selectedType.observe(viewLifecycleOwner) {
            (binding.timeOffTypeLayout.spinnerType.adapter as? TypeAdapter)?.getPosition(it)
                ?.let { position ->
                    binding.timeOffTypeLayout.spinnerType.setSelection(position)
                }
        }
        dateText.observe(viewLifecycleOwner) { binding.tvDate.text = it }
        // The three destructured values are passed straight to DatePickerDialog, whose month is
        // zero-based, so onDatePicked also receives a zero-based month.
        showDatePickerEvent.observe(viewLifecycleOwner) { (year, month, day) ->
            DatePickerDialog(
                requireContext(),
                { _, year, month, dayOfMonth -> onDatePicked(year, month, dayOfMonth) },
                year, month, day
            ).show()
        }
        projectButtonState.observe(viewLifecycleOwner) { binding.buttonProject.isEnabled = it }
        projectBalance.observe(viewLifecycleOwner) { binding.tvProjectBalance.text = it }
        // Finishing the host activity closes this tab together with its siblings.
        exitEvent.observe(viewLifecycleOwner) { requireActivity().finish() }
        isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) showLoading() else hideLoading()
        }
        // If the host activity is not an ErrorHandler, the error is dropped without being shown.
        throwable.observe(viewLifecycleOwner) {
            (requireActivity() as? ErrorHandler)?.handleThrowable(it, getString(R.string.error))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    companion object {
        /**
         * Takes no arguments; all screen state comes from the view model.
         */
        fun getInstance(): ProjectedBalanceFragment = ProjectedBalanceFragment()
    }
}
