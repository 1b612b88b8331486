/*
 * Shows the user's approvals in two switchable lists, pending and completed, driven by two
 * activity-scoped view models whose LiveData states control a progress dialog, the list rows and
 * an empty-state view. When the view is created, both models are asked to reload and their
 * observers are registered. Each Content state is cached on the hosting MainActivity, and the
 * setup methods read that cache back to fill the RecyclerViews, again on every resume. Tapping a
 * row stores it in App.approval before opening a details screen. A successful result from the
 * pending screen reloads the pending list. The noPending and noCompleted flags, set while lists
 * are filled, decide whether switching tabs shows a list or the empty view.
 */
package com.telvebex.mobile.redesign.ui.approvals

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentNewApprovalsBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.toDp
import com.telvebex.mobile.model.approval.Approval
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.personal_info.approvals.AbsApprovalsViewModel
import com.telvebex.mobile.ui.personal_info.approvals.ApprovalAdapter
import com.telvebex.mobile.ui.personal_info.approvals.CompletedViewModel
import com.telvebex.mobile.ui.personal_info.approvals.PendingViewModel
import com.telvebex.mobile.ui.personal_info.approvals.details.CompletedApprovalDetailsActivity
import com.telvebex.mobile.ui.personal_info.approvals.details.PendingApprovalDetailsActivity
import com.telvebex.mobile.util.MarginItemDecoration
import com.telvebex.mobile.util.PaginationScroller
import com.telvebex.mobile.util.disappear
import com.telvebex.mobile.util.show
import javax.inject.Inject

class ApprovalsFragment : BaseFragment(), ApprovalAdapter.Listener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, so the fragment does not
     * keep a destroyed view tree.
     */
    private var _binding: FragmentNewApprovalsBinding? = null

    /**
     * Only one progress dialog is tracked at a time: showLoading cancels the previous one before
     * replacing it, and hideLoading dismisses the current one.
     */
    private var materialDialog: ProgressDialog? = null
    /**
     * Both flags start false and change only when a setup method fills or finds an empty list;
     * showContent reads them when the tab changes.
     */
    private var noPendingApprovals = false
    private var noCompletedApprovals = false

    /**
     * Filled by App.appComponent.inject in onCreate; every view model delegate below reads it, so
     * none of them may be touched before onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    /**
     * Scoped to the activity rather than the fragment, so loaded pages and state outlive this
     * fragment's view and are shared through the activity's view model store.
     */
    val pendingViewModel: PendingViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[PendingViewModel::class.java]
    }
    val completedViewModel: CompletedViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[CompletedViewModel::class.java]
    }

    /**
     * Unlike the two list models, this one is scoped to the fragment itself.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentNewApprovalsBinding
        get() = _binding!!

    /**
     * The cast fails if another activity hosts the fragment; the setup code depends on
     * MainActivity's cached approval states.
     */
    private val originActivity: MainActivity
        get() = activity as MainActivity

    companion object {
        /**
         * Ties onActivityResult to the pending details launch, so results from other screens are
         * ignored.
         */
        private const val RC_APPROVAL_UPDATE = 3013
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentNewApprovalsBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsViewModel.trackScreen("Approvals", "ApprovalsFragment")
        // Both lists are requested with forceReload each time the view is created, before the
        // observers are attached; LiveData then delivers the latest state once observed.
        pendingViewModel.fetchApprovals(forceReload = true)
        completedViewModel.fetchApprovals(forceReload = true)
        setupViewModelsState()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so cached states are re-read after returning from a details
        // screen; setData reuses an existing adapter, so repeated calls only swap items.
        setupView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onItemClick(position: Int, item: Approval) {
        // The details screens are given no extras, so the selected approval is passed through this
        // global.
        App.approval = item

        // type id 1 marks a pending approval
        if (item.approvalTypeId.toInt() == 1) {
            analyticsViewModel.trackClick("Pending")
            // Only the pending screen is started for a result; nothing reloads after the completed
            // screen closes.
            startActivityForResult(
                PendingApprovalDetailsActivity.newIntent(
                    requireActivity()
                ),
                RC_APPROVAL_UPDATE
            )
        } else {
            analyticsViewModel.trackClick("Completed")
            startActivity(
                CompletedApprovalDetailsActivity.newIntent(
                    requireActivity()
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_APPROVAL_UPDATE && resultCode == Activity.RESULT_OK) {
            // Only the pending list is refreshed; the completed list keeps its current state.
            pendingViewModel.fetchApprovals(forceReload = true)
        }
    }

    private fun setupView() {
        setupSegmentedControl()
        setupPendingApprovals()
        setupCompletedApprovals()
        setupRetryListener()
    }

    /**
     * show layout depending on checked radio button
     */
    private fun setupSegmentedControl() {
        // The listener ignores its arguments and checks both buttons directly; it fires only on a
        // change, so the first visible panel is whatever the layout sets.
        binding.segmentedControl.setOnCheckedChangeListener { _, _ ->
            when {
                binding.pendingRb.isChecked -> showContent(true)
                binding.completedRb.isChecked -> showContent(false)
            }
        }
    }

    private fun setupViewModelsState() {
        // On approvalItems, an Error shows the empty view, while an Error on approvals only hides
        // the dialog.
        pendingViewModel.approvalItems.observe(viewLifecycleOwner) {
            when (it) {
                is AbsApprovalsViewModel.ApprovalsState.Loading -> showLoading()
                is AbsApprovalsViewModel.ApprovalsState.Content -> {
                    hideLoading()
                    setupPendingApprovals(it.items)
                }
                is AbsApprovalsViewModel.ApprovalsState.Error -> {
                    hideLoading()
                    showEmptyContent()
                }
            }
        }

        pendingViewModel.approvals.observe(viewLifecycleOwner) {
            when (it) {
                is AbsApprovalsViewModel.ApprovalsState.Content -> {
                    // The whole state is cached on the activity so that a later call to
                    // setupPendingApprovals with no items, as from onResume, can restore it.
                    originActivity.pendingApprovals = it
                    setupPendingApprovals(it.items)
                    hideLoading()
                }
                is AbsApprovalsViewModel.ApprovalsState.Loading -> showLoading()
                is AbsApprovalsViewModel.ApprovalsState.Error -> hideLoading()
            }
        }

        completedViewModel.approvals.observe(viewLifecycleOwner) {
            when (it) {
                is AbsApprovalsViewModel.ApprovalsState.Content -> {
                    originActivity.completedApprovals = it
                    // No items are passed; the method reads the cache written on the previous
                    // line.
                    setupCompletedApprovals()
                    hideLoading()
                }
                is AbsApprovalsViewModel.ApprovalsState.Loading -> showLoading()
                is AbsApprovalsViewModel.ApprovalsState.Error -> hideLoading()
            }
        }
    }

    /**
     * setup pending approvals.
     *
     * Uses the given items, or the activity's cached pending approvals when the list is empty
     */
    private fun setupPendingApprovals(items: List<Approval> = emptyList()) {
        // An empty list comes from both the default call in setupView and an empty Content from
        // approvalItems, and both fall back to the cache; if that cache is null, nothing changes
        // and the flag keeps its last value.
        if (items.isEmpty()) {
            originActivity.pendingApprovals?.let {
                if (it.items.isNotEmpty()) {
                    noPendingApprovals = false
                    // On this path, paging is wired to originActivity.pendingViewModel, but only
                    // when a new adapter is created.
                    setData(binding.contentPending.pendingRv, it.items, originActivity.pendingViewModel)
                } else {
                    noPendingApprovals = true
                    // The empty list replaces the rows drawn before, as when the last pending change is decided.
                    (binding.contentPending.pendingRv.adapter as? ApprovalAdapter)?.items = it.items
                }
            }
        } else {
            noPendingApprovals = false
            setData(binding.contentPending.pendingRv, items, pendingViewModel)
        }
    }

    /**
     * setup completed approvals
     *
     * Uses the activity's cached completed approvals
     */
    private fun setupCompletedApprovals() {
        // An empty cached list only sets the flag; rows already in the adapter stay in place.
        originActivity.completedApprovals?.let {
            if (it.items.isNotEmpty()) {
                noCompletedApprovals = false
                setData(binding.contentCompleted.completedRv, it.items, completedViewModel)
            } else noCompletedApprovals = true
        }
    }

    /**
     * setup retry button to call [originActivity.updateApprovals]
     */
    private fun setupRetryListener() {
        binding.errorView.setRetryListener { originActivity.updateApprovals() }
    }

    private fun setData(
        recyclerView: RecyclerView,
        approvals: List<Approval>,
        viewModel: AbsApprovalsViewModel
    ) {
        with(recyclerView) {
            (adapter as? ApprovalAdapter)?.let { it.items = approvals; return }
            layoutManager = object : LinearLayoutManager(context) {
                override fun supportsPredictiveItemAnimations(): Boolean {
                    return false
                }
            }
            adapter = ApprovalAdapter(this@ApprovalsFragment).apply {
                items = approvals
            }
            addItemDecoration(MarginItemDecoration(0, 1.toDp))
            addOnScrollListener(PaginationScroller(
                object : PaginationScroller.Callback {
                    // These getters are read each time the scroller asks, so they reflect the
                    // model's current approvals state, paging position and page size.
                    override val isLoading: Boolean get() {
                        return viewModel.approvals.value == AbsApprovalsViewModel.ApprovalsState.Loading
                    }

                    override val isLastPage: Boolean get() {
                        return viewModel.isLastPage
                    }

                    override val pageSize: Int get() {
                        return viewModel.pageSize
                    }

                    // Fetches from the model that was passed in when the adapter was first
                    // created.
                    override fun onLoadMore() {
                        viewModel.fetchNextApprovals()
                    }
                }
            ))
        }
    }

    /**
     * show/hide content depends on number of approvals
     */
    private fun showContent(pending: Boolean) {
        // For example, choosing the pending tab while noPendingApprovals is true hides both lists
        // and the error view and shows only emptyContent.
        if (pending) {
            if (noPendingApprovals)
                showEmptyContent()
            else {
                binding.contentPending.root.show()
                binding.contentCompleted.root.disappear()
                binding.errorView.disappear()
                binding.emptyContent.disappear()
            }
        } else {
            if (noCompletedApprovals)
                showEmptyContent()
            else {
                binding.contentPending.root.disappear()
                binding.contentCompleted.root.show()
                binding.errorView.disappear()
                binding.emptyContent.disappear()
            }
        }
    }

    /**
     * The error view is only ever hidden, here and in showContent; its retry listener calls
     * updateApprovals on the activity.
     */
    private fun showEmptyContent() {
        binding.contentPending.root.disappear()
        binding.contentCompleted.root.disappear()
        binding.errorView.disappear()
        binding.emptyContent.show()
    }

    private fun hideLoading() {
        materialDialog?.dismiss()
    }

    private fun showLoading() {
        // Three observers can report Loading close together, so the old dialog is cancelled first
        // to keep only one on screen.
        materialDialog?.cancel()
        materialDialog = showMaterialProgressDialog(
            getString(R.string.loading),
            getString(R.string.pleaseWait)
        )
    }
}
