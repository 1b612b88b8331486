/*
 * Shows one PRW2 tax form, chosen by an id that is passed in through getInstance. onCreate injects
 * the factory and asks the activity-wide TaxFormViewModel to load the form. The view hosts a
 * RecyclerView fed by PRW2Adapter, and each emission of choosedPRW2form replaces the adapter's
 * list with that form's fields.
 */
package com.telvebex.mobile.ui.tax_form_statements.forms.prw2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvebex.mobile.App
import com.telvebex.mobile.databinding.FragmentPrw2Binding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.tax_form_statements.TaxFormViewModel
import javax.inject.Inject

class PRW2Fragment : BaseFragment() {

    private lateinit var binding: FragmentPrw2Binding

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory
    /**
     * The adapter is created with the fragment, so the same instance is reattached when the view
     * is recreated.
     */
    private val adapter = PRW2Adapter()

    /**
     * The ViewModel is lazy so that it is built only after injection has set factory. It is scoped
     * to the activity and is shared with other fragments in that activity.
     */
    private val viewModel: TaxFormViewModel by lazy {
        ViewModelProviders.of(requireActivity(), factory).get(TaxFormViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before viewModel is first read on the next line, because the lazy getter
        // needs factory.
        App.appComponent.inject(this)
        // This throws if the fragment was created without an id argument, so the fragment should
        // be built through getInstance.
        viewModel.getTaxForm(requireArguments().getString(KEY_ID)!!, "PRW2")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrw2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.content.adapter = adapter
        binding.content.layoutManager = LinearLayoutManager(requireContext())

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. It
        // also redelivers the latest form to a recreated view.
        viewModel.choosedPRW2form.observe(viewLifecycleOwner) {
            adapter.submitList(it.formFields)
        }
    }

    companion object {
        private const val KEY_ID = "id"
        /**
         * Stores the id under KEY_ID in the arguments, where onCreate reads it back.
         */
        fun getInstance(id: String): BaseFragment {
            val bundle = Bundle()
            bundle.putString(KEY_ID, id)
            return PRW2Fragment().apply { arguments = bundle }
        }
    }
}
