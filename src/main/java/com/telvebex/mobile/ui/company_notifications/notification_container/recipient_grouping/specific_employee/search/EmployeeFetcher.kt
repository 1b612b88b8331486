/*
 * Pages employees of one company through searchEmployees with the current filter, publishes the
 * PagedList through data and reports each load's state to listener. fetchData resets the page
 * counter and builds a new list over a fresh data source. Each request takes its page number from
 * getFilter, which post-increments the shared counter. The counter's new value is then handed to
 * paging as the next key. Loads are dispatched on a single background thread, paging notifications
 * arrive on the main thread, and subscriptions go into the caller's disposable.
 */
package com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.telvebex.mobile.MainThreadExecutor
import com.telvebex.mobile.State
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.NotificationEmployee
import com.telvebex.mobile.model.body.EmployeeFilter
import com.telvebex.mobile.repository.company_notifications.NotificationRepository
import com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.filter.NotificationEmployeeFilter
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.Executors

class EmployeeFetcher(
    private val notificationRepository: NotificationRepository,
    private val company: String,
    private val disposable: CompositeDisposable,
    private var filter: NotificationEmployeeFilter,
    private val listener: ((State) -> Unit)
) {
    private val _data = MutableLiveData<PagedList<NotificationEmployee>>()
    val data: LiveData<PagedList<NotificationEmployee>> = _data

    /**
     * The page number the next request will send; starts at 1.
     */
    private var pageNumber = 1

    /**
     * One thread, so page loads are dispatched one after another.
     */
    private val fetchExecutor = Executors.newSingleThreadExecutor()

    fun fetchData() {
        // Reset before the new list is built so its initial load asks for page 1 again.
        pageNumber = 1
        _data.value = PagedList.Builder(
            MyPositionalDataSource(company, disposable),
            PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(25)
                .setInitialLoadSizeHint(25)
                .build()
        )
            .setFetchExecutor(fetchExecutor)
            .setNotifyExecutor(MainThreadExecutor())
            .build()
    }

    /**
     * The new filter is read by the next request of the current source; fetchData is needed to
     * start over from page 1 with it.
     */
    fun setFilter(filter: NotificationEmployeeFilter) {
        this.filter = filter
    }

    /**
     * Example: with pageNumber 1 the request asks for page 1 and the counter becomes 2, the value
     * loadInitial then passes as its next key.
     */
    private fun getFilter(): EmployeeFilter {
        return EmployeeFilter(
            cC1 = this.filter.cC1,
            cC2 = this.filter.cC2,
            cC3 = this.filter.cC3,
            cC4 = this.filter.cC4,
            cC5 = this.filter.cC5,
            name = this.filter.name,
            id = this.filter.id,
            sort = this.filter.sort,
            filter = this.filter.filter,
            position = this.filter.position,
            nextAnniversary = this.filter.nextAnniversary,
            pageNumber = pageNumber++
        )
    }

    /**
     * params.requestedLoadSize is never read, so how many employees a page holds is whatever
     * searchEmployees returns, not the configured 25.
     */
    inner class MyPositionalDataSource(
        private val company: String,
        private val disposable: CompositeDisposable
    ) : PageKeyedDataSource<Int, NotificationEmployee>() {
        override fun loadInitial(
            params: LoadInitialParams<Int>,
            callback: LoadInitialCallback<Int, NotificationEmployee>
        ) {
            disposable.add(
                notificationRepository
                    .searchEmployees(company, filter = getFilter())
                    .applySchedulers()
                    .doOnSubscribe {
                        listener(State.Loading())
                    }
                    .subscribe(
                        {
                            // An empty first page reports EmptyContent, yet the empty list is
                            // still delivered to paging below.
                            if (it.employees.isNotEmpty()) {
                                listener(State.Content(it.employees))
                            } else {
                                listener(State.EmptyContent())
                            }
                            // No previous key, since pages only go forward; the next key is the
                            // counter already advanced by getFilter.
                            callback.onResult(it.employees, null, pageNumber)
                        },
                        {
                            // On failure only the listener hears of it; the callback is not
                            // called.
                            listener(State.Error(it))
                        }
                    )
            )
        }

        /**
         * params.key is not read; the request uses the shared pageNumber counter instead.
         */
        override fun loadAfter(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, NotificationEmployee>
        ) {
            disposable.add(
                notificationRepository
                    .searchEmployees(company, filter = getFilter())
                    .applySchedulers()
                    .doOnSubscribe {
                        listener(State.Loading())
                    }
                    .subscribe(
                        {
                            // Here an empty page is still reported as Content, unlike in
                            // loadInitial.
                            listener(State.Content(it.employees))
                            callback.onResult(it.employees, pageNumber)
                        },
                        {
                            listener(State.Error(it))
                        }
                    )
            )
        }

        /**
         * loadInitial passes a null previous key, so paging has no earlier page to ask for.
         */
        override fun loadBefore(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, NotificationEmployee>
        ) {
        }

    }
}
