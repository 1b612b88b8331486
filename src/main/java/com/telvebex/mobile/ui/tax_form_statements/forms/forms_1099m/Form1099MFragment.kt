/*
 * Shows one 1099M tax form. It asks the activity-scoped TaxFormViewModel to load the form whose id
 * was passed to getInstance, then fills the box views each time choosed1099MTaxForm emits. Because
 * the view model belongs to the host activity, the loaded form is held there. Injection in
 * onCreate must come before viewModel is first read, since the lazy property needs the factory.
 */
package com.telvebex.mobile.ui.tax_form_statements.forms.forms_1099m

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.FragmentForm1099MBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.tax_form_statements.TaxAdapter
import com.telvebex.mobile.ui.tax_form_statements.TaxFormViewModel
import java.text.DecimalFormat
import javax.inject.Inject

class Form1099MFragment : BaseFragment() {

    private lateinit var binding: FragmentForm1099MBinding

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory
    /**
     * The dollar sign is a literal prefix, with grouping and exactly two decimals, so 1234.5
     * becomes $1,234.50 and 0 becomes $0.00.
     */
    private val decimalFormat = DecimalFormat("$#,##0.00")

    private val viewModel: TaxFormViewModel by lazy {
        ViewModelProviders.of(requireActivity(), factory)[TaxFormViewModel::class.java]
    }

    companion object {

        private const val KEY_ID = "id"

        /**
         * The id goes into the arguments bundle so it survives recreation; a fragment made without
         * this method makes onCreate fail on the null id.
         */
        fun getInstance(id: String): BaseFragment {
            val bundle = Bundle()
            bundle.putString(KEY_ID, id)
            Form1099MFragment().apply {
                arguments = bundle
                return this
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        // The result arrives through choosed1099MTaxForm, not as a return value.
        viewModel.getTaxForm(requireArguments().getString(KEY_ID)!!, "1099M")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentForm1099MBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner keeps binding writes within the view's lifetime, and a form LiveData
        // already holds is delivered at once.
        viewModel.choosed1099MTaxForm.observe(viewLifecycleOwner, Observer {
            binding.apply {
                box1ValueTv.text = decimalFormat.format(it.box1)
                box2ValueTv.text = decimalFormat.format(it.box2)
                box3ValueTv.text = decimalFormat.format(it.box3)
                box4ValueTv.text = decimalFormat.format(it.box4)
                box5ValueTv.text = decimalFormat.format(it.box5)
                box6ValueTv.text = decimalFormat.format(it.box6)

                box7ValueTv.text = decimalFormat.format(it.box7)
                box8ValueTv.text = decimalFormat.format(it.box8)
                // Box 9 is a flag, shown as a filled or an empty check icon.
                box9Img.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                        if (it.box9) R.drawable.ic_check
                        else R.drawable.ic_check_empty))

                box10ValueTv.text = decimalFormat.format(it.box10)
                box13ValueTv.text = decimalFormat.format(it.box13)
                box14ValueTv.text = decimalFormat.format(it.box14)

                box15aValueTv.text = decimalFormat.format(it.box15a)
                box15bValueTv.text = decimalFormat.format(it.box15b)

                // A new adapter and layout manager are made on every emission, so the list always
                // shows the latest form's stateTaxes.
                val adapter = TaxAdapter(it.stateTaxes)
                box1618Recycler.layoutManager = LinearLayoutManager(requireContext())
                box1618Recycler.adapter = adapter
            }
        })
    }
}
