/*
 * Lets the user check employees in a searchable list and returns them to the caller.
 * observeViewModel wires the adapter, the view model's LiveData and the buttons. Checks flow from
 * EmployeeAdapter into the view model, and the view model's events decide when the screen finishes
 * and with which result. The list handed in through getIntent seeds both the adapter and the view
 * model.
 */
package com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.model.NotificationEmployee
import com.telvebex.mobile.ui.base.SearchActivity
import com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.EmployeeAdapter
import com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.filter.NotificationEmployeeFilter
import com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.filter.NotificationEmployeeFilterActivity

/**
 * Picks the employees a notification goes to, from a paged search with the filter screen behind
 * the toolbar's filter action. Save returns the checked employees in EXTRA_EMPLOYEES.
 */
class SearchEmployeeActivity : SearchActivity() {

    /**
     * Created lazily from the injected factory, so inject must have run before viewModel is first
     * read.
     */
    override val viewModel: SearchEmployeeViewModel by viewModels { viewModelFactory }

    override val layoutId: Int = R.layout.activity_search_employee

    override val titleText: String
        get() = getString(R.string.cn_select_employees)

    /**
     * The callback reads viewModel only when the adapter reports a change, so building the adapter
     * during construction does not touch the lazy view model.
     */
    private val adapter = EmployeeAdapter { viewModel.onEmployeesSelected(it) }

    /**
     * Only a RESULT_OK that carries a filter applies it and reloads; backing out of the filter
     * screen leaves the search unchanged.
     */
    private val filterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getParcelableExtra<NotificationEmployeeFilter>(NotificationEmployeeFilterActivity.EXTRA_FILTER)?.let {
                    viewModel.setFilter(it)
                    viewModel.loadData()
                }
            }
        }

    override fun inject() {
        App.appComponent.inject(this)
    }

    override fun observeViewModel() {
        binding.listEmployeeWithSearch.recyclerEmployees.adapter = adapter
        // The employees already picked for the notification start checked.
        val picked = intent.getParcelableArrayListExtra<NotificationEmployee>(EXTRA_EMPLOYEES).orEmpty()
        // The adapter and the view model get the same list, so the check marks and the held
        // selection agree.
        adapter.setSelection(picked)
        viewModel.onEmployeesSelected(picked)

        viewModel.data.observe(this) { adapter.submitList(it) }
        // A true refresh state starts a new load; false or null does nothing.
        viewModel.refreshState.observe(this) { if (it == true) viewModel.loadData() }
        viewModel.clearSelectionEvent.observe(this) {
            // Clearing empties both sides together, keeping them in step.
            adapter.setSelection(null)
            viewModel.onEmployeesSelected(emptyList())
        }
        viewModel.navigateBackEvent.observe(this) { finish() }
        viewModel.returnSelectedEmployeesEvent.observe(this) {
            // Copied into an ArrayList because the Intent extra requires one.
            setResult(RESULT_OK, Intent().putParcelableArrayListExtra(EXTRA_EMPLOYEES, ArrayList(it)))
            finish()
        }
        viewModel.throwable.observe(this) { handleThrowable(it, getString(R.string.error)) }

        binding.saveBtn.setOnClickListener { viewModel.onSaveClicked() }
        binding.cancelBtn.setOnClickListener { viewModel.onCancelClicked() }
        binding.listEmployeeWithSearch.errorLayout.setRetryListener { viewModel.loadData() }
    }

    override fun startFilterActivity() {
        // The view model's filter is cast to NotificationEmployeeFilter, the type the filter
        // screen takes and returns.
        filterLauncher.launch(
            NotificationEmployeeFilterActivity.getIntent(this, viewModel.filter as NotificationEmployeeFilter)
        )
    }

    companion object {
        const val EXTRA_EMPLOYEES = "EXTRA_EMPLOYEES"

        /**
         * Copies the current picks, so the search screen opens with them checked.
         */
        fun getIntent(context: Context, selected: List<NotificationEmployee>): Intent =
            Intent(context, SearchEmployeeActivity::class.java)
                .putParcelableArrayListExtra(EXTRA_EMPLOYEES, ArrayList(selected))
    }
}
