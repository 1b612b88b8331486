/*
 * Supplies the balance tab's data: a paged subordinate list from a SubordinateFetcher bound to the
 * selected company and, on request, the accrual balances of one employee. Refreshes, filter
 * changes and fetches are handed to the fetcher, while search text goes to the base class's search
 * stream; both the fetcher and the balance requests add their subscriptions to the shared
 * disposable.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.balance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.Balance
import com.telvebex.mobile.model.DirectoryFilter
import com.telvebex.mobile.model.Subordinate
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.repository.supervisor.SupervisorRepository
import com.telvebex.mobile.ui.base.SearchViewModel
import com.telvebex.mobile.ui.base.SubordinateFetcher
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository
import com.telvebex.mobile.util.Log
import javax.inject.Inject

class BalanceSupervisorViewModel @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val readyTimeRepository: ReadyTimeRepository,
    private val supervisorRepository: SupervisorRepository
) : SearchViewModel() {

    /**
     * Built during construction from the selected company, so construction throws if none is
     * selected; it must stay declared above data and the init fetch, which run in declaration
     * order.
     */
    private val subordinateFetcher = SubordinateFetcher(
        supervisorRepository,
        preferencesRepository.getSelectedCompany()?.company!!,
        disposable,
        DirectoryFilter(),
        { state.postValue(it) }
    )

    private val _balancesForEmployee = MutableLiveData<Pair<String, List<Balance>>?>()
    val balancesForEmployee: LiveData<Pair<String, List<Balance>>?> = _balancesForEmployee

    init {
        filter = DirectoryFilter()
    }

    val data: LiveData<Pair<String, PagedList<Subordinate>>> = subordinateFetcher.data

    init {
        subordinateFetcher.fetchData()
    }

    override fun onTextChanged(text: String) {
        search.onNext(text)
    }

    override fun loadData() {
        fetchData()
    }

    fun fetchData() {
        subordinateFetcher.fetchData()
    }

    override fun onFilterChanged() {
        subordinateFetcher.setFilter(filter as DirectoryFilter)
    }

    fun loadBalancesForEmployee(employeeId: String) {
        disposable.addAll(
            readyTimeRepository.getAccrualBalances(
                preferencesRepository.getSelectedCompany()?.company!!, employeeId
            )
                .applySchedulers()
                .doOnSubscribe { isLoading().value = true }
                .doAfterTerminate { isLoading().value = false }
                .subscribe({
                    // Pairs the balances with the employee id so observers can tell which employee
                    // they belong to.
                    _balancesForEmployee.value = employeeId to it.balances
                }, {
                    // On failure the error goes to the throwable LiveData that the fragment passes
                    // to the activity's error handler.
                    throwable.value = it
                    Log.e(it)
                })
        )
    }
}
