/*
 * Shows a form image from state kept in a view model shared with the host activity. The factory
 * injected in onCreate builds both lazy view models, so injection must come before onViewCreated
 * reads them. The fragment requests the document by the ID in its arguments, then collects UI
 * state while the view lives and puts each non-null bitmap in the image view. Destroying the view
 * clears the bitmap from the shared state.
 */
package com.telvebex.mobile.ui.form_1095_c

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentTaxFormImageBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.util.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

class Form1095ImageFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    /**
     * Activity-scoped, so the fetched form outlives this fragment's view.
     */
    private val viewModel: Form1095cViewModel by activityViewModels { factory }

    private val binding by viewBinding { FragmentTaxFormImageBinding.inflate(layoutInflater) }

    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        analyticsViewModel.trackScreen("Form1095Image", "Form1095ImageFragment")
        // A missing ID becomes an empty string, so a fetch is still requested.
        viewModel.fetchDocument(arguments?.getString(ARG_FORM_ID).orEmpty())
        // Collection stops with the view lifecycle, and a null form leaves the current image in
        // place.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                state.form?.let { form ->
                    binding.pdfImg.setImageBitmap(form)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Drop the rendered form from the shared state once the view is gone
        viewModel.updateState { it.copy(form = null) }
        super.onDestroyView()
    }

    private fun initToolbar() {
        // Casts without a check, so the host must be an AppCompatActivity.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        binding.toolbarTitle.text = activity.getString(R.string.form_1095c)
        activity.supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val ARG_FORM_ID = "arg_form_id"

        /**
         * Stores both values in the arguments bundle, where onViewCreated reads the form ID back.
         */
        fun getInstance(type: String, formId: String): BaseFragment =
            Form1095ImageFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TYPE, type)
                    putString(ARG_FORM_ID, formId)
                }
            }
    }

}
