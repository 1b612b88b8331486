/*
 * Shows an employee's tax withholding records in a list with sticky headers, plus a deferral
 * section with an enroll button, a pending-approvals banner and loading, empty and error layouts.
 * TaxesViewModel drives all of it. onViewCreated wires the clicks, initObservers creates the view
 * model and subscribes to its LiveData, and only then does viewModel.init() start loading. From
 * there, stateObserver switches between the layouts. A delete goes from a confirmation dialog to
 * viewModel.delete, and the Deleted state answers with a snackbar and a reload. Tax details and
 * pending approvals open as activities for result; on RESULT_OK the list reloads, and
 * lastSignedTaxGuid carries a signed form's guid into the next content render.
 */
package com.telvebex.mobile.redesign.ui.tax

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.FragmentTaxWithholdingBinding
import com.telvebex.mobile.model.EmployeeData
import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.model.PendingChanges
import com.telvebex.mobile.model.tax.Tax
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.snackBar
import com.telvebex.mobile.toBooleanOrFalse
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.PendingApprovalsActivity
import com.telvebex.mobile.ui.personal_info.taxes.TaxAdapter
import com.telvebex.mobile.ui.personal_info.taxes.TaxesViewModel
import com.telvebex.mobile.ui.personal_info.taxes.forms.TaxFormActivity
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import javax.inject.Inject

/**
 * Implements TaxAdapter.OnItemClickListener so the adapter reports row taps and delete-option taps
 * back to this fragment.
 */
class TaxWithholdingFragment : BaseFragment(), TaxAdapter.OnItemClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView, which sets it back to null so the
     * destroyed view hierarchy is not held.
     */
    private var _binding: FragmentTaxWithholdingBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding. The delayed lambdas below read _binding
     * instead and do nothing once the view is destroyed.
     */
    private val binding get() = _binding!!

    /**
     * Filled by App.appComponent.inject in onAttach, which runs before onViewCreated, and used
     * only to build TaxesViewModel.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in initObservers, so any read before that call throws; the click listeners read it
     * only after it is set.
     */
    private lateinit var viewModel: TaxesViewModel
    /**
     * Set from the tax form result when it reports "updated", then read and cleared by the next
     * showContent.
     */
    private var lastSignedTaxGuid: String? = null

    companion object {
        fun newInstance(): TaxWithholdingFragment = TaxWithholdingFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTaxWithholdingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getOriginActivity().analyticsViewModel.trackScreen("Tax Withholding", "TaxWithholdingFragment")
        val adapter = TaxAdapter(this)
        // The adapter is created first so both the recycler and the observers share the same
        // instance.
        initRecycler(adapter)
        // Must run before viewModel.init() on the last line of this method, because it is where
        // viewModel is assigned and the state observer is attached.
        initObservers(adapter)
        binding.titleGroup.setOnClickListener {
            getOriginActivity().analyticsViewModel.trackClick("TaxWithholdingFragment#titleGroup#105")
            viewModel.onDefferalTitleClicked()
        }
        // Jumps to the top first, then posts the filter change so it runs on a later pass of the
        // main loop, after the scroll request.
        binding.switchOnlyActive.setOnCheckedChangeListener { _, isChecked ->
            val layoutManager = binding.recyclerTaxes.layoutManager as LinearLayoutManager
            layoutManager.scrollToPosition(0)
            binding.recyclerTaxes.post {
                if (isChecked) {
                    adapter.showActive()
                } else {
                    adapter.showAll()
                }
            }
        }
        binding.layoutPendingApprovals.setOnClickListener {
            getOriginActivity().analyticsViewModel.trackClick("TaxWithholdingFragment#layoutPendingApprovals#107")
            // Does nothing while the view model has no pendingChanges list.
            viewModel.pendingChanges?.let(::openApprovalsActivity)
        }
        binding.errorLayout.setRetryListener{
            getOriginActivity().analyticsViewModel.trackClick("TaxWithholdingFragment#errorLayout#110")
            viewModel.getTaxes()
        }
        // Starts loading; the observers are already attached, so the Loading state and everything
        // after it are rendered.
        viewModel.init()
    }

    private fun initRecycler(taxAdapter: TaxAdapter) {
        binding.recyclerTaxes.apply {
            val decoration = StickyRecyclerHeadersDecoration(taxAdapter)
            // Clears the sticky decoration's cached headers on every full data change. Only
            // onChanged is overridden, so ranged notifications leave the cache as it is.
            taxAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    decoration.invalidateHeaders()
                }
            })
            layoutManager = LinearLayoutManager(context)
            adapter = taxAdapter
            addItemDecoration(decoration)
        }
    }


    private fun initObservers(taxesAdapter: TaxAdapter) {
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TaxesViewModel::class.java)

        binding.apply {
            btnEnroll.setOnClickListener {
                getOriginActivity().analyticsViewModel.trackClick("TaxWithholdingFragment#btnEnroll#115")
                viewModel.onEnrollClicked()
            }
        }
        viewModel.apply {
            defferedGroupVisibility.observe(viewLifecycleOwner) {
                binding.groupDeffered.isVisible = it
            }
            defferedTitle.observe(viewLifecycleOwner) {
                binding.tvDefferalTitle.text = it
            }
            defferedInstruction.observe(viewLifecycleOwner) {
                // Flag 0 is the legacy HTML mode; the LinkMovementMethod makes links in the
                // instructions tappable.
                binding.tvInstructions.text = Html.fromHtml(it, 0)
                binding.tvInstructions.movementMethod = LinkMovementMethod.getInstance()
            }
            instructionVisibility.observe(viewLifecycleOwner){
                // Animates the instructions expanding or collapsing; the chevron points up while
                // they are shown.
                TransitionManager.beginDelayedTransition(binding.defferalContainer)
                binding.tvInstructions.isVisible = it
                binding.ivChevron.setImageResource(if (it) R.drawable.ic_up_arrow else R.drawable.ic_down_arrow)
            }
            enrollButtonVisibility.observe(viewLifecycleOwner) {
                binding.btnEnroll.isVisible = it
            }
            enrollButtonEnabledState.observe(viewLifecycleOwner) {
                binding.btnEnroll.isEnabled = it
            }
            enrollButtonTextId.observe(viewLifecycleOwner) {
                // A null resource id leaves the button text unchanged.
                binding.btnEnroll.text = getString(it ?: return@observe)
            }
            stateMessage.observe(viewLifecycleOwner) {
                binding.tvEnrollState.text = it
            }
            throwable.observe(viewLifecycleOwner) {
                (requireActivity() as BaseActivity).handleThrowable(it, getString(R.string.error))
            }
            // stateObserver is a property initialised when the fragment is constructed, so it
            // already exists here.
            state.observe(viewLifecycleOwner, stateObserver)
        }
    }

    /**
     * The message depends on canInactivate: true gives the inactivate wording, while false or null
     * gives the delete wording.
     */
    private fun showDeleteConfirmationDialog(pos: Int, tax: EmployeeDataItem<Tax>) {
        getOriginActivity().analyticsViewModel.trackClick("TaxWithholdingFragment#showDeleteConfirmationDialog#112    ")
        AlertDialog
            .Builder(requireContext())
            .setIcon(R.drawable.ic_warning)
            .setTitle(R.string.delete_confirmation)
            .setMessage(
                if (tax.data.canInactivate == true) {
                    R.string.inactivate_confirmation_message
                } else {
                    R.string.delete_confirmation_message
                }
            )
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // pos is passed along but only the item reaches the view model; the outcome
                    // comes back as a Deleted or DeletionError state.
                    deleteTax(pos, tax)
                }
            }
            .create()
            .show()
    }

    private fun onTaxDeleted(tax: EmployeeDataItem<Tax>) {
        // Only canInactivate == true counts as an inactivation. For example, null makes isDeleted
        // true and shows tax_deleted, while true shows tax_inactivated.
        showSnackbar(tax.data.canInactivate != true)
        viewModel.getTaxes()
    }

    private fun deleteTax(pos: Int, tax: EmployeeDataItem<Tax>) {
        viewModel.delete(item = tax)
    }

    private fun showDetails(tax: EmployeeDataItem<Tax>) {
        // Picks the first pending change whose entityId equals the tax's guid; it is null when
        // none matches or the list itself is null.
        val changes = viewModel.pendingChanges?.find { it.entityId == tax.data.guid }
        // Field restrictions come from the current Content state; in any other state, such as
        // Loading, both lists fall back to empty.
        val readOnlyFields = (viewModel.state.value as? TaxesViewModel.State.Content)?.data?.readOnlyFields ?: emptyList()
        val hiddenFields = (viewModel.state.value as? TaxesViewModel.State.Content)?.data?.hiddenFields ?: emptyList()
        openTaxDetailsActivity(tax, readOnlyFields, hiddenFields, changes)
    }

    override fun onItemClick(pos: Int, tax: EmployeeDataItem<Tax>, itemView: View) {
        // Rows whose canViewDetails is false or null ignore taps.
        if (tax.canViewDetails == true) {
            getOriginActivity().analyticsViewModel.trackClick("onItemClick")
            showDetails(tax)
        }
    }

    override fun onDeleteOptionClick(pos: Int, tax: EmployeeDataItem<Tax>, optionsView: View) {
        getOriginActivity().analyticsViewModel.trackClick("Delete")
        showDeleteConfirmationDialog(pos, tax)
    }

    private fun showSnackbar(isDeleted: Boolean) {
        // Waits 300 ms before showing the snackbar, which shows tax_deleted when isDeleted is true
        // and tax_inactivated otherwise.
        binding.rootLayout.postDelayed({
            _binding?.rootLayout?.snackBar(
                if (isDeleted) R.string.tax_deleted else R.string.tax_inactivated
            )
        }, 300L)
    }

    private fun showLoading() {
        TransitionManager.beginDelayedTransition(binding.rootLayout)
        binding.progressLayout.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        TransitionManager.beginDelayedTransition(binding.rootLayout)
        binding.progressLayout.visibility = View.GONE
    }

    /**
     * The error layout replaces both the list and the empty view, and its retry listener calls
     * getTaxes.
     */
    private fun showError(throwable: Throwable) {
        hideLoading()
        with(binding) {
            content.visibility = View.GONE
            emptyContent.visibility = View.GONE
            errorLayout.visibility = View.VISIBLE
            errorLayout.setError(throwable)
        }
    }

    private fun showEmptyContent() {
        hideLoading()
        with(binding) {
            content.visibility = View.GONE
            errorLayout.visibility = View.GONE
            emptyContent.visibility = View.VISIBLE
        }
    }

    private fun showContent(data: EmployeeData<Tax>) {
        hideLoading()
        with(binding) {
            errorLayout.visibility = View.GONE
            emptyContent.visibility = View.GONE
            content.visibility = View.VISIBLE
            // The banner is shown only for a non-empty pending list. It is applied 400 ms later
            // with a transition and skipped if the view is gone by then.
            val pendingVisibility = if (!data.pendingChanges.isNullOrEmpty()) View.VISIBLE else View.GONE
            layoutContent.postDelayed({
                val currentBinding = _binding ?: return@postDelayed
                TransitionManager.beginDelayedTransition(currentBinding.content)
                currentBinding.layoutPendingApprovals.visibility = pendingVisibility
            }, 400L)
            textCountPending.text = data.pendingChanges?.size.toString()
            (recyclerTaxes.adapter as? TaxAdapter)?.setData(data.items, binding.switchOnlyActive.isChecked)
            // Example: the form returns updated with guid G. After the reload, if some pending
            // change has entityId G, the edit awaits approval and no snackbar appears; otherwise
            // tax_updated is shown. Clearing the guid makes this happen once per form result.
            if (lastSignedTaxGuid != null) {
                val pendingFound = data.pendingChanges?.any { it.entityId == lastSignedTaxGuid } == true
                if (!pendingFound) {
                    binding.rootLayout.snackBar(R.string.tax_updated)
                }
                lastSignedTaxGuid = null
            }
        }
    }

    /**
     * The `as` cast throws unless the fragment is hosted by MainActivity, and every analytics call
     * goes through it.
     */
    private fun getOriginActivity(): MainActivity = activity as MainActivity

    private val stateObserver = Observer<TaxesViewModel.State> {
        // An empty item list shows the empty layout rather than the list. Deletion reuses the same
        // spinner and error screen as loading.
        when (it) {
            is TaxesViewModel.State.Loading -> showLoading()
            is TaxesViewModel.State.Content -> {
                if (it.data.items.isEmpty()) showEmptyContent() else showContent(it.data)
            }
            is TaxesViewModel.State.Error -> showError(it.throwable)
            is TaxesViewModel.State.LoadingDeletion -> showLoading()
            is TaxesViewModel.State.Deleted -> onTaxDeleted(it.item)
            is TaxesViewModel.State.DeletionError -> showError(it.error)
        }
    }

    /**
     * Registered during construction, as the Activity Result API requires. On RESULT_OK, a
     * "deleted" string extra is parsed with toBooleanOrFalse to pick the snackbar text, and the
     * taxes are always reloaded.
     */
    private val startTaxDetailsForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.getStringExtra("deleted")?.let {
                showSnackbar(it.toBooleanOrFalse())
            }
            if (result.data?.getBooleanExtra("updated", false) == true) {
                lastSignedTaxGuid = result.data?.getStringExtra("signed_tax_guid")
            }
            viewModel.getTaxes()
        }
    }

    /**
     * A successful return from approvals reruns init() rather than only getTaxes().
     */
    private val startPendingChangesForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.init()
        }
    }

    private fun openTaxDetailsActivity(
        data: EmployeeDataItem<Tax>,
        readOnlyFields: List<String>,
        hiddenFields: List<String>,
        pendingChanges: PendingChanges? = null
    ) {
        // pendingChanges stays null when no pending change matched the tax.
        val intent = TaxFormActivity.newIntent(
            requireActivity(),
            data,
            readOnlyFields,
            hiddenFields,
            pendingChanges
        )
        // The form opens for result, so its outcome reaches startTaxDetailsForResult.
        startTaxDetailsForResult.launch(intent)
        getOriginActivity().analyticsViewModel.trackScreen("Tax Details", "TaxFormActivity")
    }

    private fun openApprovalsActivity(pendingChanges: List<PendingChanges>) {
        val intent = PendingApprovalsActivity.getIntent(
            requireContext(),
            getString(R.string.tax_withholding),
            getString(R.string.tax),
            pendingChanges,
            true
        )
        getOriginActivity().analyticsViewModel.trackScreen("Pending Approvals", "PendingApprovalsActivity")
        startPendingChangesForResult.launch(intent)
    }
}
