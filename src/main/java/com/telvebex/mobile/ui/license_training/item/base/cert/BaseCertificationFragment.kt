/*
 * Abstract base fragment for a certification form, with user input and view model state flowing in
 * both directions. Edits, clicks and checkbox changes in the views are forwarded to the view
 * model's handler methods. observeViewModel pushes the view model's LiveData values back into the
 * same widgets and turns validation events into error styling. Date fields work as a round trip: a
 * click asks the view model, which emits a picker event, and the chosen day comes back as a
 * DateTime. Everything reads binding, so it must run after onCreateView has assigned it.
 */
package com.telvebex.mobile.ui.license_training.item.base.cert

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
import com.telvebex.mobile.databinding.FragmentCertificationBinding
import com.telvebex.mobile.hiddenBoard
import com.telvebex.mobile.ui.license_training.item.BaseFieldsFragment
import com.telvebex.mobile.ui.personal_info.SpinnerAdapter
import com.telvebex.mobile.updateText
import com.telvebex.mobile.util.TwoDecimalFilter
import org.joda.time.DateTime

abstract class BaseCertificationFragment<T : Parcelable, VM : BaseCertificationViewModel> :
    BaseFieldsFragment<T, VM>() {

    override val layoutId: Int
        get() = R.layout.fragment_certification
    /**
     * Read through binding on each access, so these must not be touched before onCreateView assigns
     * it, or the lateinit read throws.
     */
    override val contentView: ViewGroup get() = binding.content
    override val layoutFieldsView: ViewGroup get() = binding.layoutFields

    /**
     * Scoped to this fragment and built with the inherited factory; here it only records clicks on
     * the two date fields.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    lateinit var binding : FragmentCertificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts the fragment into options menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentCertificationBinding.inflate(inflater , container , false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigning filters replaces any filters declared in the layout, so the description is
        // capped at 100 characters with no other filtering.
        binding.etDescription.filters = arrayOf(InputFilter.LengthFilter(100))

        // Each edit sends the whole current text, not the changed range.
        binding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let { viewModel.onDescriptionChanged(it.toString()) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etCertNum.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let { viewModel.onCertNumChanged(it.toString()) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.tvEffective.setOnClickListener {
            // The literal tag identifies this view in analytics. It is tracked before the view
            // model is asked to open the picker.
            analyticsViewModel.trackClick("BaseCertificationFragment#tvEffective#55")
            viewModel.onEffectiveClicked()
        }
        binding.tvExpires.setOnClickListener {
            analyticsViewModel.trackClick("BaseCertificationFragment#tvExpires#59")
            viewModel.onExpClicked()
        }

        // The filter is set before the watcher here but after it for etEmployeePaid; the order has
        // no effect because filters only act on later input.
        binding.etCompanyPaid.filters = arrayOf(TwoDecimalFilter())
        binding.etCompanyPaid.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let { viewModel.onComanyPaidChanged(it.toString()) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.etEmployeePaid.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let { viewModel.onEmployeePaidChanged(it.toString()) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etEmployeePaid.filters = arrayOf(TwoDecimalFilter())

        // Setting isChecked from the reimbursed observer below also fires this listener whenever
        // the state actually changes, so that value comes back to onReimbursedChecked.
        binding.chbReimbursed.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.onReimbursedChecked(isChecked)
        }

        binding.etNotes.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let { viewModel.onNotesChanged(it.toString()) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        hiddenBoard()
    }

    override fun observeViewModel() {
        // Each emission rebuilds the spinner through initSpinner, and any selection is passed to
        // onCodeSelected.
        viewModel.codes.observe(viewLifecycleOwner) {
            initSpinner(binding.spinnerCode, it) {
                viewModel.onCodeSelected(it)
            }
        }

        viewModel.code.observe(viewLifecycleOwner) {
            // The cast needs the adapter installed by the codes observer, so codes must emit
            // before code does.
            binding.spinnerCode.setSelection((binding.spinnerCode.adapter as SpinnerAdapter).indexOf(it))
            // A chosen code undoes the error styling set by codeIsRequiredEvent, then moves focus
            // to the description field.
            binding.spinnerCode.background = resources.getDrawable(R.drawable.selector_box_demographics)
            binding.codeError.visibility = View.GONE
            binding.etDescription.requestFocus()

        }

        viewModel.codeIsRequiredEvent.observe(viewLifecycleOwner) {
            binding.spinnerCode.background = resources.getDrawable(R.drawable.bg_error_box)
            binding.codeError.visibility = View.VISIBLE
        }

        viewModel.description.observe(viewLifecycleOwner) {
            binding.etDescription.updateText(it)
        }

        viewModel.certNumber.observe(viewLifecycleOwner) {
            binding.etCertNum.updateText(it)
        }

        viewModel.effectiveText.observe(viewLifecycleOwner) {
            binding.tvEffective.text = it
        }

        viewModel.expiresText.observe(viewLifecycleOwner) {
            binding.tvExpires.text = it
        }

        viewModel.companyPaid.observe(viewLifecycleOwner) {
            binding.etCompanyPaid.updateText(it)
        }

        viewModel.employeePaid.observe(viewLifecycleOwner) {
            binding.etEmployeePaid.updateText(it)
        }

        viewModel.reimbursed.observe(viewLifecycleOwner) {
            binding.chbReimbursed.isChecked = it
        }

        viewModel.notes.observe(viewLifecycleOwner) {
            binding.etNotes.updateText(it)
        }

        viewModel.showEffectiveTimePicker.observe(viewLifecycleOwner) {
            // The month is passed to DateTime unchanged, and Joda months run from 1 to 12, so a
            // month of 0 throws. The result is midnight in the default time zone.
            showDatePickerDialog(it)
            { year, month, day ->
                viewModel.onEffectiveDateChanged(DateTime(year, month, day, 0, 0))
            }
        }

        viewModel.showExpTimePicker.observe(viewLifecycleOwner) {
            showDatePickerDialog(it)
            { year, month, day ->
                viewModel.onExpDateChanged(DateTime(year, month, day, 0, 0))
            }
        }

        viewModel.companyPaidIsRequiredEvent.observe(viewLifecycleOwner) {
            // The error text stays on the layout until clearErrors fires.
            binding.tilCompanyPaid.error = getString(R.string.required_field)
        }

        viewModel.employeePaidIsRequiredEvent.observe(viewLifecycleOwner) {
            binding.tilEmployeePaid.error = getString(R.string.required_field)
        }

        // This resets only the two paid-amount errors. The spinner's error state is cleared by the
        // code observer instead.
        viewModel.clearErrors.observe(viewLifecycleOwner) {
            binding.tilCompanyPaid.error = null
            binding.tilEmployeePaid.error = null
        }
    }

}
