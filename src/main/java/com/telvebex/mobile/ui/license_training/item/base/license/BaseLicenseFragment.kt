/*
 * Binds the license form layout to a BaseLicenseViewModel, so subclasses only supply the
 * Parcelable item type and the concrete view model. Input flows one way: text watchers, spinner
 * selections and date-field clicks call the view model. Values come back through LiveData
 * observers that set spinner selections, text and error styling, and that open date pickers whose
 * chosen date is passed back as a DateTime. The binding must be inflated in onCreateView before
 * the listeners and observers touch any view.
 */
package com.telvebex.mobile.ui.license_training.item.base.license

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
import com.telvebex.mobile.closeKeyboard
import com.telvebex.mobile.databinding.FragmentLicenseBinding
import com.telvebex.mobile.loseCurrentFocus
import com.telvebex.mobile.ui.license_training.item.BaseFieldsFragment
import com.telvebex.mobile.ui.personal_info.SpinnerAdapter
import com.telvebex.mobile.updateText
import org.joda.time.DateTime

/**
 * T is the Parcelable item type and VM the license view model; both are passed straight through to
 * BaseFieldsFragment.
 */
abstract class BaseLicenseFragment<T : Parcelable, VM : BaseLicenseViewModel> :
    BaseFieldsFragment<T, VM>() {

    /**
     * Assigned in onCreateView; layoutFieldsView and contentView read it on each access, so they must not
     * be touched before the view is created.
     */
    lateinit var binding: FragmentLicenseBinding

    override val layoutFieldsView: ViewGroup get() = binding.layoutFields

    override val contentView: ViewGroup get() = binding.content

    override val layoutId: Int get() = R.layout.fragment_license

    /**
     * Scoped to this fragment and built by the factory inherited from the base class, so click
     * tracking has its own instance separate from viewModel.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentLicenseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each edit forwards the full current text; the null check skips a null Editable, so the
        // view model never receives the string "null".
        binding.etLicenseNum.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let { viewModel.onLicenseNumberChanged(it.toString()) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Each date field logs the click first, then lets the view model decide whether to emit
        // the matching show-picker event observed below.
        binding.tvIssued.setOnClickListener {
            analyticsViewModel.trackClick("BaseLicenseFragment#tvIssued#45")
            viewModel.onIssuedClicked()
        }
        binding.tvExamDate.setOnClickListener {
            analyticsViewModel.trackClick("BaseLicenseFragment#tvExamDate#49")
            viewModel.onExamDateClicked()
        }
        binding.tvExpires.setOnClickListener {
            analyticsViewModel.trackClick("BaseLicenseFragment#tvExpires#53")
            viewModel.onExpClicked()
        }
        binding.etNotes.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    viewModel.onNotesChanged(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun observeViewModel() {
        // Each emitted list rebuilds the code spinner; picking a code moves focus to the license
        // number field so typing can continue there. A null list throws at data!!.
        viewModel.codes.observe(viewLifecycleOwner, { data ->
            initSpinner(binding.spinnerCode, data!!) {
                viewModel.onCodeSelected(it)
                binding.etLicenseNum.requestFocus()
            }
        })
        // The cast relies on initSpinner having installed a SpinnerAdapter, so codes must emit
        // before code. This observer also clears the error styling that codeIsRequiredEvent sets.
        viewModel.code.observe(viewLifecycleOwner, { data ->
            binding.spinnerCode.setSelection((binding.spinnerCode.adapter as SpinnerAdapter).indexOf(data))
            binding.spinnerCode.background = resources.getDrawable(R.drawable.selector_box_demographics)
            binding.codeError.visibility = View.GONE
            binding.etLicenseNum.requestFocus()
        })
        // The error box and message stay visible until a new code value arrives through the
        // observer above.
        viewModel.codeIsRequiredEvent.observe(viewLifecycleOwner, {
            binding.spinnerCode.background = resources.getDrawable(R.drawable.bg_error_box)
            binding.codeError.visibility = View.VISIBLE
        })
        // Selecting a state closes the keyboard and drops focus rather than moving it to another
        // field.
        viewModel.states.observe(viewLifecycleOwner, { data ->
            initSpinner(binding.spinnerState, data!!) {
                viewModel.onStateSelected(it)
                val activity = requireActivity()
                activity.closeKeyboard()
                activity.loseCurrentFocus()
            }
        })
        viewModel.state.observe(viewLifecycleOwner, { data ->
            binding.spinnerState.setSelection((binding.spinnerState.adapter as SpinnerAdapter).indexOf(data))
        })
        viewModel.licenseNumber.observe(viewLifecycleOwner, { data ->
            binding.etLicenseNum.updateText(data)
        })
        viewModel.issuedText.observe(viewLifecycleOwner, { data ->
            binding.tvIssued.text = data
        })
        viewModel.examDateText.observe(viewLifecycleOwner, { data ->
            binding.tvExamDate.text = data
        })
        viewModel.expiresText.observe(viewLifecycleOwner, { data ->
            binding.tvExpires.text = data
        })
        viewModel.notes.observe(viewLifecycleOwner, { data ->
            binding.etNotes.updateText(data)
        })

        // The emitted value seeds the picker. The chosen year, month and day become a DateTime at
        // hour 0, minute 0 in the default zone. Null throws at it!!.
        viewModel.showIssuedDatePicker.observe(viewLifecycleOwner, {
            showDatePickerDialog(it!!) { year, month, day ->
                viewModel.onIssuedDateChanged(DateTime(year, month, day, 0, 0))
            }
        })
        // Follows the same pattern as the issued picker, but reports the result through
        // onExamDateChanged.
        viewModel.showExamDatePicker.observe(viewLifecycleOwner, {
            showDatePickerDialog(it!!) { year, month, day ->
                viewModel.onExamDateChanged(DateTime(year, month, day, 0, 0))
            }
        })
        // Follows the same pattern as well, but reports the result through onExpDateChanged.
        viewModel.showExpiresDatePicker.observe(viewLifecycleOwner, {
            showDatePickerDialog(it!!) { year, month, day ->
                viewModel.onExpDateChanged(DateTime(year, month, day, 0, 0))
            }
        })
    }
}
