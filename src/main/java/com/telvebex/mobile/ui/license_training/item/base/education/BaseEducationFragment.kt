/*
 * Binds the education layout to a BaseEducationViewModel in both directions. Each text field's
 * watcher pushes its text to the matching view-model method, and observeViewModel writes each
 * LiveData value back into its field. Tapping the years row asks the view model to open the
 * picker. A showYearsAttendedDialog emission opens a YearPickerView dialog, and OK sends the pick
 * back through onYearsPicked. Required-field events set errors on the school and GPA layouts, and
 * clearErrors removes them. Subclasses supply the record type and the concrete view model.
 */
package com.telvebex.mobile.ui.license_training.item.base.education

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentEducationBinding
import com.telvebex.mobile.ui.license_training.item.BaseFieldsFragment
import com.telvebex.mobile.updateText

/**
 * Shared screen for an education record: text edits and the years picker go to a
 * BaseEducationViewModel, and its LiveData values are written back into the same views.
 */
abstract class BaseEducationFragment<T : Parcelable, VM : BaseEducationViewModel> :
    BaseFieldsFragment<T, VM>() {

    /**
     * Names the same layout that onCreateView inflates through FragmentEducationBinding.
     */
    override val layoutId: Int
        get() = R.layout.fragment_education

    /**
     * Assigned in onCreateView; layoutFieldsView and contentView read it on each access, so they must not
     * be touched before the view is created.
     */
    lateinit var binding: FragmentEducationBinding

    override val layoutFieldsView: ViewGroup get() = binding.layoutFields

    override val contentView: ViewGroup get() = binding.content

    /**
     * Built from the inherited factory and scoped to this fragment; here it only logs the
     * years-row click.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Not attached to the container; the fragment manager adds the returned root itself.
        binding = FragmentEducationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every change, typed or set in code, sends the whole current text to the view model.
        binding.etSchool.addTextChangedListener(afterTextChanged { viewModel.onSchoolChanged(it) })
        binding.etDegree.addTextChangedListener(afterTextChanged { viewModel.onDegreeChanged(it) })
        binding.etMajor.addTextChangedListener(afterTextChanged { viewModel.onMajor(it) })
        binding.etClasses.addTextChangedListener(afterTextChanged { viewModel.onClassesChanged(it) })
        binding.etGPA.addTextChangedListener(afterTextChanged { viewModel.onGPAChanged(it) })
        binding.etAwards.addTextChangedListener(afterTextChanged { viewModel.onAwardsChanged(it) })
        binding.etNotes.addTextChangedListener(afterTextChanged { viewModel.onNotesChanged(it) })
        binding.tvYearsAttended.setOnClickListener {
            analyticsViewModel.trackClick("BaseEducationFragment#tvYearsAttended#57")
            viewModel.onYearsAttendedClicked()
        }
    }

    override fun observeViewModel() {
        viewModel.school.observe(viewLifecycleOwner) {
            binding.etSchool.updateText(it)
        }
        viewModel.degree.observe(viewLifecycleOwner) {
            binding.etDegree.updateText(it)
        }
        viewModel.major.observe(viewLifecycleOwner) {
            binding.etMajor.updateText(it)
        }
        // The years row is a plain text view with no watcher, so its text is set directly.
        viewModel.yearsText.observe(viewLifecycleOwner) {
            binding.tvYearsAttended.text = it
        }
        viewModel.classes.observe(viewLifecycleOwner) {
            binding.etClasses.updateText(it)
        }
        viewModel.gpa.observe(viewLifecycleOwner) {
            binding.etGPA.updateText(it)
        }
        viewModel.awards.observe(viewLifecycleOwner) {
            binding.etAwards.updateText(it)
        }
        viewModel.notes.observe(viewLifecycleOwner) {
            binding.etNotes.updateText(it)
        }

        // Each emission builds a new picker and dialog, so two emissions show two dialogs.
        viewModel.showYearsAttendedDialog.observe(viewLifecycleOwner) { years ->
            // A null year keeps the picker at the current year.
            val picker = YearPickerView(requireContext())
            picker.setYears(years)
            val dialog = AlertDialog.Builder(requireContext())
                .setView(picker)
                .show()
            // Only OK reports years and closes the dialog. Closing it any other way sends nothing
            // to the view model.
            picker.setOnOkClickListener { startYear, endYear ->
                viewModel.onYearsPicked(startYear, endYear)
                dialog.dismiss()
            }
        }

        // The errors stay on the fields until clearErrors clears them on the next save.
        viewModel.schoolIsRequiredEvent.observe(viewLifecycleOwner) {
            binding.tilSchool.error = getString(R.string.required_field)
            // Only the school error moves focus, so the user lands on that field.
            binding.etSchool.requestFocus()
        }
        viewModel.gpaIsRequiredEvent.observe(viewLifecycleOwner) {
            binding.tilGPA.error = getString(R.string.required_field)
        }
        // Clears both errors together, whichever one was set.
        viewModel.clearErrors.observe(viewLifecycleOwner) {
            binding.tilSchool.error = null
            binding.tilGPA.error = null
        }
    }

    private fun afterTextChanged(action: (String) -> Unit) = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // A null Editable is ignored; otherwise the whole current text goes to the action as a
            // String.
            s?.let { action(it.toString()) }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
}
