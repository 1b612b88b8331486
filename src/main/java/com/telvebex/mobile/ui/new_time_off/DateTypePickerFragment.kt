/*
 * Base fragment that connects the shared time-off filter views to a DateTypePicker view model: a
 * date field that opens a Material range picker, and a spinner of pay-code types. Range choices
 * and spinner choices go to the view model, and its LiveData drives the date text and the
 * spinner's items, visibility and selection. Observers use viewLifecycleOwner, so they stop when
 * the view is destroyed.
 */
package com.telvebex.mobile.ui.new_time_off

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.core.view.isVisible
import com.google.android.material.datepicker.MaterialDatePicker
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.IncludeDateFilterBinding
import com.telvebex.mobile.databinding.IncludeTimeOffFiltersBinding

/**
 * Subclasses supply the view model and a layout that includes include_time_off_filters as
 * timeOffFiltersLayout; onViewCreated binds both bindings to it before initFilters runs.
 */
abstract class DateTypePickerFragment : TabFragment() {

    private lateinit var binding: IncludeDateFilterBinding
    private lateinit var timeOffFiltersBinding: IncludeTimeOffFiltersBinding

    protected abstract fun getViewModel(): DateTypePicker

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Both bindings must be set before initFilters, because every listener and observer reads
        // them.
        timeOffFiltersBinding = IncludeTimeOffFiltersBinding.bind(view.findViewById(R.id.timeOffFiltersLayout))
        binding = timeOffFiltersBinding.includeDateFilter
        initFilters()
    }

    private fun initFilters() {
        // The adapter is set before observeVm, so the casts to TypeAdapter in the observers find
        // it rather than yielding null and skipping the update.
        timeOffFiltersBinding.spinnerType.adapter = TypeAdapter(requireContext(), R.layout.spinner_item_blue)
        binding.tvDate.setOnClickListener {
            // A new range picker is built on each click and shown in the child fragment manager,
            // and the confirmed selection goes to the view model.
            val picker = MaterialDatePicker
                .Builder
                .dateRangePicker()
                .build()
            picker.addOnPositiveButtonClickListener {
                getViewModel().onRangePicked(it)
            }
            picker.addOnNegativeButtonClickListener {
                picker.dismiss()
            }
            picker.show(childFragmentManager, null)
        }
        timeOffFiltersBinding.spinnerType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The chosen item is read from the adapter by position and handed to the view
                // model.
                getViewModel().onTypeSelected(
                    (timeOffFiltersBinding.spinnerType.adapter as TypeAdapter).getItem(position)
                )
            }
        }
        observeVm()
    }

    private fun observeVm() {
        getViewModel().let { vm ->
            vm.datesText.observe(viewLifecycleOwner) {
                // Null texts are ignored, so the previous text stays.
                if (it != null) binding.tvDate.text = it
            }
            vm.types.observe(viewLifecycleOwner) {
                if (it != null) {
                    (timeOffFiltersBinding
                        .spinnerType
                        .adapter as? TypeAdapter)?.apply {
                        // The spinner's items are replaced with the new list each time types
                        // changes.
                        clear()
                        addAll(it)
                    }
                }
            }
            vm.typesVisible.observe(viewLifecycleOwner) {
                timeOffFiltersBinding.spinnerType.isVisible = it
            }
            vm.selectedType.observe(viewLifecycleOwner) { selectedType ->
                (timeOffFiltersBinding
                    .spinnerType
                    .adapter as? TypeAdapter)?.let {
                    // The selected type is mapped back to its position among the current spinner
                    // items before it is selected.
                    val position = it.getPosition(selectedType)
                    timeOffFiltersBinding.spinnerType.setSelection(position)
                }
            }
        }
    }
}
