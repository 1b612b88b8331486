/*
 * Shared base for screens that record a test, with the type, manufacturer, taken date,
 * result-received date and result. User input goes out through click listeners and text watchers
 * into calls on the view model. View-model state comes back through observers that set field text,
 * the spinner selection, error labels, date pickers and a dialog. Both directions use binding, so
 * onCreateView must run before onViewCreated or observeViewModel touches any view.
 */
package com.telvebex.mobile.ui.license_training.item.base.test

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.closeKeyboard
import com.telvebex.mobile.databinding.FragmentTestBinding
import com.telvebex.mobile.loseCurrentFocus
import com.telvebex.mobile.ui.license_training.item.BaseFieldsFragment
import com.telvebex.mobile.ui.personal_info.SpinnerAdapter
import com.telvebex.mobile.updateText
import org.joda.time.DateTime

abstract class BaseTestFragment<T : Parcelable, VM: BaseTestViewModel>
    : BaseFieldsFragment<T, VM>() {

    /**
     * Set in onCreateView, so layoutFieldsView and contentView must not be read before the
     * view exists.
     */
    lateinit var binding: FragmentTestBinding

    /**
     * Built with the same factory as the base class uses and scoped to this fragment, so click
     * tracking lives and dies with the screen.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    /**
     * Hands the binding's containers to BaseFieldsFragment, which reads them through these
     * getters.
     */
    override val layoutFieldsView: ViewGroup get() = binding.layoutFields

    override val contentView: ViewGroup get() = binding.content

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes false for attach because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Calls super first so the base class finishes its own setup before these listeners are
        // added.
        super.onViewCreated(view, savedInstanceState)

        // Each date label only reports the click, and the view model decides whether to emit a
        // date-picker request.
        binding.tvTestTakenOn.setOnClickListener {
            analyticsViewModel.trackClick("BaseTestFragment#tvTestTakenOn#42")
            viewModel.onTestTakenClicked()
        }

        binding.tvTestResultReceivedOn.setOnClickListener {
            analyticsViewModel.trackClick("BaseTestFragment#tvTestResultReceivedOn#46")
            viewModel.onTestReceivedClicked()
        }

        // Only afterTextChanged does work: it sends the whole current text, with a null Editable
        // sent as an empty string.
        binding.etTestType.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onTestTypeChanged(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Same pattern as the test type field, forwarding the manufacturer text on every edit.
        binding.etTestManufacturer.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onTestManufacturerSelected(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun observeViewModel() {
        // Writes the view model's manufacturer back into the field that the watcher above also
        // listens to.
        viewModel.testManufacturer.observe(viewLifecycleOwner, Observer {
            binding.etTestManufacturer.updateText(it)
        })

        // The result list must never be null, because the non-null assertion throws. Picking an
        // item clears the error label, reports the choice and hides the keyboard.
        viewModel.testResults.observe(viewLifecycleOwner, Observer {
            initSpinner(binding.spinnerTestResult, it!!) {
                binding.testResultError.visibility = View.GONE
                viewModel.onTestResultSelected(it)
                hideKeyboard()
            }
        })

        viewModel.testResult.observe(viewLifecycleOwner, Observer {
            // The cast expects the SpinnerAdapter installed by initSpinner, so testResults must
            // emit before testResult. indexOf maps the value to its spinner position.
            binding.spinnerTestResult.setSelection((binding.spinnerTestResult.adapter as SpinnerAdapter).indexOf(it))
            binding.spinnerTestResult.setBackground(resources.getDrawable(R.drawable.selector_box_demographics))
            binding.testResultError.visibility = View.GONE
        })

        // The required signals only show their error label. The label is hidden again when the
        // matching value is next observed.
        viewModel.testResultIsRequired.observe(viewLifecycleOwner, Observer {
            binding.testResultError.visibility = View.VISIBLE
        })

        viewModel.testReceivedText.observe(viewLifecycleOwner, Observer {
            binding.tvTestResultReceivedOn.setText(it)
            binding.testReceivedError.visibility = View.GONE
        })

        viewModel.testReceivedIsRequired.observe(viewLifecycleOwner, Observer {
            binding.testReceivedError.visibility = View.VISIBLE
        })

        // The picker request must be non-null. The chosen day becomes a DateTime at hour 0, minute
        // 0 before going back to the view model.
        viewModel.showTestReceivedDatePicker.observe(viewLifecycleOwner, Observer {
            showDatePickerDialog (it!!) { year, monthOfYear, dayOfMonth ->
                viewModel.onTestReceivedDatePicked(DateTime(year, monthOfYear, dayOfMonth, 0, 0))
            }
        })

        viewModel.testTakenText.observe(viewLifecycleOwner, Observer {
            binding.tvTestTakenOn.setText(it)
            binding.testTakenError.visibility = View.GONE
        })

        viewModel.testTakenIsRequired.observe(viewLifecycleOwner, Observer {
            binding.testTakenError.visibility = View.VISIBLE
        })

        // Mirrors the received-date picker, but sends the result to onTestTakenDatePicked.
        viewModel.showTestTakenDatePicker.observe(viewLifecycleOwner, Observer {
            showDatePickerDialog (it!!) { year, monthOfYear, dayOfMonth ->
                viewModel.onTestTakenDatePicked(DateTime(year, monthOfYear, dayOfMonth, 0, 0))
            }
        })

        viewModel.testType.observe(viewLifecycleOwner, Observer {
            binding.etTestType.updateText(it)
        })

        // Warning only: the OK button just dismisses the dialog and calls nothing on the view
        // model.
        viewModel.showNoDocsAttachedDialog.observe(viewLifecycleOwner, Observer {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.no_documents_attached)
                .setPositiveButton(R.string.ok) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }.show()
        })
    }

    /**
     * Closes the keyboard and clears focus on the host activity after a spinner pick.
     */
    private fun hideKeyboard() {
        requireActivity().apply {
            closeKeyboard()
            loseCurrentFocus()
        }
    }

    /**
     * Supplies the layout resource id to the base class.
     */
    override val layoutId get() = R.layout.fragment_test

}
