/*
 * Builds paged lists of a company's subordinates for the UI. fetchData creates a new PagedList
 * over the inner PageKeyedDataSource and publishes it, paired with the company, through data. Each
 * load calls the repository with the current filter on a shared fetch thread, hands results over
 * on the main thread, and reports Loading, Content, EmptyContent or Error to the listener. Because
 * the data source is an inner class, it reads the fetcher's filter field, so a filter passed to
 * setFilter applies to whichever load runs next.
 */
package com.telvebex.mobile.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.telvebex.mobile.MainThreadExecutor
import com.telvebex.mobile.State
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.DirectoryFilter
import com.telvebex.mobile.model.Subordinate
import com.telvebex.mobile.repository.supervisor.SupervisorRepository
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.Executors

class SubordinateFetcher(
    private val supervisorRepository: SupervisorRepository,
    private val company: String,
    private val disposable: CompositeDisposable,
    private var filter: DirectoryFilter,
    private val listener: (State) -> Unit
) {

    /**
     * The first element of the pair is the company string this fetcher was built with, published
     * alongside the list.
     */
    private val _data = MutableLiveData<Pair<String, PagedList<Subordinate>>>()
    val data: LiveData<Pair<String, PagedList<Subordinate>>> = _data

    /**
     * One-based page counter read by loadInitial; fetchData resets it, so each new list starts at
     * page 1. loadAfter follows params.key instead.
     */
    private var pageNumber = 1

    companion object {
        // One fetch thread for every fetcher, so new view models add no threads.
        private val fetchExecutor = Executors.newSingleThreadExecutor()
    }

    fun fetchData() {
        // Reset before the list is built, because building the PagedList triggers loadInitial,
        // which must ask for page 1.
        pageNumber = 1
        // With placeholders off, the list grows only as pages arrive, and the first load and every
        // later page ask for 50 items.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(50)
            .setInitialLoadSizeHint(50)
            .build()
        val dataSource = PagedList.Builder(
            MyPositionalDataSource(company, disposable),
            config
        )
            .setFetchExecutor(fetchExecutor)
            .setNotifyExecutor(MainThreadExecutor())
            .build()
        // LiveData.setValue must run on the main thread, so fetchData has to be called from there.
        _data.value = Pair(company, dataSource)
    }

    fun setFilter(filter: DirectoryFilter) {
        this.filter = filter
    }

    inner class MyPositionalDataSource(
        private val company: String,
        private val disposable: CompositeDisposable
    ) : PageKeyedDataSource<Int, Subordinate>() {

        override fun loadInitial(
            params: LoadInitialParams<Int>,
            callback: LoadInitialCallback<Int, Subordinate>
        ) {
            // The subscription joins the shared CompositeDisposable, so disposing it cancels a
            // pending load. Worked case: the counter is 1, so page 1 is requested and the counter
            // becomes 2.
            disposable.add(
                supervisorRepository.getSubordinateList(
                    company,
                    pageNumber++,
                    params.requestedLoadSize,
                    filter.name,
                    filter.id,
                    filter.filter,
                    filter.sortField,
                    filter.cc1,
                    filter.cc2,
                    filter.cc3,
                    filter.cc4,
                    filter.cc5
                )
                    .applySchedulers()
                    .doOnSubscribe { listener.invoke(State.Loading()) }
                    .subscribe(
                        {
                            // An empty first page reports EmptyContent instead of Content, but the
                            // (empty) result is still handed to the callback below.
                            if (it.employees.isNotEmpty())
                                listener.invoke(State.Content(it.employees))
                            else listener.invoke(State.EmptyContent())
                            // A null previous key marks this as the first page. The next key is
                            // the counter after its increment, 2 in the example above.
                            callback.onResult(it.employees, null, pageNumber)
                        },
                        { listener.invoke(State.Error(it)) }
                    )
            )
        }

        /**
         * Left empty because loadInitial gives a null previous key, so the paging library never
         * asks for earlier pages.
         */
        override fun loadBefore(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, Subordinate>
        ) {
        }

        override fun loadAfter(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, Subordinate>
        ) {
            // Uses params.key rather than the shared counter, so each data source keeps its own
            // page sequence.
            disposable.add(
                supervisorRepository.getSubordinateList(
                    company,
                    params.key,
                    params.requestedLoadSize,
                    filter.name,
                    filter.id,
                    filter.filter,
                    filter.sortField,
                    filter.cc1,
                    filter.cc2,
                    filter.cc3,
                    filter.cc4,
                    filter.cc5
                )
                    .applySchedulers()
                    .doOnSubscribe { listener.invoke(State.Loading()) }
                    .subscribe(
                        {
                            // Later pages always report Content. The next key advances by one, so
                            // loading page 2 hands back key 3.
                            listener.invoke(State.Content(it.employees))
                            callback.onResult(it.employees, params.key + 1)
                        },
                        { listener.invoke(State.Error(it)) }
                    )
            )
        }
    }
}
