/*
 * Shows one 1099-R form. onCreate asks the activity-scoped TaxFormViewModel to load the form whose
 * id came in the fragment arguments, and onViewCreated observes choosed1099RTaxForm and writes
 * each emitted form into the binding. Amounts go through one currency DecimalFormat, boolean
 * fields become filled or empty check icons, and the state and local tax lists each get a
 * RecyclerView with a TaxAdapter. Order matters: injection must run before the first viewModel
 * read, and the binding must exist before the observer fires, which the onCreate, onCreateView,
 * onViewCreated sequence gives.
 */
package com.telvebex.mobile.ui.tax_form_statements.forms.forms_1099r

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
import com.telvebex.mobile.databinding.FragmentForm1099RBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.tax_form_statements.TaxAdapter
import com.telvebex.mobile.ui.tax_form_statements.TaxFormViewModel
import java.text.DecimalFormat
import javax.inject.Inject

class Form1099RFragment : BaseFragment() {

    private lateinit var binding: FragmentForm1099RBinding

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance and its
     * loaded forms; lazy defers creation until after onCreate has injected factory.
     */
    private val viewModel: TaxFormViewModel by lazy {
        ViewModelProviders.of(requireActivity(), factory)[TaxFormViewModel::class.java]
    }

    /**
     * The backslash keeps Kotlin from reading $ as a template; the pattern turns 1234.5 into
     * $1,234.50 and 0 into $0.00.
     */
    private val decimalFormat = DecimalFormat("\$#,##0.00")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the viewModel access below, since reading the still-unset lateinit
        // factory would throw.
        App.appComponent.inject(this)

        // The id is only present when the fragment is built through getInstance; otherwise the !!
        // throws. "1099R" tells the ViewModel which form type to fetch.
        viewModel.getTaxForm(
            requireArguments().getString(KEY_ID)!!,
            "1099R"
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentForm1099RBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The emitted form is used without a null check, unlike the W-2 screen. Observing with
        // viewLifecycleOwner stops updates when the view is destroyed.
        viewModel.choosed1099RTaxForm.observe(viewLifecycleOwner) { taxForm1099R ->

            binding.box1ValueTv.text = decimalFormat.format(taxForm1099R.box1)

            binding.box2aValueTv.text = decimalFormat.format(taxForm1099R.box2a)

            // Box 2b has two checkboxes, each mapping its flag to the checked or the empty icon.
            binding.box2bTxblAmountNotDeterminedImg.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (taxForm1099R.taxableAmountNotDetermined)
                        R.drawable.ic_check
                    else
                        R.drawable.ic_check_empty
                )
            )

            binding.box2bTotalDistributionImg.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (taxForm1099R.totalDistribution)
                        R.drawable.ic_check
                    else
                        R.drawable.ic_check_empty
                )
            )

            binding.box3ValueTv.text = decimalFormat.format(taxForm1099R.box3)

            binding.box4ValueTv.text = decimalFormat.format(taxForm1099R.box4)

            binding.box5ValueTv.text = decimalFormat.format(taxForm1099R.box5)

            binding.box6ValueTv.text = decimalFormat.format(taxForm1099R.box6)

            binding.box7ValueTv.text = decimalFormat.format(taxForm1099R.box7)

            binding.iraSepSimpleImg.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (taxForm1099R.box7ira)
                        R.drawable.ic_check
                    else
                        R.drawable.ic_check_empty
                )
            )

            binding.box8ValueTv.text = decimalFormat.format(taxForm1099R.box8)

            binding.box9aYourPercentageValueTv.text = decimalFormat.format(taxForm1099R.box9a)

            binding.box9bTotalValueTv.text = decimalFormat.format(taxForm1099R.box9b)

            // A new adapter and layout manager are set on every emission, so the list always shows
            // only the latest form's state taxes.
            val box1012Adapter = TaxAdapter(taxForm1099R.stateTaxes)

            binding.box1012Recycler.layoutManager = LinearLayoutManager(requireContext())
            binding.box1012Recycler.adapter = box1012Adapter

            val box1315Adapter = TaxAdapter(taxForm1099R.localTaxes)

            binding.box1315Recycler.layoutManager = LinearLayoutManager(requireContext())
            binding.box1315Recycler.adapter = box1315Adapter
        }
    }

    companion object {

        private const val KEY_ID = "id"

        /**
         * The only place the id argument is set, so creating the fragment any other way makes
         * onCreate throw.
         */
        fun getInstance(id: String): BaseFragment = Form1099RFragment().apply {
            arguments = bundleOf(KEY_ID to id)
        }
    }
}
