/*
 * Backs the skill record screens. Edits in the three text fields and taps on the date go to the
 * view model, and its LiveData values are written back into the spinner, fields, date label and
 * error styling. binding is inflated in onCreateView, so onViewCreated and the observers can reach
 * the views. A date tap first goes to the view model, and the picker opens only when
 * showDatePicker emits a value.
 */
package com.telvebex.mobile.ui.license_training.item.base.skill

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentSkillBinding
import com.telvebex.mobile.ui.license_training.item.BaseFieldsFragment
import com.telvebex.mobile.ui.personal_info.SpinnerAdapter
import com.telvebex.mobile.updateText
import org.joda.time.DateTime

/**
 * Shared screen for a skill record: the code spinner, the date picker and the text fields are
 * wired to a BaseSkillViewModel and filled back from its LiveData.
 */
abstract class BaseSkillFragment<T : Parcelable, VM : BaseSkillViewModel> :
    BaseFieldsFragment<T, VM>() {

    override val layoutId: Int
        get() = R.layout.fragment_skill

    /**
     * Assigned in onCreateView; layoutFieldsView and contentView read it on each access, so they must not
     * be touched before the view is created.
     */
    lateinit var binding: FragmentSkillBinding

    override val layoutFieldsView: ViewGroup
        get() = binding.layoutFields

    override val contentView: ViewGroup
        get() = binding.content

    /**
     * Built lazily from factory, so it first exists when the date is tapped.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The container is passed only for layout params; the fragment manager attaches the
        // returned root itself.
        binding = FragmentSkillBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model receives the field's whole text after each change, not just the edited
        // part.
        binding.etDescription.addTextChangedListener(afterTextChanged { viewModel.onDescriptionChanged(it) })
        binding.etProficiency.addTextChangedListener(afterTextChanged { viewModel.onProficiencyChanged(it) })
        binding.etNotes.addTextChangedListener(afterTextChanged { viewModel.onNotesChanged(it) })
        binding.tvDate.setOnClickListener {
            analyticsViewModel.trackClick("BaseSkillFragment#tvDate#54")
            viewModel.onDateClicked()
        }
    }

    override fun observeViewModel() {
        viewModel.codes.observe(viewLifecycleOwner) {
            // A null codes list throws here. Each new list rebuilds the spinner, and the user's
            // pick goes to onCodeSelected.
            initSpinner(binding.spinnerCode, it!!) { code ->
                viewModel.onCodeSelected(code)
            }
        }
        // A chosen code undoes the error styling shown by codeIsRequiredEvent.
        viewModel.code.observe(viewLifecycleOwner) {
            // Needs the adapter that the codes observer installed; a code not in the list gives
            // whatever indexOf returns for a miss.
            binding.spinnerCode.setSelection((binding.spinnerCode.adapter as SpinnerAdapter).indexOf(it))
            binding.spinnerCode.background = resources.getDrawable(R.drawable.selector_box_demographics)
            binding.codeError.visibility = View.GONE
        }
        // Only the arrival of the event matters; its value is ignored.
        viewModel.codeIsRequiredEvent.observe(viewLifecycleOwner) {
            binding.spinnerCode.background = resources.getDrawable(R.drawable.bg_error_box)
            binding.codeError.visibility = View.VISIBLE
        }
        viewModel.skillDescription.observe(viewLifecycleOwner) {
            binding.etDescription.updateText(it)
        }
        viewModel.proficiency.observe(viewLifecycleOwner) {
            binding.etProficiency.updateText(it)
        }
        viewModel.notes.observe(viewLifecycleOwner) {
            binding.etNotes.updateText(it)
        }
        viewModel.dateText.observe(viewLifecycleOwner) {
            binding.tvDate.text = it
        }
        viewModel.showDatePicker.observe(viewLifecycleOwner) {
            // The picked day becomes midnight in the default time zone.
            showDatePickerDialog(it) { year, month, day ->
                viewModel.onDateChanged(DateTime(year, month, day, 0, 0))
            }
        }
    }

    /**
     * Adapts a one-argument lambda to TextWatcher; the before and on-change callbacks do nothing,
     * and a null Editable is skipped.
     */
    private fun afterTextChanged(action: (String) -> Unit) = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            s?.let { action(it.toString()) }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
}
