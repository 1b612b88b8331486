/*
 * Loads the cost centre levels, employee filters and employee sort options for one company in
 * parallel, merges them into a single Filters value and publishes it through the filters LiveData.
 * The loading flag wraps the request, and errors are logged and pushed to throwable instead of
 * filters. The subscription is added to disposable so it is cleared with the rest of the base view
 * model's work. The user's chosen filter is saved to and read from the preferences repository.
 */
package com.telvebex.mobile.ui.directory.filter

import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.CostCentreLevels
import com.telvebex.mobile.model.DirectoryFilter
import com.telvebex.mobile.repository.directory.DirectoryRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import io.reactivex.Single
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class FilterDirectoryViewModel @Inject constructor(
    private val repository: DirectoryRepository,
    private val preferences: PreferencesRepository
) : BaseViewModel() {

    var filters = MutableLiveData<Filters>()

    fun saveDirectoryFilter(filter: DirectoryFilter) {
        preferences.saveDirectoryFilter(filter)
    }

    val savedDirectoryFilter get() = preferences.directoryFilter

    fun getFilters(company: String = preferences.selectedCompany?.company ?: "") {
        // zip emits only after all three requests succeed; if any one fails, the error branch runs
        // and filters keeps its previous value.
        Single.zip(
            repository.getCostCentreLevels(company),
            repository.getEmployeeFilters(company),
            repository.getEmployeeSorting(company),
            Function3<CostCentreLevels, Map<String, String>, Map<String, String>, Filters> { t1, t2, t3 ->
                Filters(t1, t2, t3)
            }
        ).applySchedulers()
            .doOnSubscribe { isLoading.value = true }
            .doAfterTerminate { isLoading.value = false }
            .subscribe({ filters.value = it }, {
                Log.e(it)
                throwable.value = it
            }).addTo(disposable)
    }

    data class Filters(
        val costCentreLevels: CostCentreLevels,
        val filters: Map<String, String>,
        val sort: Map<String, String>
    )
}
