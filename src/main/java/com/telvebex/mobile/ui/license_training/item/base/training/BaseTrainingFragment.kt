/*
 * Base screen for a training form. Its views come from one inflated layout binding, and a
 * ViewModel drives them. User input flows out: text edits and taps on the date labels call the
 * ViewModel's change and click handlers. ViewModel state flows back in: LiveData observers fill
 * the spinners, date labels and text fields, show or clear the code error, and open date pickers.
 * Both directions go through binding, so onCreateView must assign it before onViewCreated or the
 * observers run.
 */
package com.telvebex.mobile.ui.license_training.item.base.training

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.closeKeyboard
import com.telvebex.mobile.databinding.FragmentTrainingBinding
import com.telvebex.mobile.loseCurrentFocus
import com.telvebex.mobile.ui.license_training.item.BaseFieldsFragment
import com.telvebex.mobile.ui.personal_info.SpinnerAdapter
import com.telvebex.mobile.updateText
import org.joda.time.DateTime

/**
 * T is the Parcelable form item and VM the training ViewModel; both are handed to
 * BaseFieldsFragment.
 */
abstract class BaseTrainingFragment<T : Parcelable, VM : BaseTrainingViewModel> :
    BaseFieldsFragment<T, VM>() {

    override val layoutId = R.layout.fragment_training

    /**
     * Assigned only in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTrainingBinding
    /**
     * Read through binding, so read only after onCreateView has assigned binding; each read gives
     * the views of the current binding.
     */
    override val layoutFieldsView get() = binding.layoutFields
    /**
     * Like layoutFieldsView, resolved through binding on every read.
     */
    override val contentView get() = binding.content

    /**
     * Built with the same factory as the other ViewModels and scoped to this fragment; the
     * delegate creates it lazily on first access, which is the first tracked click.
     */
    private val analyticsViewModel by viewModels<AnalyticsViewModel> { factory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned root to
        // container itself.
        binding = FragmentTrainingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class runs its setup before the listeners below are attached.
        super . onViewCreated (view, savedInstanceState)

        // Caps the description at 100 characters; longer typed or pasted input is cut off before
        // the watcher sees it.
        binding.etDescription.filters = arrayOf(InputFilter.LengthFilter(100))
        // Only afterTextChanged acts, and it sends the whole current text after every edit, not
        // the changed range.
        binding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is skipped, so the ViewModel never gets an empty string for that
                // case.
                s?.let {
                    viewModel.onDescriptionChanged(it.toString())
                }
            }
        })
        // Category has no length filter, unlike description.
        binding.etCategory.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    viewModel.onCategoryChanged(it.toString())
                }
            }
        })

        // Each date label logs a fixed click label first, then asks the ViewModel to open its
        // picker; the picker itself opens from the matching show event observed below.
        binding.tvScheduledDate.setOnClickListener {
            analyticsViewModel.trackClick("BaseTrainingFragment#tvScheduledDate#51")
            viewModel.onScheduledClicked()
        }
        binding.tvStartDate.setOnClickListener {
            analyticsViewModel.trackClick("BaseTrainingFragment#tvStartDate#55")
            viewModel.onStartClicked()
        }
        binding.tvExpires.setOnClickListener {
            analyticsViewModel.trackClick("BaseTrainingFragment#tvExpires#59")
            viewModel.onExprClicked()
        }
        binding.tvCompletedOn.setOnClickListener {
            analyticsViewModel.trackClick("BaseTrainingFragment#tvCompletedOn#63")
            viewModel.onCompletedClicked()
        }

        // Notes forwards its text the same way as description but has no ViewModel observer here,
        // so notes flow only from view to ViewModel.
        binding.etNotes.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    viewModel.onNotesChanged(it.toString())
                }
            }
        })
    }

    /**
     * Each list LiveData rebuilds its spinner, and each selection LiveData then moves that
     * spinner. The selection observers cast the adapter to SpinnerAdapter, so the list must have
     * run initSpinner before a selection arrives. The !! means a null list throws.
     */
    override fun observeViewModel() {
        viewModel.codes.observe(viewLifecycleOwner) {
            initSpinner(binding.spinnerCode, it!!) { code ->
                viewModel.onCodeSelected(code)
            }
        }
        viewModel.code.observe(viewLifecycleOwner) {
            val adapter = binding.spinnerCode.adapter as SpinnerAdapter
            binding.spinnerCode.setSelection(adapter.indexOf(it))
            // A valid code clears any error look left by codeIsRequiredEvent.
            binding.spinnerCode.background =
                resources.getDrawable(R.drawable.selector_box_demographics)
            binding.codeError.visibility = View.GONE
        }
        viewModel.codeIsRequiredEvent.observe(viewLifecycleOwner) {
            // Marks the code spinner with the error background, shows the error text and moves
            // focus to the description field.
            binding.spinnerCode.background = resources.getDrawable(R.drawable.bg_error_box)
            binding.codeError.visibility = View.VISIBLE
            binding.etDescription.requestFocus()
        }
        viewModel.statusCodes.observe(viewLifecycleOwner) {
            initSpinner(binding.spinnerStatus, it!!) { status ->
                viewModel.onStatusSelected(status)
            }
        }
        viewModel.status.observe(viewLifecycleOwner) {
            val adapter = binding.spinnerStatus.adapter as SpinnerAdapter
            binding.spinnerStatus.setSelection(adapter.indexOf(it))
            // After a status is applied, the keyboard is closed and focus is cleared. The level
            // and renewal observers do the same.
            requireActivity().closeKeyboard()
            requireActivity().loseCurrentFocus()
        }

        viewModel.levelCodes.observe(viewLifecycleOwner) {
            initSpinner(binding.spinnerLevel, it!!) { level ->
                viewModel.onLevelSelected(level)
            }
        }
        viewModel.level.observe(viewLifecycleOwner) {
            val adapter = binding.spinnerLevel.adapter as SpinnerAdapter
            binding.spinnerLevel.setSelection(adapter.indexOf(it))
            requireActivity().closeKeyboard()
            requireActivity().loseCurrentFocus()
        }

        viewModel.renewalCodes.observe(viewLifecycleOwner) {
            initSpinner(binding.spinnerRenewalFrequency, it!!) { renew ->
                viewModel.onRenewalSelected(renew)
            }
        }
        viewModel.renewal.observe(viewLifecycleOwner) {
            val adapter = binding.spinnerRenewalFrequency.adapter as SpinnerAdapter
            binding.spinnerRenewalFrequency.setSelection(adapter.indexOf(it))
            requireActivity().closeKeyboard()
            requireActivity().loseCurrentFocus()
        }

        viewModel.scheduledText.observe(viewLifecycleOwner) {
            binding.tvScheduledDate.text = it
        }
        viewModel.showScheduledDatePicker.observe(viewLifecycleOwner) {
            // A null value opens no picker. A non-null value is passed to showDatePickerDialog,
            // and the picked year, month and day become a Joda DateTime at 00:00 in the default
            // time zone.
            it?.let {
                showDatePickerDialog(it) { year, monthOfYear, dayOfMonth ->
                    viewModel.onScheduledDatePicked(DateTime(year, monthOfYear, dayOfMonth, 0, 0))
                }
            }
        }
        viewModel.startText.observe(viewLifecycleOwner) {
            binding.tvStartDate.text = it
        }
        viewModel.showStartDatePicker.observe(viewLifecycleOwner) {
            it?.let {
                showDatePickerDialog(it) { year, monthOfYear, dayOfMonth ->
                    viewModel.onStartDatePicked(DateTime(year, monthOfYear, dayOfMonth, 0, 0))
                }
            }
        }
        viewModel.exprDateText.observe(viewLifecycleOwner) {
            binding.tvExpires.text = it
        }
        viewModel.showExprDatePicker.observe(viewLifecycleOwner) {
            it?.let {
                showDatePickerDialog(it) { year, monthOfYear, dayOfMonth ->
                    viewModel.onExprDatePicked(DateTime(year, monthOfYear, dayOfMonth, 0, 0))
                }
            }
        }
        viewModel.completedDateText.observe(viewLifecycleOwner) {
            binding.tvCompletedOn.text = it
        }
        viewModel.showCompletedDatePicker.observe(viewLifecycleOwner) {
            it?.let {
                showDatePickerDialog(it) { year, monthOfYear, dayOfMonth ->
                    viewModel.onCompletedDatePicked(DateTime(year, monthOfYear, dayOfMonth, 0, 0))
                }
            }
        }

        // Pushes the ViewModel's description into the field; user edits go back through the
        // watcher set in onViewCreated.
        viewModel.description.observe(viewLifecycleOwner) {
            binding.etDescription.updateText(it)
        }
        viewModel.category.observe(viewLifecycleOwner) {
            binding.etCategory.updateText(it)
        }
    }
}
