/*
 * Shows a supervisor's team time-off requests with a name search and a date filter, both wired up
 * by shared helper functions. The screen takes its data from a fragment-scoped RequestsViewModel,
 * and it is also linked to other screens through an activity-scoped
 * TimeOffSupervisorHostViewModel. Tapping a row opens RequestDetailsActivity for a result. An OK
 * result is reported to the shared model, and the shared model's refresh event makes this fragment
 * fetch its requests again. The search dropdown is reopened after loading only when a flag shared
 * with the searcher helper is set.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.requests

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.FragmentSupervisorTimeOffRequestsBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.ErrorHandler
import com.telvebex.mobile.ui.common.initSearchWithDatePicker
import com.telvebex.mobile.ui.common.observeSubordinateSearcher
import com.telvebex.mobile.ui.new_time_off.TabFragment
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.TimeOffSupervisorHostViewModel
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.request_details.RequestDetailsActivity
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class RequestsFragment : TabFragment() {

    companion object {
        /**
         * Request code used to recognise the result of the details screen in onActivityResult.
         */
        const val RC_REQUEST_UPDATED = 0

        /**
         * Each read builds a new fragment instead of reusing one.
         */
        val instance: RequestsFragment
            get() = RequestsFragment()
    }

    private lateinit var binding: FragmentSupervisorTimeOffRequestsBinding

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    /**
     * Lazy so the factory is injected in onCreate before first use; using this earlier would read
     * an uninitialised lateinit.
     */
    private val viewModel: RequestsViewModel by lazy {
        ViewModelProvider(
            this,
            factory
        )[RequestsViewModel::class.java]
    }

    /**
     * Scoped to the activity, so this instance is shared with anything else that uses the same
     * activity's provider.
     */
    private val sharedViewModel: TimeOffSupervisorHostViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            factory
        )[TimeOffSupervisorHostViewModel::class.java]
    }

    /**
     * Set by observeSubordinateSearcher and read in hideLoading to decide whether the dropdown
     * reappears once loading ends.
     */
    private val needToShowDropDown = AtomicBoolean(false)

    private lateinit var textWatcher: TextWatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before either lazy view model is touched, because both need the
        // factory.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSupervisorTimeOffRequestsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same watcher instance is passed to both search helpers, and it forwards the full
        // text after each change.
        textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onNameTyped(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }

        initSearchWithDatePicker(
            viewModel,
            binding.rvRequests,
            binding.searchLayout.editSearch,
            binding.dateFilterLayout.tvDate,
            childFragmentManager,
            textWatcher
        )
        // Observers are attached only after textWatcher is assigned, because
        // observeSubordinateSearcher needs it.
        observeViewModel()
    }

    private fun observeViewModel() {
        observeSubordinateSearcher(
            viewModel,
            viewLifecycleOwner,
            binding.searchLayout.editSearch,
            textWatcher,
            needToShowDropDown
        )

        // The details screen receives the request id, employee id and name, and its result comes
        // back with RC_REQUEST_UPDATED.
        viewModel.navigateToRequestEvent.observe(viewLifecycleOwner) {
            startActivityForResult(
                RequestDetailsActivity.getIntent(
                    requireContext(),
                    it.id,
                    it.employeeId,
                    it.employeeName
                ),
                RC_REQUEST_UPDATED
            )
        }

        viewModel.requests.observe(viewLifecycleOwner) {
            // The adapter is created once from the first emission's company. Later emissions only
            // replace its list, with null data treated as empty.
            if (binding.rvRequests.adapter == null) {
                binding.rvRequests.adapter =
                    RequestsAdapter(viewModel::onRequestClicked, it.first)

            }
            (binding.rvRequests.adapter as RequestsAdapter).setData(it?.second ?: emptyList())

        }

        // Null date text is ignored, so the label keeps its previous value.
        viewModel.datesText.observe(viewLifecycleOwner) {
            it?.let {
                binding.dateFilterLayout.tvDate.text = it
            }
        }

        viewModel.isLoading().observe(viewLifecycleOwner) {
            it?.let {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        }

        // Errors are shown only when the host activity implements ErrorHandler; otherwise they are
        // dropped.
        viewModel.throwable.observe(viewLifecycleOwner) {
            (requireActivity() as? ErrorHandler)?.handleThrowable(it, getString(R.string.error))
        }

        // The payload is ignored, and any refresh from the shared model reloads this tab's
        // requests.
        sharedViewModel.refreshRequestsData.observe(viewLifecycleOwner) {
            viewModel.fetchRequests()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for this request code notifies the shared model, which can then
        // trigger the refresh observed above.
        if (resultCode == Activity.RESULT_OK && requestCode == RC_REQUEST_UPDATED) {
            sharedViewModel.onRequestUpdated()
        }
    }

    override fun hideLoading() {
        super.hideLoading()

        // The dropdown is reopened after loading finishes only when the searcher has asked for it.
        if (needToShowDropDown.get()) {
            binding.searchLayout.editSearch.showDropDown()
        }
    }

    override fun onPause() {
        super.onPause()
        // The dropdown is closed when the fragment leaves the foreground and again when it stops,
        // so it is not left open over a hidden screen.
        binding.searchLayout.editSearch.dismissDropDown()
    }

    override fun onStop() {
        super.onStop()
        binding.searchLayout.editSearch.dismissDropDown()
    }

}
