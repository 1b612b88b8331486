/*
 * Shows one W-2 form. onCreate asks the activity-scoped TaxFormViewModel to load the form with the
 * id from the arguments, and onViewCreated observes choosedW2TaxForm and copies each non-null form
 * into the binding. Money boxes share one currency DecimalFormat. The three box 13 flags become
 * check icons. Boxes 12 and 14 are lists shown through PaymentItemAdapter, and the state and local
 * tax rows are shown through TaxAdapter, each in its own RecyclerView. Injection has to happen
 * before viewModel is first read, and the binding before the observer runs.
 */
package com.telvebex.mobile.ui.tax_form_statements.forms.forms_w2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.FragmentFormW2Binding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.tax_form_statements.PaymentItemAdapter
import com.telvebex.mobile.ui.tax_form_statements.TaxAdapter
import com.telvebex.mobile.ui.tax_form_statements.TaxFormViewModel
import java.text.DecimalFormat
import javax.inject.Inject

class FormW2Fragment : BaseFragment() {

    private lateinit var binding: FragmentFormW2Binding

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    /**
     * Shared with every fragment of the same activity; lazy waits until factory has been injected
     * in onCreate.
     */
    private val viewModel: TaxFormViewModel by lazy {
        ViewModelProviders.of(requireActivity(), factory)[TaxFormViewModel::class.java]
    }

    /**
     * The escaped $ is a literal in the pattern, so 98765.4 prints as $98,765.40 and a negative -5
     * as -$5.00.
     */
    private val decimalFormat = DecimalFormat("\$#,##0.00")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to precede the viewModel call below, because the lazy block reads factory, which is
        // unset until this injection.
        App.appComponent.inject(this)

        // requireArguments and the !! both throw unless the fragment came from getInstance; "W2"
        // selects the form type.
        viewModel.getTaxForm(
            requireArguments().getString(KEY_ID)!!,
            "W2"
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFormW2Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null emission is skipped entirely, so whatever the views last showed stays on screen.
        viewModel.choosedW2TaxForm.observe(viewLifecycleOwner) { taxFormW2 ->
            taxFormW2?.let {
                binding.box1ValueTv.text = decimalFormat.format(it.box1)

                binding.box2ValueTv.text = decimalFormat.format(it.box2)

                binding.box3ValueTv.text = decimalFormat.format(it.box3)

                binding.box4ValueTv.text = decimalFormat.format(it.box4)

                binding.box5ValueTv.text = decimalFormat.format(it.box5)

                binding.box6ValueTv.text = decimalFormat.format(it.box6)

                binding.box7ValueTv.text = decimalFormat.format(it.box7)

                binding.box8ValueTv.text = decimalFormat.format(it.box8)

                binding.box9ValueTv.text = decimalFormat.format(it.box9)

                binding.box10ValueTv.text = decimalFormat.format(it.box10)

                binding.box11ValueTv.text = decimalFormat.format(it.box11)

                // Box 12 holds a variable number of coded entries, so it is a list rather than one
                // field; a fresh adapter replaces the old one on each emission.
                val box12Adapter = PaymentItemAdapter(it.box12)

                binding.box12Recycler.layoutManager = LinearLayoutManager(requireContext())
                binding.box12Recycler.adapter = box12Adapter

                // Box 13 checkboxes: each flag picks the checked icon when true and the empty icon
                // when false.
                binding.statutoryImg.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (it.statutory)
                            R.drawable.ic_check
                        else
                            R.drawable.ic_check_empty
                    )
                )

                binding.retirementImg.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (it.retirementplan)
                            R.drawable.ic_check
                        else
                            R.drawable.ic_check_empty
                    )
                )

                binding.thirdPartySickPayImg.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (it.thirdpartysickpay)
                            R.drawable.ic_check
                        else
                            R.drawable.ic_check_empty
                    )
                )

                // Box 14 uses the same item adapter as box 12.
                val box14Adapter = PaymentItemAdapter(it.box14)

                binding.box14Recycler.layoutManager = LinearLayoutManager(requireContext())
                binding.box14Recycler.adapter = box14Adapter

                // State rows (boxes 15–17) and local rows (boxes 18–20) use TaxAdapter.
                val box1517Adapter = TaxAdapter(it.stateTaxes)

                binding.box1517Recycler.layoutManager = LinearLayoutManager(requireContext())
                binding.box1517Recycler.adapter = box1517Adapter

                val box1820Adapter = TaxAdapter(it.localTaxes)

                binding.box1820Recycler.layoutManager = LinearLayoutManager(requireContext())
                binding.box1820Recycler.adapter = box1820Adapter
            }
        }
    }

    companion object {

        private const val KEY_ID = "id"

        /**
         * Sole place that stores the id argument that onCreate requires.
         */
        fun getInstance(id: String): BaseFragment = FormW2Fragment().apply {
            arguments = bundleOf(KEY_ID to id)
        }
    }
}
