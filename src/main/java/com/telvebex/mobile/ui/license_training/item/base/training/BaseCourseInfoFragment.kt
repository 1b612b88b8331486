/*
 * Base screen for a training course's info form, binding six text fields and a reimbursed checkbox
 * both ways to a BaseTrainingViewModel subtype. onCreateView inflates the binding. onViewCreated
 * attaches listeners that forward each edit to the view model. observeViewModel pushes view-model
 * values back into the widgets and shows or clears required-field errors on four input layouts.
 * The binding is shared state: layoutFieldsView, contentView and every listener read it, so none
 * of them may run before onCreateView. Subclasses supply the item type T and the concrete view
 * model.
 */
package com.telvebex.mobile.ui.license_training.item.base.training

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.FragmentCourceInfoBinding
import com.telvebex.mobile.ui.license_training.item.BaseFieldsFragment
import com.telvebex.mobile.updateText
import com.telvebex.mobile.util.TwoDecimalFilter

abstract class BaseCourseInfoFragment<T, VM> : BaseFieldsFragment<T, VM>()
        where T : Parcelable, VM : BaseTrainingViewModel {

    /**
     * Layout resource reported to the base class; the view itself is inflated through the
     * generated binding in onCreateView.
     */
    override val layoutId get() = R.layout.fragment_cource_info

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCourceInfoBinding

    /**
     * Resolved from binding on each access, so it must not be read before onCreateView assigns
     * binding.
     */
    override val layoutFieldsView: ViewGroup get() = binding.layoutFields
    /**
     * Same access rule as layoutFieldsView: resolved from binding each time it is read.
     */
    override val contentView: ViewGroup get() = binding.content

    /**
     * Inflates without attaching to container (false), leaving the fragment manager to add the
     * returned root view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCourceInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs the base implementation first, then wires each input so that user edits reach the view
     * model as plain strings.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sends the whole current text after each change; a null Editable is skipped, so the view
        // model only receives non-null strings.
        binding.etInstructor.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    viewModel.onInstructorChanged(it.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etCertificate.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    viewModel.onCertificateChanged(it.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etHours.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        viewModel.onHoursChanged(it.toString())
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            }
        )
        // setFilters replaces every InputFilter already on the view, including any from the
        // layout, with a single TwoDecimalFilter; the same holds for score and both paid fields.
        binding.etHours.setFilters(arrayOf(TwoDecimalFilter()))

        binding.etScore.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        viewModel.onScoreChanged(it.toString())
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            }
        )
        binding.etScore.setFilters(arrayOf(TwoDecimalFilter()))

        binding.etCompanyPaid.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        viewModel.onComanyPaidChanged(it.toString())
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            }
        )
        binding.etCompanyPaid.setFilters(arrayOf(TwoDecimalFilter()))

        binding.etEmployeePaid.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        viewModel.onEmployeePaidChanged(it.toString())
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            }
        )
        binding.etEmployeePaid.setFilters(arrayOf(TwoDecimalFilter()))

        // The listener also fires when observeViewModel sets isChecked to a different value, so
        // view-model updates echo back through onReimbursedChecked.
        binding.chbReimbursed.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onReimbursedChecked(isChecked)
        }

    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop with the view and do not write to
     * widgets of a destroyed view.
     */
    override fun observeViewModel() {
        viewModel.instructor.observe(viewLifecycleOwner) {
            binding.etInstructor.updateText(it)
        }
        viewModel.certificate.observe(viewLifecycleOwner) {
            binding.etCertificate.updateText(it)
        }
        viewModel.hours.observe(viewLifecycleOwner) {
            binding.etHours.updateText(it)
        }
        viewModel.score.observe(viewLifecycleOwner) {
            binding.etScore.updateText(it)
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
        // Only a true value clears the four error messages; false or null leaves them as they are,
        // and instructor and certificate have no error display here.
        viewModel.clearErrors.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.tilCompanyPaid.error = null
                binding.tilEmployeePaid.error = null
                binding.tilScore.error = null
                binding.tilHours.error = null
            }
        }
        // Any emission shows the required-field message whatever its payload; it stays until
        // clearErrors emits true.
        viewModel.companyPaidIsRequiredEvent.observe(viewLifecycleOwner) {
            binding.tilCompanyPaid.error = getString(R.string.required_field)
        }

        viewModel.employeePaidIsRequiredEvent.observe(viewLifecycleOwner) {
            binding.tilEmployeePaid.error = getString(R.string.required_field)
        }

        viewModel.scoreIsRequiredEvent.observe(viewLifecycleOwner) {
            binding.tilScore.error = getString(R.string.required_field)
        }

        viewModel.hoursIsRequiredEvent.observe(viewLifecycleOwner) {
            binding.tilHours.error = getString(R.string.required_field)
        }

    }
}
