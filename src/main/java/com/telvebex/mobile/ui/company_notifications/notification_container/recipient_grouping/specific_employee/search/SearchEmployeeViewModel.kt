/*
 * Backs an employee search screen whose paged results come from an EmployeeFetcher, which also
 * reports load states into the inherited state. Typed text goes to the inherited search stream,
 * filter changes are passed to the fetcher, and a reload first tells the UI to clear its
 * selection. Chosen employees are held until save, when they are emitted once as a result; cancel
 * only signals navigation back.
 */
package com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.telvebex.mobile.model.NotificationEmployee
import com.telvebex.mobile.repository.company_notifications.NotificationRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.SearchViewModel
import com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.filter.NotificationEmployeeFilter
import com.telvebex.mobile.util.SingleLiveEvent

import javax.inject.Inject

class SearchEmployeeViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val preferencesRepository: PreferencesRepository
) : SearchViewModel() {

    /**
     * Built during construction, so a selected company with a non-null company must exist or the
     * !! throws; postValue lets the fetcher report state from any thread.
     */
    private val employeeFetcher = EmployeeFetcher(
        notificationRepository,
        preferencesRepository.selectedCompany?.company!!,
        disposable,
        NotificationEmployeeFilter()
    ) { nextState -> state.postValue(nextState) }

    init {
        filter = NotificationEmployeeFilter()
    }

    val data: LiveData<PagedList<NotificationEmployee>> = employeeFetcher.data
    private var selectedEmployees: List<NotificationEmployee> = listOf()

    private val _clearSelectionEvent = SingleLiveEvent<Unit>()
    val clearSelectionEvent: LiveData<Unit> = _clearSelectionEvent

    private val _navigateBackEvent = SingleLiveEvent<Unit>()
    val navigateBackEvent: LiveData<Unit> = _navigateBackEvent

    private val _returnSelectedEmployeesEvent = SingleLiveEvent<List<NotificationEmployee>>()
    val returnSelectedEmployeesEvent: LiveData<List<NotificationEmployee>> =
        _returnSelectedEmployeesEvent

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this first fetch starts
     * only after every field above is set.
     */
    init {
        employeeFetcher.fetchData()
    }

    fun setFilter(filter: NotificationEmployeeFilter) {
        this.filter = filter
    }

    override fun loadData() {
        _clearSelectionEvent.call()
        employeeFetcher.fetchData()
    }

    override fun onFilterChanged() {
        employeeFetcher.setFilter(filter as NotificationEmployeeFilter)
    }

    override fun onTextChanged(text: String) {
        search.onNext(text)
    }

    fun onEmployeesSelected(employees: List<NotificationEmployee>) {
        selectedEmployees = employees
    }

    fun onSaveClicked() {
        // Uses value rather than postValue, so this must be called on the main thread.
        _returnSelectedEmployeesEvent.value = selectedEmployees
    }

    fun onCancelClicked() {
        _navigateBackEvent.call()
    }

}
