/*
 * Shows the user's direct deposits in the pay section, driven by the state LiveData of
 * DirectDepositsViewModel. onCreate injects the factory before either view model is first read,
 * onCreateView inflates the layout and wires listeners, onViewCreated starts observing state, and
 * onResume reloads the list each time the fragment returns to the foreground. The observer routes
 * Loading, Content and Error to helpers that switch the refresh spinner and choose which of the
 * content, empty and error layouts is shown. Add, pending approvals and details each open an
 * activity under its own request code, and a RESULT_OK reply reloads the list, sometimes followed
 * by a delayed snackbar.
 */
package com.telvebex.mobile.redesign.ui.pay.sections

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.postDelayed
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentDirectDepositPayBinding
import com.telvebex.mobile.model.DirectDeposit
import com.telvebex.mobile.model.EmployeeData
import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.snackBar
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.personal_info.direct_deposit.DirectDepositsAdapter
import com.telvebex.mobile.ui.personal_info.direct_deposit.DirectDepositsViewModel
import com.telvebex.mobile.ui.personal_info.direct_deposit.add.AddDirectDepositActivity
import com.telvebex.mobile.ui.personal_info.direct_deposit.details.DetailsDirectDepositActivity
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.PendingApprovalsActivity
import javax.inject.Inject

class DepositFragment : BaseFragment(), DirectDepositsAdapter.OnItemClickListener {

    private lateinit var binding: FragmentDirectDepositPayBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the factory is read on first use rather than at construction; reading it before the
     * injection in onCreate would throw, because the factory is lateinit.
     */
    private val viewModel: DirectDepositsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(DirectDepositsViewModel::class.java)
    }

    /**
     * Also created lazily and scoped to this fragment, so it depends on the same injection order
     * as viewModel.
     */
    val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must stay before any read of viewModel or analyticsViewModel, since both resolve through
        // the injected factory.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDirectDepositPayBinding.inflate(inflater, container, false)
        initUI()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // never touches a binding from a destroyed view.
        viewModel.state.observe(viewLifecycleOwner, stateObserver)
        analyticsViewModel.trackScreen("Pay", "DepositFragment")
    }

    override fun onResume() {
        super.onResume()
        viewModel.getDirectDeposits()

    }

    private fun initUI() {



        // The pull gesture is off, but isRefreshing is still set by showLoading and hideLoading,
        // so the spinner serves as the loading indicator.
        binding.swipeRefresh.isEnabled = false
        // Kept only in this local variable; showContent gets it back from the RecyclerView by a
        // cast.
        val adapter = DirectDepositsAdapter(this)
        binding.recyclerDirectDeposits.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            isNestedScrollingEnabled = false
        }
        // Filtering happens inside the adapter; showContent passes isChecked on every reload, so
        // the chosen filter survives a refresh.
        binding.switchOnlyActive.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                adapter.showActive()
            } else {
                adapter.showAll()
            }
        }
        binding.addAccountButton.setOnClickListener {
            analyticsViewModel.trackClick("DepositFragment#addAccountButton#87")
            val state = viewModel.state.value
            // Only a Content state carries the items and hidden fields the add screen needs, so a
            // tap during Loading or Error does nothing.
            if (state is DirectDepositsViewModel.State.Content) {
                startActivityForResult(
                    AddDirectDepositActivity.getIntent(
                        requireActivity(),
                        state.data.items,
                        state.data.hiddenFields.orEmpty()
                    ), REQUEST_CODE_ADD
                )
            }
        }

        binding.layoutPendingApprovals.setOnClickListener {
            analyticsViewModel.trackClick("DepositFragment#layoutPendingApprovals#100")
            // When the view model holds no pending changes (null), the tap is ignored.
            viewModel.pendingChanges?.let { pendingChanges ->
                startActivityForResult(
                    PendingApprovalsActivity.getIntent(
                        requireActivity(), getString(R.string.directDeposits),
                        getString(R.string.direct_deposit), pendingChanges, false
                    ), REQUEST_CODE_PENDING_APPROVALS
                )
            }
        }

        binding.errorLayout.setRetryListener {
            analyticsViewModel.trackClick("DepositFragment#errorLayout#109")
            viewModel.getDirectDeposits()
        }

        binding.swipeRefresh.setOnRefreshListener {
            analyticsViewModel.trackClick("DepositFragment#swipeRefresh#113")
            viewModel.getDirectDeposits()
        }

    }

    override fun showDetailsDirectDeposit(
        directDeposit: EmployeeDataItem<DirectDeposit>,
        itemView: View
    ) {

        // Null pending changes and hidden fields are replaced with empty collections before they
        // go into the intent.
        startActivityForResult(
            DetailsDirectDepositActivity.getIntent(
                requireActivity(),
                directDeposit,
                viewModel.pendingChanges ?: emptyList(),
                viewModel.hiddenFields.orEmpty()
            ),
            REQUEST_CODE_DETAILS, null
        )


        analyticsViewModel.trackClick("showDetailsDirectDeposit")
    }

    /**
     * A property initialized at construction, so it already exists when onViewCreated registers
     * it.
     */
    private val stateObserver = Observer<DirectDepositsViewModel.State> { state ->
        when (state) {
            is DirectDepositsViewModel.State.Loading -> showLoading()
            is DirectDepositsViewModel.State.Content -> showContent(state.data, state.amountCodes)
            is DirectDepositsViewModel.State.Error -> showError(state.throwable)
        }
    }

    private fun hideLoading() {
        binding.swipeRefresh.isRefreshing = false
    }

    private fun showLoading() {
        binding.swipeRefresh.isRefreshing = true
    }

    private fun showError(throwable: Throwable) {
        hideLoading()
        binding.content.visibility = View.GONE
        binding.emptyContent.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
        binding.errorLayout.setError(throwable)
    }

    /**
     * Always clears the spinner and error layout first, so a reload that succeeds after an error
     * restores the normal view.
     */
    private fun showContent(data: EmployeeData<DirectDeposit>, amountCodes: Map<String, String>) {
        hideLoading()
        binding.errorLayout.visibility = View.GONE
        // Exactly one of content and emptyContent is visible: with zero items, content is GONE and
        // emptyContent VISIBLE; with one or more items it is the other way round.
        binding.content.visibility = if (data.items.isNotEmpty()) View.VISIBLE else View.GONE
        binding.emptyContent.visibility = if (data.items.isEmpty()) View.VISIBLE else View.GONE

        binding.layoutPendingApprovals.visibility =
            if (!data.pendingChanges.isNullOrEmpty()) View.VISIBLE else View.GONE

        // Set even while the pending layout is hidden, so a stale count never stays behind.
        binding.textCountPending.text = data.pendingChangesCount.toString()
        val adapter = binding.recyclerDirectDeposits.adapter as? DirectDepositsAdapter
        // The safe cast skips the update if the RecyclerView's adapter is not a
        // DirectDepositsAdapter.
        adapter?.setData(data.items, amountCodes, binding.switchOnlyActive.isChecked)

        binding.addAccountButton.isEnabled = data.canAdd
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Canceled or failed results are ignored here.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_ADD -> {
                    viewModel.getDirectDeposits()
                    // Show the snackbar after a short delay
                    binding.rootLayout.postDelayed(300) {
                        binding.rootLayout.snackBar(R.string.direct_deposit_added)
                    }
                }
                REQUEST_CODE_PENDING_APPROVALS -> {
                    viewModel.getDirectDeposits()
                }
                REQUEST_CODE_DETAILS -> {
                    viewModel.getDirectDeposits()
                    // A null intent or a missing extra falls back to false, so the deleted
                    // snackbar appears only when the details screen sets this flag to true.
                    if (data?.getBooleanExtra("arg_pending_changes", false) == true) {
                        // Show the snackbar after a short delay
                        binding.rootLayout.postDelayed(300) {
                            binding.rootLayout.snackBar(R.string.direct_deposit_deleted)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Each code tells onActivityResult which screen replied, so the three values must stay
         * distinct.
         */
        private const val REQUEST_CODE_ADD = 439
        private const val REQUEST_CODE_PENDING_APPROVALS = 945
        private const val REQUEST_CODE_DETAILS = 947
    }

}
