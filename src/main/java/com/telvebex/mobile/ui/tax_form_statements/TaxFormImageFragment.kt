/*
 * Shows a tax form bitmap under a toolbar titled with the form type passed to getInstance. The
 * factory is injected in onCreate before the lazy, activity-scoped TaxFormViewModel is first read
 * in onCreateView, which asks it to show the document. The image LiveData then fills the view.
 */
package com.telvebex.mobile.ui.tax_form_statements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.FragmentTaxFormImageBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseFragment
import javax.inject.Inject

class TaxFormImageFragment : BaseFragment() {

    companion object {
        private const val KEY_TYPE = "type"

        /**
         * Always use this factory so requireArguments finds the type when the toolbar is set up.
         */
        fun getInstance(type: String): BaseFragment {
            val bundle = Bundle()
            bundle.putString(KEY_TYPE, type)
            val fragment = TaxFormImageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory


    private val viewModel: TaxFormViewModel by lazy {
        ViewModelProviders.of(requireActivity(), factory).get(TaxFormViewModel::class.java)
    }

    private lateinit var binding: FragmentTaxFormImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.showDocument()
        binding = FragmentTaxFormImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding isn't touched after that.
        viewModel.image.observe(viewLifecycleOwner) {
            binding.pdfImg.setImageBitmap(it)
        }
        initToolbar()
    }

    private fun initToolbar() {
        // The cast requires an AppCompatActivity host, else it throws ClassCastException.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        binding.toolbarTitle.text = requireArguments().getString(KEY_TYPE) + " " + activity.getString(R.string.form)
        activity.supportActionBar?.let {
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
            // The built-in title is hidden because toolbarTitle shows the text instead.
            it.setDisplayShowTitleEnabled(false)
        }
    }
}
