/*
 * Backs a vaccination form screen by wiring a generated view binding to a BaseVacViewModel in two
 * directions. User input goes to the view model: text watchers forward field contents, taps on the
 * received-date labels ask for date pickers, and spinner callbacks forward selections. LiveData
 * comes back the other way, where observers in observeViewModel fill spinners, set selections and
 * text, toggle containers and show or hide error views. binding must be assigned in onCreateView
 * before any getter or observer touches it. Observers that select by value cast the spinner's
 * adapter to SpinnerAdapter, so they rely on the matching list observer having installed that
 * adapter first.
 */
package com.telvebex.mobile.ui.license_training.item.base.vac

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.closeKeyboard
import com.telvebex.mobile.databinding.FragmentVaccinationBinding
import com.telvebex.mobile.loseCurrentFocus
import com.telvebex.mobile.ui.license_training.item.BaseFieldsFragment
import com.telvebex.mobile.ui.personal_info.SpinnerAdapter
import com.telvebex.mobile.updateText
import org.joda.time.DateTime

/**
 * Generic base for vaccination screens; subclasses fix the Parcelable item type T and the view
 * model type VM, and inherit the layout and every listener and observer here.
 */
abstract class BaseVacFragment<T : Parcelable, VM : BaseVacViewModel> : BaseFieldsFragment<T, VM>() {

    /**
     * Tells the parent BaseFieldsFragment which layout this screen uses; it matches the layout of
     * FragmentVaccinationBinding that onCreateView inflates.
     */
    override val layoutId: Int
        @LayoutRes get() = R.layout.fragment_vaccination
    /**
     * Maps the parent's container hooks onto views in the binding; reading these before
     * onCreateView throws, because binding is lateinit.
     */
    override val layoutFieldsView: ViewGroup
        get() = binding.layoutFields

    override val contentView: ViewGroup
        get() = binding.content

    /**
     * Assigned only in onCreateView; every listener and observer below reads views through it.
     */
    lateinit var binding: FragmentVaccinationBinding

    /**
     * Analytics view model scoped to this fragment and created through the inherited factory; it
     * is used only to log the two received-date taps.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = FragmentVaccinationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The parent runs first, before the listeners below are added.
        super.onViewCreated(view, savedInstanceState)
        // Sends the full exemption text after each edit; a null Editable becomes an empty string,
        // so the view model never gets null.
        binding.etExemption.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onExemptionReasonChanged(s?.toString() ?: "")
            }

            // Left empty: only the final text matters, so just afterTextChanged forwards anything.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // A tap is logged under a fixed tag, then handed to the view model, whose reply comes back
        // through showDose1ReceivedDatePicker.
        binding.tvDose1Received.setOnClickListener {
            analyticsViewModel.trackClick("BaseVacFragment#tvDose1Received#45")
            viewModel.onDose1ReceivedClicked()
        }
        // Sends the first dose's site text on every edit, with null turned into an empty string.
        binding.etDose1Site.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onDose1SiteChanged(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // Same flow as the first dose, with the second dose's tag and date-picker LiveData.
        binding.tvDose2Received.setOnClickListener {
            analyticsViewModel.trackClick("BaseVacFragment#tvDose2Received#52")
            viewModel.onDose2ReceivedClicked()
        }
        binding.etDose2Site.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onDose2SiteChanged(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Free-text manufacturer fields; their container is shown or hidden by the dose1/dose2
        // custom-manufacturer visibility observers.
        binding.etDose1CustomManufacturer.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onDose1CustomManufacturerChanged(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding.etDose2CustomManufacturer.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onDose2CustomManufacturerChanged(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    override fun observeViewModel() {
        viewModel.dosesForCustomManufacturer.observe(viewLifecycleOwner) {
            // Runs again whenever the dose list changes, so initSpinner replaces the adapter and
            // the selection callback.
            initSpinner(
                binding.spinnerNumberOfDoses,
                it
            ) { numOfDoses ->
                viewModel.onNumberOfDosesChanged(numOfDoses)
                // A chosen dose count clears the missing-count error that
                // customNumberOfDosesIsRequired shows.
                binding.numberOfDosesError.visibility = View.GONE
            }
        }
        // This LiveData holds a spinner position, not a dose value, so it goes straight to
        // setSelection without a lookup.
        viewModel.customNumberOfDoses.observe(viewLifecycleOwner) { selectedPosition ->
            binding.spinnerNumberOfDoses.setSelection(selectedPosition)
            binding.numberOfDosesError.visibility = View.GONE
        }
        // One manufacturer list fills both dose spinners, each with its own callback that clears
        // its own error and reports to its own dose handler.
        viewModel.manufacturers.observe(viewLifecycleOwner) { manufacturers ->
            initSpinner(
                binding.spinnerDose1Manufacturer,
                manufacturers
            ) { manufacturer ->
                binding.dose1ManufacturerError.visibility = View.GONE
                viewModel.onDose1ManufacturerSelect(manufacturer)
                // Closing the keyboard and dropping focus after a pick keeps a text field from
                // keeping the keyboard open.
                hideKeyboard()
            }
            initSpinner(
                binding.spinnerDose2Manufacturer,
                manufacturers
            ) { manufacturer ->
                binding.dose2ManufacturerError.visibility = View.GONE
                viewModel.onDose2ManufacturerSelect(manufacturer)
                hideKeyboard()
            }
        }
        // Selects by value: indexOf finds the matching entry in the adapter that the manufacturers
        // observer installed; without that adapter the cast fails.
        viewModel.dose1Manufacturer.observe(viewLifecycleOwner) { dose1Text ->
            binding.spinnerDose1Manufacturer.setSelection((binding.spinnerDose1Manufacturer.adapter as SpinnerAdapter).indexOf(dose1Text))
            // Resets the spinner box to the normal selector drawable once it has a value.
            binding.spinnerDose1Manufacturer.background = resources.getDrawable(
                R.drawable.selector_box_demographics
            )
            binding.dose1ManufacturerError.visibility = View.GONE
        }
        viewModel.dose1CustomManufacturer.observe(viewLifecycleOwner) {
            // The dose1 custom manufacturer watcher stays attached, so this text update may call
            // onDose1CustomManufacturerChanged again.
            binding.etDose1CustomManufacturer.updateText(it)
            binding.dose1ManufacturerError.visibility = View.GONE
        }
        viewModel.dose1CustomManufacturerVisibility.observe(viewLifecycleOwner) {
            binding.dose1CustomManufacturerContainer.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.numberOfDosesVisibility.observe(viewLifecycleOwner) {
            binding.customDosesNumberContainer.visibility = if (it) View.VISIBLE else View.GONE
        }
        // The emitted value is ignored: any emission shows the error, and the next
        // dose1Manufacturer or custom-text value hides it again.
        viewModel.dose1ManufacturerIsRequired.observe(viewLifecycleOwner) {
            binding.dose1ManufacturerError.visibility = View.VISIBLE
        }
        viewModel.dose2Manufacturer.observe(viewLifecycleOwner) { dose2Text ->
            binding.spinnerDose2Manufacturer.setSelection((binding.spinnerDose2Manufacturer.adapter as SpinnerAdapter).indexOf(dose2Text))
            binding.spinnerDose2Manufacturer.background = resources.getDrawable(
                R.drawable.selector_box_demographics
            )
            binding.dose2ManufacturerError.visibility = View.GONE
        }
        viewModel.dose2CustomManufacturer.observe(viewLifecycleOwner) {
            binding.etDose2CustomManufacturer.updateText(it)
            binding.dose2ManufacturerError.visibility = View.GONE
        }
        viewModel.dose2CustomManufacturerVisibility.observe(viewLifecycleOwner) {
            binding.dose2CustomManufacturerContainer.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.dose2ManufacturerIsRequired.observe(viewLifecycleOwner) {
            binding.dose2ManufacturerError.visibility = View.VISIBLE
        }

        // Both state spinners share one list; each selection goes to its own dose handler and
        // closes the keyboard.
        viewModel.states.observe(viewLifecycleOwner) { states ->
            initSpinner(binding.spinnerDose1State, states) { state ->
                viewModel.onDose1StateSelected(state)
                hideKeyboard()
            }
            initSpinner(binding.spinnerDose2State, states) { state ->
                viewModel.onDose2StateSelected(state)
                hideKeyboard()
            }
        }

        // Unlike the manufacturer observers, no error view is cleared here, because the state
        // spinners have no error view in this code.
        viewModel.dose1State.observe(viewLifecycleOwner) { state ->
            binding.spinnerDose1State.setSelection((binding.spinnerDose1State.adapter as SpinnerAdapter).indexOf(state))
            binding.spinnerDose1State.background = resources.getDrawable(
                R.drawable.selector_box_demographics
            )
        }

        viewModel.dose2State.observe(viewLifecycleOwner) { state ->
            binding.spinnerDose2State.setSelection((binding.spinnerDose2State.adapter as SpinnerAdapter).indexOf(state))
            binding.spinnerDose2State.background = resources.getDrawable(
                R.drawable.selector_box_demographics
            )
        }

        // Picking a status hides the status error before the view model gets the choice.
        viewModel.statuses.observe(viewLifecycleOwner) { statuses ->
            initSpinner(binding.spinnerStatus, statuses) {
                binding.statusError.visibility = View.GONE
                viewModel.onStatusSelected(it)
            }
        }
        viewModel.vaccinationStatus.observe(viewLifecycleOwner) { status ->
            binding.spinnerStatus.setSelection((binding.spinnerStatus.adapter as SpinnerAdapter).indexOf(status))
            binding.spinnerStatus.background = resources.getDrawable(R.drawable.selector_box_demographics)
            binding.statusError.visibility = View.GONE
        }
        // Any emission shows the status error; a later vaccinationStatus value hides it.
        viewModel.vacStatusIsRequired.observe(viewLifecycleOwner) {
            binding.statusError.visibility = View.VISIBLE
        }
        viewModel.exemptionReason.observe(viewLifecycleOwner) {
            binding.etExemption.updateText(it)
        }
        // The error shows on the exemption input layout, which exemptVisibility clears again.
        viewModel.exemptionReasonIsRequired.observe(viewLifecycleOwner) {
            binding.tilExemption.error = getString(R.string.required_field)
        }
        // New received-date text also hides that dose's required error.
        viewModel.dose1ReceivedText.observe(viewLifecycleOwner) { receivedText ->
            binding.tvDose1Received.text = receivedText
            binding.dose1ReceivedError.visibility = View.GONE
        }
        viewModel.dose1ReceivedIsRequired.observe(viewLifecycleOwner) {
            binding.dose1ReceivedError.visibility = View.VISIBLE
        }
        viewModel.dose2ReceivedText.observe(viewLifecycleOwner) { receivedText ->
            binding.tvDose2Received.text = receivedText
            binding.dose2ReceivedError.visibility = View.GONE
        }
        viewModel.dose2ReceivedIsRequired.observe(viewLifecycleOwner) {
            binding.dose2ReceivedError.visibility = View.VISIBLE
        }
        // The picked date is built at midnight (hour and minute 0) in Joda-Time's default time
        // zone before it goes back to the view model.
        viewModel.showDose1ReceivedDatePicker.observe(viewLifecycleOwner) { receivedDate ->
            showDatePickerDialog(receivedDate) { year, month, day ->
                viewModel.onDose1ReceivedDatePicked(DateTime(year, month, day, 0, 0))
            }
        }
        viewModel.showDose2ReceivedDatePicker.observe(viewLifecycleOwner) { receivedDate ->
            showDatePickerDialog(receivedDate) { year, month, day ->
                viewModel.onDose2ReceivedDatePicked(DateTime(year, month, day, 0, 0))
            }
        }
        // Setting a site value also clears any required-field error on its layout.
        viewModel.dose1Site.observe(viewLifecycleOwner) { site ->
            binding.etDose1Site.updateText(site)
            binding.tilDose1Site.error = null
        }
        viewModel.dose1SiteIsRequired.observe(viewLifecycleOwner) {
            binding.tilDose1Site.error = getString(R.string.required_field)
        }
        viewModel.dose2Site.observe(viewLifecycleOwner) { site ->
            binding.etDose2Site.updateText(site)
            binding.tilDose2Site.error = null
        }
        viewModel.dose2SiteIsRequired.observe(viewLifecycleOwner) {
            binding.tilDose2Site.error = getString(R.string.required_field)
        }
        // The pair is (visible, required); for example (true, false) shows the exemption block,
        // hides the required label, blanks the hint and clears any error.
        viewModel.exemptVisibility.observe(viewLifecycleOwner) { (exemptionVisible, exemptionIsRequired) ->
            binding.exemptionContainer.visibility = if (exemptionVisible) View.VISIBLE else View.GONE
            binding.tvCommentRequired.visibility = if (exemptionIsRequired) View.VISIBLE else View.GONE
            binding.etExemption.hint = if (exemptionIsRequired) getString(R.string.provide_exemption_reason) else ""
            binding.tilExemption.error = null
        }
        viewModel.dose1BlockVisibility.observe(viewLifecycleOwner) { dose1Block ->
            binding.dose1Container.visibility = if (dose1Block) View.VISIBLE else View.GONE
        }
        viewModel.dose2BlockVisibility.observe(viewLifecycleOwner) { dose2Block ->
            binding.dose2Container.visibility = if (dose2Block) View.VISIBLE else View.GONE
        }
        // The view model sends a string resource id, so the title is resolved here.
        viewModel.dose1Title.observe(viewLifecycleOwner) { dose1Title ->
            binding.tvDose1.text = getString(dose1Title)
        }
        // Each emission opens a new dialog whose only button closes it.
        viewModel.showNoDocsAttachedDialog.observe(viewLifecycleOwner) {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.no_documents_attached)
                .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                .show()
        }
        // Shown on any emission; a number-of-doses pick or customNumberOfDoses value hides it.
        viewModel.customNumberOfDosesIsRequired.observe(viewLifecycleOwner) {
            binding.numberOfDosesError.visibility = View.VISIBLE
        }
    }

    /**
     * Both calls run on the host activity; requireActivity throws if the fragment is not attached.
     */
    private fun hideKeyboard() {
        requireActivity().apply {
            closeKeyboard()
            loseCurrentFocus()
        }
    }
}
