/*
 * Shows an employee's direct deposit accounts by observing DirectDepositsViewModel and drawing its
 * loading, content or error state. onCreate sets up the toolbar, the list adapter, the filter
 * switch, the pending-approvals banner and the retry action. It then creates the view model and
 * starts the first load, so the listeners only read the view model field once they actually fire.
 * Each state change invalidates the options menu, so the add action follows canAdd(). The add,
 * pending-approval and detail screens are opened for a result, and an OK result from any of them
 * reloads the list, sometimes followed by a snackbar.
 */
package com.telvebex.mobile.ui.personal_info.direct_deposit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.TransitionManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityDirectDepositsBinding
import com.telvebex.mobile.model.DirectDeposit
import com.telvebex.mobile.model.EmployeeData
import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.snackBar
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.personal_info.direct_deposit.add.AddDirectDepositActivity
import com.telvebex.mobile.ui.personal_info.direct_deposit.details.DetailsDirectDepositActivity
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.PendingApprovalsActivity
import javax.inject.Inject

// Request codes: 439 = add direct deposit, 945 = pending approvals, 947 = direct deposit details
class DirectDepositsActivity : BaseActivity(), DirectDepositsAdapter.OnItemClickListener {

    private lateinit var binding: ActivityDirectDepositsBinding
    /**
     * Assigned at the end of onCreate; click listeners and menu callbacks read it only when
     * invoked.
     */
    private lateinit var viewModel: DirectDepositsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first use, so it depends on the injection in onCreate having set
     * viewModelFactory.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    /**
     * Sends each state to its own render method; Content carries both the deposit data and the
     * amount-code map.
     */
    private val stateObserver = Observer<DirectDepositsViewModel.State> {
        when (it) {
            is DirectDepositsViewModel.State.Loading -> showLoading()
            is DirectDepositsViewModel.State.Content -> showContent(it.data, it.amountCodes)
            is DirectDepositsViewModel.State.Error -> showError(it.throwable)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDirectDepositsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before either view model is created, because both are built from
        // viewModelFactory.
        App.appComponent.inject(this)

        initToolbar()

        val adapter = DirectDepositsAdapter(this)
        binding.recyclerDirectDeposits.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            isNestedScrollingEnabled = false
        }

        // The active-only filter lives in the adapter; showContent passes the current switch state
        // on each reload, so the filter survives refreshes.
        binding.switchOnlyActive.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) adapter.showActive() else adapter.showAll()
        }

        binding.layoutPendingApprovals.setOnClickListener {
            analyticsViewModel.trackClick("DirectDepositsActivity#layoutPendingApprovals#63")
            // Does nothing while pendingChanges is null.
            viewModel.pendingChanges?.let {
                val intent = PendingApprovalsActivity.getIntent(
                    this,
                    getString(R.string.directDeposits),
                    getString(R.string.direct_deposit),
                    it,
                    false
                )
                startActivityForResult(intent, PendingApprovalsActivity.RC_PENDING_APPROVALS)
            }
        }

        // Retry reloads through the same state flow, so the observer hides the error layout once
        // content arrives.
        binding.errorLayout.setRetryListener { viewModel.getDirectDeposits() }

        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(DirectDepositsViewModel::class.java).apply {
                state.observe(this@DirectDepositsActivity, stateObserver)
                getDirectDeposits()
            }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_direct_deposit, menu)
        // Evaluated again after every state change, because each render method calls
        // invalidateOptionsMenu.
        menu.findItem(R.id.action_add).isVisible = viewModel.canAdd()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_add -> {
            (viewModel.state.value as? DirectDepositsViewModel.State.Content)?.let {
                val intent = AddDirectDepositActivity.getIntent(
                    this,
                    it.data.items,
                    it.data.hiddenFields.orEmpty()
                )
                startActivityForResult(intent, AddDirectDepositActivity.RC_ADD_DIRECT_DEPOSIT)
            }
            super.onOptionsItemSelected(item)
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun showDetailsDirectDeposit(directDeposit: EmployeeDataItem<DirectDeposit>, itemView: View) {
        // These transition names identify the views shared with the details screen; only itemView
        // and the app bar are passed as shared-element pairs.
        ViewCompat.setTransitionName(itemView, "card")
        ViewCompat.setTransitionName(itemView.rootView.findViewById(R.id.textBank), "nameAccount")

        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this,
            androidx.core.util.Pair(itemView, ViewCompat.getTransitionName(itemView)),
            androidx.core.util.Pair(
                binding.appBarLayout,
                ViewCompat.getTransitionName(binding.appBarLayout)
            )
        )

        // Null lists become empty lists, so the details screen always receives non-null lists.
        val changes = viewModel.pendingChanges ?: emptyList()
        val hidden = viewModel.hiddenFields ?: emptyList()

        val intent = DetailsDirectDepositActivity.getIntent(this, directDeposit, changes, hidden)
        ActivityCompat.startActivityForResult(
            this, intent, DetailsDirectDepositActivity.RC_DETAILS_DIRECT_DEPOSITS, options.toBundle()
        )
    }

    companion object {
        fun getIntent(context: Context) = Intent(context, DirectDepositsActivity::class.java)
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun showLoading() {
        invalidateOptionsMenu()
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    private fun showError(throwable: Throwable) {
        invalidateOptionsMenu()
        hideLoading()
        binding.content.visibility = View.GONE
        binding.emptyContent.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
        binding.errorLayout.setError(throwable)
    }

    private fun showContent(data: EmployeeData<DirectDeposit>, amountCodes: Map<String, String>) {
        invalidateOptionsMenu()
        hideLoading()
        binding.errorLayout.visibility = View.GONE
        // Exactly one of content and emptyContent is visible: zero items shows emptyContent, one
        // or more shows content.
        binding.content.visibility = if (data.items.isNotEmpty()) View.VISIBLE else View.GONE
        binding.emptyContent.visibility = if (data.items.isEmpty()) View.VISIBLE else View.GONE

        // Computed now, so the runnable posted below applies this load's value even though it runs
        // later.
        val visibility = if (data.pendingChanges?.isNotEmpty() == true) View.VISIBLE else View.GONE
        // Posted 400 ms later inside beginDelayedTransition, so showing or hiding the banner
        // animates instead of jumping.
        binding.rootLayout.postDelayed({
            TransitionManager.beginDelayedTransition(binding.rootLayout)
            binding.layoutPendingApprovals.visibility = visibility
        }, 400)
        // A null count sets null text, leaving the label blank.
        binding.textCountPending.text = data.pendingChangesCount?.toString()

        val adapter = binding.recyclerDirectDeposits.adapter as? DirectDepositsAdapter
        adapter?.setData(data.items, amountCodes, binding.switchOnlyActive.isChecked)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or other non-OK results are ignored and the list is not reloaded.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            AddDirectDepositActivity.RC_ADD_DIRECT_DEPOSIT -> {
                viewModel.getDirectDeposits()
                // The 300 ms delay posts the snackbar after the reload has started rather than in
                // the same frame.
                binding.rootLayout.postDelayed({
                    binding.rootLayout.snackBar(
                        R.string.direct_deposit_added
                    )
                }, 300)
            }
            PendingApprovalsActivity.RC_PENDING_APPROVALS -> {
                viewModel.getDirectDeposits()
            }
            DetailsDirectDepositActivity.RC_DETAILS_DIRECT_DEPOSITS -> {
                viewModel.getDirectDeposits()
                // The boolean extra "arg_pending_changes" decides whether the deleted snackbar
                // appears; a null intent or a missing extra gives false.
                val showDeleted = data?.getBooleanExtra("arg_pending_changes", false) ?: false
                if (showDeleted) {
                    binding.rootLayout.postDelayed({ binding.rootLayout.snackBar(R.string.direct_deposit_deleted) }, 300)
                }
            }
        }
    }
}
