/*
 * Loads the employee directory page by page from the repository and publishes each result as a
 * State. Each call requests the current page with the current filter, appends the results to
 * employeesData and moves to the next page. clearData resets paging so the next load starts from
 * the beginning. The saved directory filter is restored when the view model is created.
 */
package com.telvebex.mobile.ui.directory

import com.telvebex.mobile.State
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.DataWithPage
import com.telvebex.mobile.model.DirectoryFilter
import com.telvebex.mobile.model.Employee
import com.telvebex.mobile.repository.directory.DirectoryRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.SearchViewModel
import com.telvebex.mobile.util.Log
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class DirectoryViewModel @Inject constructor(private val repository: DirectoryRepository,
                                             private val preferences: PreferencesRepository) :
    SearchViewModel() {

    var employeesData = DataWithPage<Employee>()

    /**
     * The default company argument throws if no company is selected. A filter that is not a
     * DirectoryFilter sends only its name.
     */
    fun getEmployeeDirectory(company: String = preferences.getSelectedCompany()?.company!!) {
        val page = employeesData.page.currentPage
        repository.getEmployeeDirectory(company,
            page,
            PAGE_SIZE,
            filter?.name,
            (filter as? DirectoryFilter)?.id,
            (filter as? DirectoryFilter)?.filter,
            (filter as? DirectoryFilter)?.sortField,
            (filter as? DirectoryFilter)?.cc1,
            (filter as? DirectoryFilter)?.cc2,
            (filter as? DirectoryFilter)?.cc3,
            (filter as? DirectoryFilter)?.cc4,
            (filter as? DirectoryFilter)?.cc5)
            .applySchedulers()
            .doOnSubscribe { state.value = State.Loading() }
            .subscribe({ data ->
                employeesData.data.addAll(data)
                employeesData.page.currentPage = (employeesData.page.currentPage + 1)
                // With PAGE_SIZE 40, a page of 25 results marks the last page. A full page of 40
                // leaves paging open even when nothing follows.
                employeesData.page.lastPage = data.size < PAGE_SIZE
                // Content carries only the new page. An empty page yields EmptyContent even when
                // earlier pages were loaded.
                state.value = if (data.isEmpty()) State.EmptyContent() else State.Content(data)
            }, { throwable ->
                Log.e(throwable)
                state.value = State.Error(throwable)
            }).addTo(disposable)
    }

    val isLastPage: Boolean get() = employeesData.page.lastPage

    fun clearData() {
        employeesData = DataWithPage()
    }

    val selectedCompany get() = preferences.getSelectedCompany()

    override fun onTextChanged(text: String) {
        search.onNext(text)
    }

    override fun loadData() = getEmployeeDirectory()

    override fun onFilterChanged() {
    }

    init {
        val directoryFilter = preferences.getDirectoryFilter()
        filter = directoryFilter ?: DirectoryFilter()
    }

    companion object {
        const val PAGE_SIZE = 40
    }
}
