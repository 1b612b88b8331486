/*
 * Shows the employee's emergency contacts and lets the user open, add and review pending changes
 * for them. onCreate wires up the view and the click listeners, then registers stateObserver
 * before asking EmergencyContactsViewModel to load. Each state the view model emits is drawn by
 * showLoading, showContent or showError. The add, details and pending-approvals screens are
 * started for a result. onActivityResult reloads the list only when one of them returns RESULT_OK,
 * so all screens read the same view model state.
 */
package com.telvebex.mobile.ui.personal_info.emergency_contacts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityEmergencyContactsBinding
import com.telvebex.mobile.model.EmergencyContact
import com.telvebex.mobile.model.EmployeeData
import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.snackBar
import com.telvebex.mobile.toPx
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.custom_views.VerticalSpaceItemDecoration
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.PendingApprovalsActivity
import com.telvebex.mobile.ui.personal_info.emergency_contacts.add.AddEmergencyContactActivity
import com.telvebex.mobile.ui.personal_info.emergency_contacts.details.DetailsEmergencyContactActivity
import javax.inject.Inject

class EmergencyContactsActivity : BaseActivity(), EmergencyContactsAdapter.OnItemClickListener {

    companion object {
        fun getIntent(context: Context): Intent =
            Intent(context, EmergencyContactsActivity::class.java)
    }

    private lateinit var binding: ActivityEmergencyContactsBinding

    /**
     * The lazy delegate reads viewModelFactory on first access, and that only happens in click
     * handlers, after injection in onCreate has set the factory.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: EmergencyContactsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmergencyContactsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        App.appComponent.inject(this)

        initToolbar()
        initRecycler()
        initLayoutPendingApprovals()

        // The listener reads the lateinit viewModel, which is assigned a few lines below, so it is
        // set before any retry click can arrive.
        binding.errorLayout.setRetryListener {
            viewModel.getEmergencyContacts()
        }

        // The observer is registered before getEmergencyContacts is called, so it receives the
        // states that call produces.
        viewModel = ViewModelProviders
            .of(this, viewModelFactory)
            .get(EmergencyContactsViewModel::class.java)
            .also { viewModel ->
                viewModel.state.observe(this, stateObserver)
                viewModel.getEmergencyContacts()
            }

        binding.buttonAdditionalAdd.setOnClickListener {
            analyticsViewModel.trackClick("EmergencyContactsActivity#buttonAdditionalAdd#57")
            // While the state is Loading or Error, this cast gives null and the add screen gets an
            // empty hiddenFields list.
            val state = viewModel.state.value as? EmergencyContactsViewModel.State.Content
            startActivityForResult(
                AddEmergencyContactActivity.getIntent(
                    this,
                    state?.data?.hiddenFields ?: listOf()
                ),
                AddEmergencyContactActivity.RC_ADD_EMERGENCY_CONTACT
            )
        }

        // This is the add button inside the empty-state layout, and it launches the add screen the
        // same way as buttonAdditionalAdd.
        binding.emptyContent.buttonAdd.setOnClickListener {
            analyticsViewModel.trackClick("EmergencyContactsActivity#emptyContent#buttonAdd#63")
            val state = viewModel.state.value as? EmergencyContactsViewModel.State.Content
            startActivityForResult(
                AddEmergencyContactActivity.getIntent(
                    this,
                    state?.data?.hiddenFields ?: listOf()
                ),
                AddEmergencyContactActivity.RC_ADD_EMERGENCY_CONTACT
            )
        }
    }

    private fun initLayoutPendingApprovals() {
        binding.layoutPendingApprovals.setOnClickListener {
            analyticsViewModel.trackClick("EmergencyContactsActivity#layoutPendingApprovals#72")
            // A null pendingChanges makes the tap do nothing, because the launch runs only inside
            // also.
            viewModel.pendingChanges?.also {
                startActivityForResult(
                    PendingApprovalsActivity.getIntent(
                        context = this,
                        title = getString(R.string.emergency_contacts),
                        entityName = getString(R.string.emergency_contact),
                        pendingChanges = it,
                        false
                    ),
                    PendingApprovalsActivity.RC_PENDING_APPROVALS
                )
            }
        }
    }

    private fun initRecycler() {
        binding.recyclerContacts.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = EmergencyContactsAdapter(
                this@EmergencyContactsActivity
            )
            isNestedScrollingEnabled = false
            addItemDecoration(VerticalSpaceItemDecoration(4.toPx))
        }
    }

    /**
     * The adapter calls this when a row is tapped. Null pending changes or hidden fields from the
     * view model are passed on as empty lists.
     */
    override fun showDetailsEmergencyContact(dataItem: EmployeeDataItem<EmergencyContact>) {
        startActivityForResult(
            DetailsEmergencyContactActivity.getIntent(
                context = this,
                employeeDataItem = dataItem,
                pendingChanges = viewModel.pendingChanges ?: listOf(),
                hiddenFields = viewModel.hiddenFields ?: listOf()
            ), DetailsEmergencyContactActivity.RC_DETAILS_EMERGENCY_CONTACT
        )
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Each state maps to one render method, and the last state emitted decides what is shown.
     */
    private val stateObserver = Observer<EmergencyContactsViewModel.State> { state ->
        when (state) {
            is EmergencyContactsViewModel.State.Loading -> showLoading()
            is EmergencyContactsViewModel.State.Content -> showContent(state.data)
            is EmergencyContactsViewModel.State.Error -> showError(state.throwable)
        }
    }

    /**
     * Only the progress bar is changed here, so any content, empty view or error already on screen
     * stays visible during a reload.
     */
    private fun showLoading() {
        binding.progressBar.isVisible = true
    }

    private fun hideLoading() {
        binding.progressBar.isVisible = false
    }

    private fun showError(throwable: Throwable) {
        hideLoading()
        binding.content.isVisible = false
        binding.emptyContent.root.isVisible = false
        binding.errorLayout.isVisible = true
        binding.errorLayout.setError(throwable)
    }

    /**
     * The list and the empty view rule each other out by item count: with 0 items the empty view
     * is shown and the list hidden, and with 2 items it is the other way round.
     */
    private fun showContent(data: EmployeeData<EmergencyContact>) {
        hideLoading()
        binding.errorLayout.isVisible = false
        binding.content.isVisible = data.items.isNotEmpty()
        binding.emptyContent.root.isVisible = data.items.isEmpty()

        (binding.recyclerContacts.adapter as? EmergencyContactsAdapter)
            ?.setData(data.items)

        // canAdd sets both add buttons, so a user who cannot add sees neither the empty-state nor
        // the additional button.
        binding.emptyContent.buttonAdd.isVisible = data.canAdd
        binding.buttonAdditionalAdd.isVisible = data.canAdd

        // The pending approvals row is shown only when there are pending changes
        data.pendingChanges
            ?.takeIf { it.isNotEmpty() }
            .let { it != null }
            .also { showPendingApprovals ->
                binding.layoutContent.postDelayed({
                    // The change runs 400 ms after the post and is animated over binding.content.
                    // clone copies the current constraints of layoutContent, only the row's
                    // visibility is changed, and applyTo writes them back. For example,
                    // pendingChanges = [] makes takeIf return null, so showPendingApprovals is
                    // false and the row is set to GONE.
                    TransitionManager.beginDelayedTransition(binding.content)
                    ConstraintSet().apply {
                        clone(binding.layoutContent)
                        setVisibility(
                            R.id.layoutPendingApprovals,
                            if (showPendingApprovals) View.VISIBLE else View.GONE
                        )
                        applyTo(binding.layoutContent)
                    }
                }, 400L)
            }
        // With 3 pending changes the counter reads "3".
        binding.textCountPending.text = data.pendingChanges?.size.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result leaves the list as it is, with no reload and no snackbar.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // After a contact is added, the list is reloaded and the confirmation snackbar is
                // posted 300 ms later.
                AddEmergencyContactActivity.RC_ADD_EMERGENCY_CONTACT -> {
                    viewModel.getEmergencyContacts()
                    binding.rootLayout.postDelayed(
                        { binding.rootLayout.snackBar(R.string.emergency_contact_added) },
                        300L
                    )
                }
                // Returning from pending approvals with RESULT_OK only reloads, with no message.
                PendingApprovalsActivity.RC_PENDING_APPROVALS -> viewModel.getEmergencyContacts()
                DetailsEmergencyContactActivity.RC_DETAILS_EMERGENCY_CONTACT -> {
                    viewModel.getEmergencyContacts()
                    // getBooleanExtra defaults to false and takeIf passes only true. The deleted
                    // snackbar therefore appears only when the details screen set this extra to
                    // true, and never when data is null.
                    data?.getBooleanExtra("arg_pending_changes", false)?.takeIf { it }?.also {
                        binding.rootLayout.postDelayed(
                            { binding.rootLayout.snackBar(R.string.emergency_contact_deleted) },
                            300L
                        )
                    }
                }
            }
        }
    }
}
